package com.dornera.relax.others.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Applies the app language the user chose (SPUtil.getSelectLanguage) to contexts. Position 0
 * follows the system language, which is remembered when the app starts.
 */
public class LanguageUtils {

    /**
     * The languages by their stored position; position 0 (null) means the system language.
     */
    private static final Locale[] LANGUAGES = {
            null,
            Locale.ENGLISH,
            Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE
    };

    private LanguageUtils() {
    }

    /**
     * Remembers the system language before the app changes any locale.
     */
    public static void saveSystemCurrentLanguage(Context context) {
        SPUtil.getInstance(context).setSystemCurrentLocal(localeOf(context.getResources().getConfiguration()));
    }

    /**
     * Returns a context whose resources use the chosen language; used in attachBaseContext.
     */
    public static Context setLocal(Context context) {
        Locale locale = getSelectedLocale(context);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        setLocale(configuration, locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Called when the configuration changes: a new system language is remembered, then the chosen
     * language is put back on the context's resources.
     */
    @SuppressWarnings("deprecation")
    public static void onConfigurationChanged(Context context) {
        SPUtil.getInstance(context).setSystemCurrentLocal(localeOf(Resources.getSystem().getConfiguration()));
        Locale locale = getSelectedLocale(context);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        setLocale(configuration, locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    private static Locale getSelectedLocale(Context context) {
        SPUtil spUtil = SPUtil.getInstance(context);
        int position = spUtil.getSelectLanguage();
        if (position > 0 && position < LANGUAGES.length) {
            return LANGUAGES[position];
        }
        Locale system = spUtil.getSystemCurrentLocal();
        return system != null ? system : Locale.getDefault();
    }

    private static void setLocale(Configuration configuration, Locale locale) {
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        }
    }

    private static Locale localeOf(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }
}
