/*
 * Pairs a file with a checked flag as a value object. equals compares the file through
 * Intrinsics.areEqual and then the flag. hashCode is the file's hash times 31 plus 1 or 0, so
 * equal objects share a hash; for example, a file hash of 10 with checked true gives 311.
 */
package app.junk;


import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class JunkDetail {
    public final File junk;
    public boolean checked;

    /**
     * Bit 2 of mask forces checked to true whatever was passed; other bits of mask are ignored.
     */
    public JunkDetail(File junk, boolean checked, int mask) {
        // With mask 2, a call passing false still stores true; with mask 0 or 4, the given value
        // is kept.
        checked = (mask & 2) != 0 ? true : checked;
        this.junk = junk;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JunkDetail)) {
            return false;
        }
        JunkDetail junkDetail = (JunkDetail) other;
        if (!Intrinsics.areEqual(this.junk, junkDetail.junk)) {
            return false;
        }
        return this.checked == junkDetail.checked;
    }

    @Override
    public int hashCode() {
        int n = this.junk.hashCode();
        n = n * 31 + (this.checked ? 1 : 0);
        return n;
    }

    @Override
    public String toString() {
        return new StringBuilder("JunkDetail(junk=").append(this.junk).append(", checked=").append(this.checked).append(')')
                .toString();
    }
}
