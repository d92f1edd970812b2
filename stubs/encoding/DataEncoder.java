// Stand-in for a Firebase encoder under the app copy's usage (not served by any registry here): writes a value as
// text.
package encoding;

import java.io.IOException;
import java.io.Writer;

public interface DataEncoder {
    void write(Object value, Writer writer) throws EncodingException, IOException;
}
