/*
 * An immutable pair of library name and version, both of which must be non-null. Equality and
 * hashing use both fields, so instances behave correctly as members of the set that
 * LibraryVersionProvider formats.
 */
package app.libversion;

import java.util.Objects;

/**
 * Describes a version of a library.
 */
public final class LibraryVersion {
  public final String version;
  public final String libraryName;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = Objects.requireNonNull(libraryName, "Null libraryName");
    this.version = Objects.requireNonNull(version, "Null version");
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) obj;
      return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
    }
    return false;
  }

  /**
   * Starts from 1, multiplies by 1000003, XORs the name hash, then multiplies and XORs the version
   * hash; int overflow wraps silently.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.libraryName.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }
}
