/*
 * Orders files ascending by the first 15 characters of their names, so a trailing fatal marker
 * does not affect order. A name shorter than 15 characters makes substring throw.
 */
package crashlytics.events;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

public final class SessionPrefixComparator implements Comparator {

    public static final SessionPrefixComparator INSTANCE = new SessionPrefixComparator();

    @Override
    public final int compare(Object a, Object b) {
        final File fa = (File) a;
        final File fb = (File) b;
        Charset charset = SessionFileStore.UTF8;
        final String n1 = fa.getName().substring(0, SessionFileStore.maxPrefixLength);
        final String n2 = fb.getName().substring(0, SessionFileStore.maxPrefixLength);
        return n1.compareTo(n2);
    }
}
