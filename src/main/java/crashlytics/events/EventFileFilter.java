/*
 * Accepts every name starting with "event", fatal or not; SessionFileStore exposes the shared
 * INSTANCE as eventFilter.
 */
package crashlytics.events;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;

public final class EventFileFilter implements FilenameFilter {

    public static final EventFileFilter INSTANCE = new EventFileFilter();

    @Override
    public final boolean accept(File dir, String filename) {
        Charset charset = SessionFileStore.UTF8;
        return filename.startsWith("event");
    }
}
