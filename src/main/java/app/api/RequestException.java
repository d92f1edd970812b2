/*
 * Exception for request failures that passes only a message to SdkException.
 */
package app.api;

public final class RequestException extends SdkException {

    public static final long serialVersionUID = 1L;

    public RequestException(String message) {
        super(message);
    }
}
