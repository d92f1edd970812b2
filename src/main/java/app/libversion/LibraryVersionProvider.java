/*
 * Formats a set of library versions once, at construction, into space-separated name/version
 * pairs, and keeps that string with the shared holder. For example, (a,1) and (b,2) give "a/1 b/2"
 * with no trailing space. The order follows the set's iterator, and an empty set gives an empty
 * string.
 */
package app.libversion;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionProvider {

  public final String versions;
  public final DelegatingHolder holder;

  public LibraryVersionProvider(Set<LibraryVersion> libraryVersions, DelegatingHolder delegatingHolder) {
    this.versions = formatLibraries(libraryVersions);
    this.holder = delegatingHolder;
  }

  public static String formatLibraries(Set<LibraryVersion> libraryVersions) {
    final StringBuilder sb = new StringBuilder();
    for (Iterator<LibraryVersion> iterator = libraryVersions.iterator(); iterator.hasNext(); ) {
      LibraryVersion libraryVersion = iterator.next();
      sb.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);
      if (iterator.hasNext()) {
        sb.append(' ');
      }
    }
    return sb.toString();
  }
}
