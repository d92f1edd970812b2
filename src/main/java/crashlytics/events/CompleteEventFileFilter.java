/*
 * Accepts names that start with "event" and do not end in "_", so the files persistEvent writes
 * for fatal events are left out when old events are trimmed.
 */
package crashlytics.events;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class CompleteEventFileFilter implements FilenameFilter {

    public static final CompleteEventFileFilter INSTANCE = new CompleteEventFileFilter();

    @Override
    public final boolean accept(File dir, String filename) {
        Charset charset = SessionFileStore.UTF8;
        return filename.startsWith("event") && !filename.endsWith("_");
    }
}
