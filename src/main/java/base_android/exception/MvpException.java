/*
 * Unchecked exception with message, message-and-cause and cause-only constructors.
 */
package base_android.exception;

public class MvpException extends RuntimeException {

    public MvpException(String message) {
        super(message);
    }

    public MvpException(String message, Throwable cause) {
        super(message, cause);
    }

    public MvpException(Throwable cause) {
        super(cause);
    }
}
