package base_android.utils;

/**
 * Small checks shared by the app.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * True for a string that is not null and holds more than whitespace.
     */
    public static boolean isStringValid(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
