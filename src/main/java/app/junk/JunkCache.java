package app.junk;

import android.util.SparseArray;

/**
 * Holds JunkType entries keyed by int; enabled starts true and totalSize, the bytes found, starts at zero.
 */
public final class JunkCache {
    public boolean enabled = true;
    public SparseArray<JunkType> entries = new SparseArray<>();
    public long totalSize;
}
