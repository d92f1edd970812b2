// Stand-in for a Firebase datatransport internal under the app copy's name (not served by any registry here): one
// request: where it goes, its optional API key and the payload to encode.
package transport;

import java.net.URL;

public final class TransportRequest {
    public final URL url;
    public final String apiKey;
    public final Object payload;

    public TransportRequest(URL url, String apiKey, Object payload) {
        this.url = url;
        this.apiKey = apiKey;
        this.payload = payload;
    }
}
