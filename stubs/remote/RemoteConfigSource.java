// Stand-in for Firebase Remote Config (not served by any registry here; no network). fetchAndActivate() reads the
// remote values from a local JSON object file: the path in the system property "remoteconfig.file" if set, else
// "remote_config.json" in the app's files dir; or, when a test has called setRemoteValues, from those values.
// Each top-level key is a parameter; strings are kept as they are, other values as their JSON text. The fetch runs
// on the calling thread and its Task (Play services) is complete when it returns: it fails (values unchanged) when the file is
// missing or not a JSON object, else the values become active and its result says whether they changed.
package remote;

import android.content.Context;

import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoteConfigSource {
    public static final String FILE_PROPERTY = "remoteconfig.file";
    public static final String FILE_NAME = "remote_config.json";

    private static RemoteConfigSource instance;
    private static Map<String, String> testValues;

    private final Context context;
    private Map<String, String> active = new HashMap<>();

    private RemoteConfigSource(Context context) {
        this.context = context;
    }

    /** One instance per application context. */
    public static synchronized RemoteConfigSource getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new RemoteConfigSource(app);
        }
        return instance;
    }

    /** For tests: the values the next fetches return, instead of the file; null goes back to the file. */
    public static synchronized void setRemoteValues(Map<String, ?> values) {
        if (values == null) {
            testValues = null;
            return;
        }
        Map<String, String> copy = new HashMap<>();
        for (Map.Entry<String, ?> entry : values.entrySet()) {
            copy.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        testValues = copy;
    }

    public Task fetchAndActivate() {
        TaskCompletionSource completer = new TaskCompletionSource();
        Map<String, String> fetched;
        try {
            fetched = fetch();
        } catch (Exception e) {
            completer.setException(e);
            return completer.getTask();
        }
        boolean changed;
        synchronized (this) {
            // Here the result is true only when the values differ from the active ones; Firebase's
            // fetchAndActivate gives true whenever the call activates newly fetched values, even
            // ones equal to those already active.
            changed = !fetched.equals(active);
            active = fetched;
        }
        completer.setResult(changed);
        return completer.getTask();
    }

    /** The active value, or "" when the key has none. */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /** The active value as a long, or 0 when the key has none or it is not a whole number. */
    public synchronized long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private Map<String, String> fetch() throws Exception {
        synchronized (RemoteConfigSource.class) {
            if (testValues != null) {
                return new HashMap<>(testValues);
            }
        }
        String path = System.getProperty(FILE_PROPERTY);
        File file = path != null ? new File(path) : new File(context.getFilesDir(), FILE_NAME);
        if (!file.isFile()) {
            throw new FileNotFoundException("No remote config file at " + file);
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, String.valueOf(json.get(key)));
        }
        return values;
    }
}
