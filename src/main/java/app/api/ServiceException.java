/*
 * Exception that keeps the RequestError behind a service failure and renders it in toString.
 */
package app.api;

import app.compat.StringBuilders;

import util.Checks;

public final class ServiceException extends SdkException {
    private static final long serialVersionUID = 1L;
    public final RequestError error;

    public ServiceException(RequestError requestError, String errorMessage) {
        super(errorMessage);
        this.error = requestError;
    }

    @Override
    public String toString() {
        // Lists the wrapped error's HTTP status code, error code, error type and message in one
        // braced string. A null error given to the constructor makes this throw
        // NullPointerException.
        StringBuilder sb = StringBuilders.of("{FacebookServiceException: ", "httpResponseCode: ");
        sb.append(this.error.requestStatusCode);
        sb.append(", facebookErrorCode: ");
        sb.append(this.error.errorCode);
        sb.append(", facebookErrorType: ");
        sb.append(this.error.errorType);
        sb.append(", message: ");
        sb.append(this.error.getErrorMessage());
        sb.append("}");
        String result = sb.toString();
        Checks.checkNotNullExpressionValue(result, "StringBuilder()\n        …(\"}\")\n        .toString()");
        return result;
    }
}
