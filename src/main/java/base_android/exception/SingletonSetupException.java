/*
 * Checked exception, so callers must catch or declare it; offers message, message-and-cause and
 * cause-only constructors.
 */
package base_android.exception;

public class SingletonSetupException extends Exception {

    public SingletonSetupException(String message) {
        super(message);
    }

    public SingletonSetupException(String message, Throwable cause) {
        super(message, cause);
    }

    public SingletonSetupException(Throwable cause) {
        super(cause);
    }
}
