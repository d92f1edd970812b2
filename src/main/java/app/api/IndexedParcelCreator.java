/*
 * Parcelable creator whose kind, fixed at construction, selects which type createFromParcel
 * rebuilds and which array type newArray returns, so the two switches must stay in step. Kinds 0
 * to 2 delegate to the types' own parcel constructors. Every other kind decodes a tagged field
 * stream by hand.
 */
package app.api;

import android.os.Parcel;

import app.activeview.AdConfig;
import app.activeview.AdRecord;
import app.compat.ParcelReader;
import util.Checks;

public final class IndexedParcelCreator implements android.os.Parcelable.Creator {

    public final int kind;

    public IndexedParcelCreator(int r2) {
        this.kind = r2;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Checks.checkNotNullParameter(parcel, "source");
                return new IndexedRecord(parcel);
            case 1:
                return new AdRecord(parcel);
            case 2:
                return new AdConfig(parcel);
            default:
                // The returned value is the end position, and fields are read until the parcel
                // reaches it. A field that appears again overwrites the earlier value, and absent
                // fields keep 0 or null.
                int v = ParcelReader.validateHeader(parcel);
                int i = 0;
                String str = null;
                int c = 0;
                int i2 = 0;
                while (parcel.dataPosition() < v) {
                    int readInt = parcel.readInt();
                    // The char cast keeps the low 16 bits as the field id, so a header of
                    // 0x00030001 selects field 1.
                    char c2 = (char) readInt;
                    if (c2 != 1) {
                        if (c2 != 2) {
                            if (c2 != 3) {
                                if (c2 != 1000) {
                                    // Unknown ids are skipped rather than rejected.
                                    ParcelReader.skipField(parcel, readInt);
                                } else {
                                    i2 = ParcelReader.readInt(parcel, readInt);
                                }
                            } else {
                                i = ParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            str = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        c = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, v);
                // Field 1000 comes first in the constructor, followed by fields 1, 2 and 3.
                return new com.google.android.gms.internal.ads.q0_2(i2, c, str, i);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new IndexedRecord[i];
            case 1:
                return new AdRecord[i];
            case 2:
                return new AdConfig[i];
            default:
                return new com.google.android.gms.internal.ads.q0_2[i];
        }
    }
}
