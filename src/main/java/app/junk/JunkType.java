/*
 * Describes one junk category: an int type, its byte count, its JunkDetail list, a name and a
 * select flag, with mask bits in the constructor supplying defaults. equals compares all five
 * fields, the list through its own equals, and hashCode folds the same five fields with the
 * multiplier 31, so equal objects always hash alike.
 */
package app.junk;


import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class JunkType {
    public final int junkType;
    public long sizeCount;
    public final List<JunkDetail> mutableList;
    public final String name;
    public boolean select;

    /**
     * Bit 8 of mask discards the given name for an empty one, and bit 16 forces select to true. The
     * resulting name must not be null.
     */
    public JunkType(int junkType, long sizeCount, List<JunkDetail> mutableList, String name, boolean select, int mask) {
        // The mask is applied before the null check, so with bit 8 set, a null name passes because
        // it is replaced by an empty string first.
        name = (mask & 8) != 0 ? "" : name;
        select = (mask & 16) != 0 ? true : select;
        Intrinsics.checkNotNullParameter(name, "name");
        this.junkType = junkType;
        this.sizeCount = sizeCount;
        this.mutableList = mutableList;
        this.name = name;
        this.select = select;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JunkType)) {
            return false;
        }
        JunkType junkType = (JunkType) other;
        if (this.junkType != junkType.junkType) {
            return false;
        }
        if (this.sizeCount != junkType.sizeCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mutableList, junkType.mutableList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, junkType.name)) {
            return false;
        }
        return this.select == junkType.select;
    }

    @Override
    public int hashCode() {
        int n = this.junkType;
        long j = this.sizeCount;
        // The long is folded into an int by xoring its high and low halves; for example, sizeCount
        // 0x100000002 gives 0x100000003, and the cast keeps 3.
        n = (n * 31 + (int) (j ^ j >>> 32)) * 31;
        // List.hashCode depends on each element, so adding or changing a JunkDetail in mutableList
        // changes this hash.
        n = (n + this.mutableList.hashCode()) * 31;
        n = (n + this.name.hashCode()) * 31;
        n = n + (this.select ? 1 : 0);
        return n;
    }

    @Override
    public String toString() {
        return new StringBuilder("JunkType(junkType=").append(this.junkType).append(", sizeCount=").append(this.sizeCount)
                .append(", mutableList=").append(this.mutableList).append(", name=").append(this.name)
                .append(", select=").append(this.select).append(')').toString();
    }
}
