// Stand-in for a Firebase datatransport internal under the app copy's name (not served by any registry here): how
// a request body is encoded and the read timeout of its connection.
package transport;

import encoding.DataEncoder;

public final class TransportConfig {
    public final DataEncoder encoder;
    public final int readTimeout;

    public TransportConfig(DataEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }
}
