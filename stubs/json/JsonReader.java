// Stand-in for a Firebase datatransport internal under the app copy's name (not served by any registry here):
// reads a response body that is one JSON number, kept in `value`.
package json;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.BufferedReader;
import java.io.IOException;

public final class JsonReader {
    public final long value;

    private JsonReader(long value) {
        this.value = value;
    }

    public static JsonReader read(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            text.append(line).append('\n');
        }
        try {
            Object parsed = new JSONTokener(text.toString()).nextValue();
            if (!(parsed instanceof Number)) {
                throw new IOException("Expected a JSON number, got: " + text);
            }
            return new JsonReader(((Number) parsed).longValue());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
