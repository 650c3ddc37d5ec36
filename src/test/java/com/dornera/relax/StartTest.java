/*
 * Drives the splash screen through Robolectric: each test launches it, takes the consent dialog
 * ShadowDialog last recorded, presses one of its buttons or links, then checks which screen follow
 * resolves, the first-install flag in SPUtil, or how many albums RealmHelper finds. The consent
 * helper is the shared first step and proves a dialog is up before any test touches its views.
 * NoExternalStorageApp, installed through @Config, runs the same agree path on a device whose
 * getExternalCacheDir answers null. The seeding test also checks that the shared Fetcher keeps no
 * finished request and that a second start over the same files does not seed again.
 */
package com.dornera.relax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.dornera.relax.activity.common.MediationSplashActivity;
import com.dornera.relax.activity.common.PrivacyActivity;
import com.dornera.relax.activity.common.UserAgreementActivity;
import com.dornera.relax.entity.db.RealmHelper;
import com.dornera.relax.entity.model.AlbumType;
import com.dornera.relax.entity.model.RealmAlbum;
import com.dornera.relax.others.utils.SPUtil;
import com.dornera.relax.presentation.splash.SplashContract;
import com.dornera.relax.presentation.splash.SplashPresenter;

import base_android.domain.Fetcher;

import io.reactivex.disposables.CompositeDisposable;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: consent on the first launch, MainActivity after it, and the sound library seeded.
 */
public class StartTest extends AppTestCase {

    /**
     * Fails at once if nothing was recorded or the last dialog is closed, so callers never look up
     * btn_pos, btn_neg or txt_url on a missing dialog.
     */
    private Dialog consent(Activity splash) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        printScreen(splash, dialog);
        return dialog;
    }

    @Test
    public void firstLaunchAsksConsentThenLaterLaunchesOpenMain() throws Exception {
        Activity splash = launch().get();
        consent(splash).findViewById(R.id.btn_pos).performClick();
        idle();
        assertFalse(SPUtil.getInstance(context).getIsFirstInstall());
        printScreen(follow(splash, MainActivity.class), null);

        // Without the reset, getLatestDialog would still return the first launch's consent dialog
        // and the assertNull below would fail even if the second launch showed none.
        ShadowDialog.reset();
        Activity again = launch().get();
        assertNull(ShadowDialog.getLatestDialog());
        printScreen(follow(again, MainActivity.class), null);
    }

    /** A device whose external storage is not mounted. */
    public static class NoExternalStorageApp extends com.dornera.relax.base.Application {
        @Override
        public File getExternalCacheDir() {
            return null;
        }
    }

    @Test
    @Config(application = NoExternalStorageApp.class)
    public void theAppStartsWithoutExternalStorage() throws Exception {
        Activity splash = launch().get();
        consent(splash).findViewById(R.id.btn_pos).performClick();
        idle();
        follow(splash, MainActivity.class);
    }

    @Test
    public void theTurnedSplashKeepsItsPresenter() throws Exception {
        ActivityController<? extends Activity> splash = launch();
        // recreate builds a new activity instance, so assertSame proves the same presenter object
        // reaches it and that its view now points at the new activity.
        Object presenter = ((MediationSplashActivity) splash.get()).presenter;
        splash.recreate();
        assertSame(presenter, ((MediationSplashActivity) splash.get()).presenter);
        assertSame(splash.get(), ((MediationSplashActivity) splash.get()).presenter.getView());
    }

    @Test
    public void disagreeFinishesAndAsksAgainNextTime() throws Exception {
        Activity splash = launch().get();
        consent(splash).findViewById(R.id.btn_neg).performClick();
        idle();
        assertTrue(splash.isFinishing());
        // No activity was queued, and the first-install flag is still true, so the next launch
        // asks for consent again.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(SPUtil.getInstance(context).getIsFirstInstall());
    }

    /**
     * Calls onClick on a ClickableSpan of the consent text directly, with no touch events; the
     * tests take span 0 as the agreement link and span 1 as the privacy link, and an index past
     * the span count throws ArrayIndexOutOfBoundsException.
     */
    private void clickLink(Dialog dialog, int index) {
        TextView links = dialog.findViewById(R.id.txt_url);
        Spanned text = (Spanned) links.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        spans[index].onClick(links);
    }

    @Test
    public void agreementLinkShowsTheAgreementFromAssets() throws Exception {
        Activity splash = launch().get();
        clickLink(consent(splash), 0);
        UserAgreementActivity agreement = follow(splash, UserAgreementActivity.class);
        WebView page = agreement.findViewById(R.id.wv_useragree);
        assertEquals("file:///android_asset/userAgreement.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void privacyLinkOpensThePrivacyPolicy() throws Exception {
        Activity splash = launch().get();
        clickLink(consent(splash), 1);
        follow(splash, PrivacyActivity.class);
    }

    @Test
    public void firstStartSeedsTheLibraryOnce() throws Exception {
        // Clears Fetcher's static instance so the disposables counted below belong to a fresh
        // fetcher, not one left by an earlier test.
        setStatic(Fetcher.class, "instance", null);
        launch();
        assertEquals(3, RealmHelper.getInstance().findAlbumByType(AlbumType.standard).size());
        // The ended seeding request is not kept by the fetcher that all presenters share.
        Field requests = Fetcher.class.getDeclaredField("disposables");
        requests.setAccessible(true);
        assertEquals(0, ((CompositeDisposable) requests.get(Fetcher.getInstance())).size());
        assertEquals(2, RealmHelper.getInstance().findAlbumByType(AlbumType.recommend_4).size());

        // A new start over the same files finds the albums and does not seed again.
        RealmHelper.init(context);
        RecordingView view = new RecordingView();
        SplashPresenter presenter = new SplashPresenter();
        presenter.attachView(view);
        presenter.checkExistsData();
        idle();
        assertEquals("[finish]", view.calls.toString());
        List<RealmAlbum> standard = RealmHelper.getInstance().findAlbumByType(AlbumType.standard);
        assertEquals(3, standard.size());
        // Still 3 albums with 3 sounds in the first one, so nothing was added a second time.
        assertEquals(3, standard.get(0).getRealmSoundList().size());
    }

    /**
     * Records only the two data callbacks, as "show" and "finish", so calls.toString() reads like
     * "[show, finish]"; loading and error calls are ignored.
     */
    private static class RecordingView implements SplashContract.View {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onShowInitiatingData() {
            calls.add("show");
        }

        @Override
        public void onFinishInitiatingData() {
            calls.add("finish");
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showError(String title, String msg) {
        }
    }
}
