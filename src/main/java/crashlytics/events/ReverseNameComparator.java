/*
 * Orders files by name in descending lexicographic order by comparing the second name with the
 * first, so listSessionFiles puts higher names first.
 */
package crashlytics.events;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class ReverseNameComparator implements Comparator {

    public static final ReverseNameComparator INSTANCE = new ReverseNameComparator();

    @Override
    public final int compare(Object a, Object b) {
        final File fa = (File) a;
        final File fb = (File) b;
        Charset charset = SessionFileStore.UTF8;
        return fb.getName().compareTo(fa.getName());
    }
}
