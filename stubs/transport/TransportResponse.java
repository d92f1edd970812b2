// Stand-in for a Firebase datatransport internal under the app copy's name (not served by any registry here): the
// status code, the redirect target (or null) and the wait before the next request.
package transport;

import java.net.URL;

public final class TransportResponse {
    public final int code;
    public final URL redirect;
    public final long waitMillis;

    public TransportResponse(int code, URL redirect, long waitMillis) {
        this.code = code;
        this.redirect = redirect;
        this.waitMillis = waitMillis;
    }
}
