/*
 * IOException that always carries an int status code, with constructors that follow the message
 * and cause forms of IOException.
 */
package app.activeview;

import java.io.IOException;

/**
 * Exception carrying a status code.
 */
public class StatusException extends IOException {

    /**
     * Set by every constructor and never changed afterward; with the one-argument form, the
     * message and cause stay null.
     */
    public final int statusCode;

    public StatusException(int statusCode) {
        this.statusCode = statusCode;
    }

    public StatusException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public StatusException(String message, Throwable cause, int statusCode) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public StatusException(Throwable cause, int statusCode) {
        super(cause);
        this.statusCode = statusCode;
    }
}
