/*
 * Keeps crash session data as UTF-8 text files in a FileStore and lists reports and session ids.
 * persistEvent encodes an event to JSON and names its file from a per-store counter. It writes the
 * file into the session's directory, then deletes the lowest-numbered non-fatal event files until
 * no more than the configured maximum remain.
 */
package crashlytics.events;

import android.util.Log;

import crashlytics.model.SessionEvent;
import crashlytics.serialization.EventSerializer;
import crashlytics.settings.SettingsProvider;

import encoding.JsonEventEncoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import util.Strings;

public class SessionFileStore {

    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Equals "event" (5 characters) plus the 10-digit counter, so SessionPrefixComparator compares
     * names by counter alone.
     */
    public static final int maxPrefixLength = 15;

    public static final EventSerializer serializer = new EventSerializer();

    /**
     * getAndIncrement gives each persisted event of this store a distinct number, starting at 0.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public final FileStore filesDir;
    public final SettingsProvider config;

    public static final Comparator reverseComparator = ReverseNameComparator.INSTANCE;
    public static final FilenameFilter eventFilter = EventFileFilter.INSTANCE;

    public SessionFileStore(FileStore filesDir, SettingsProvider config) {
        this.filesDir = filesDir;
        this.config = config;
    }

    /**
     * Copies the file in 8 KB chunks into memory and decodes the whole content once at the end, so
     * a multi-byte character split across chunks is still decoded correctly.
     */
    public static String readFile(File file) throws IOException {
        final byte[] bytes = new byte[8192];
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();

        try (FileInputStream fis = new FileInputStream(file)) {
            int n;
            while ((n = fis.read(bytes)) > 0) {
                stream.write(bytes, 0, n);
            }
        }
        return new String(stream.toByteArray(), UTF8);
    }

    public static void writeFile(File file, String content) throws IOException {
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            writer.write(content);
        }
    }

    public final void deleteFiles(List files) {
        Iterator it = files.iterator();
        while (it.hasNext()) {
            File f = (File) it.next();
            f.delete();
        }
    }

    /**
     * Priority and native reports are sorted together and placed before the separately sorted
     * regular reports, so they come first whatever their names.
     */
    public final List listSessionFiles() {
        List sessions = new ArrayList<>();
        sessions.addAll(filesDir.getPriorityReports());
        sessions.addAll(filesDir.getNativeReports());
        Collections.sort(sessions, reverseComparator);

        List sessionEvents = filesDir.getReports();
        Collections.sort(sessionEvents, reverseComparator);
        sessions.addAll(sessionEvents);

        return sessions;
    }


    /**
     * The TreeSet sorts the directory names ascending and drops duplicates, and descendingSet
     * returns them highest first.
     */
    public SortedSet listSessionIds() {
        final String[] filenames = ((File) filesDir.sessionsDir).list();
        return new TreeSet(FileStore.safeArrayToList(filenames)).descendingSet();
    }



    public void persistEvent(SessionEvent event, String sessionId, boolean isFatal) {
        final int maxEvents = config.getSettings().sessionData.maxEventCount;

        Objects.requireNonNull(serializer);
        final JsonEventEncoder encoder = EventSerializer.JSON_ENCODER;
        Objects.requireNonNull(encoder);
        final StringWriter writer = new StringWriter();
        try {
            encoder.encode(event, writer);
        } catch (IOException ignored) {
            // Encoding errors are ignored; whatever was written is persisted.
        }
        final String json = writer.toString();
        final int eventNumber = eventCounter.getAndIncrement();

        // For example, counter 42 with isFatal true gives "event0000000042_"; the trailing
        // underscore keeps the file out of the trim below.
        final String fileName = Strings.concat("event", String.format(Locale.US, "%010d", eventNumber), isFatal ? "_" : "");

        try {
            final File eventFile = filesDir.getSessionFile(sessionId, fileName);
            writeFile(eventFile, json);
        }catch (IOException ex) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
        }

        // Delete the oldest events if we have too many.
        final List eventFiles = FileStore.safeArrayToList(filesDir.getSessionDir(sessionId).listFiles(CompleteEventFileFilter.INSTANCE));
        // The listing is taken after the write, so the new non-fatal event counts toward
        // maxEvents. Ascending prefix order puts the lowest counter first, so deletion starts
        // there.
        Collections.sort(eventFiles, SessionPrefixComparator.INSTANCE);
        int size = eventFiles.size();
        // Example: maxEvents 3 and five files deletes the first two, then size is 3 and the loop
        // stops. A maxEvents of zero deletes every listed file.
        for (File file : (List<File>) eventFiles) {
            if (size <= maxEvents) {
                break;
            }
            FileStore.deleteFile(file);
            size--;
        }
    }
}
