/*
 * Parcelable creator that uses its kind to rebuild one of several result types from a Parcel.
 * Kinds 0, 2 and 4 use the types' parcel constructors, kind 1 decodes a Status from tagged fields,
 * kind 3 decodes two strings, and any other kind yields a SavedState. newArray must map each kind
 * to the same type as createFromParcel, because arrays of these objects are created through it.
 */
package app.api;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.o8_2;

import app.activeview.AdResult;
import app.compat.ParcelReader;
import connection.ConnectionState;
import state.SavedState;
import util.Checks;

public final class ResultParcelCreator implements android.os.Parcelable.Creator {

    public final int kind;

    public ResultParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Only kind 0 checks the parcel argument for null before using it.
                Checks.checkNotNullParameter(parcel, "source");
                return new ResultRecord(parcel);
            case 1:
                // Reads tagged fields up to the returned end position. The low 16 bits of each
                // header select the field, and unknown ids are skipped.
                int v = ParcelReader.validateHeader(parcel);
                PendingIntent pendingIntent = null;
                String str = null;
                ConnectionState connectionState = null;
                int i = 0;
                int i2 = 0;
                while (parcel.dataPosition() < v) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    if (c != 1000) {
                                        ParcelReader.skipField(parcel, readInt);
                                    } else {
                                        i2 = ParcelReader.readInt(parcel, readInt);
                                    }
                                } else {
                                    // Nested parcelables are rebuilt through their own CREATOR
                                    // objects.
                                    connectionState = (ConnectionState) ParcelReader.readParcelable(parcel, readInt, ConnectionState.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                            }
                        } else {
                            str = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        i = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, v);
                // Field 1000 is passed first and field 1 second, so fields 1=8 and 1000=1 give
                // Status(1, 8, ...). Missing fields stay 0 or null.
                return new Status(i2, i, str, pendingIntent, connectionState);
            case 2:
                return new AdResult(parcel);
            case 3:
                int v2 = ParcelReader.validateHeader(parcel);
                String str2 = null;
                String str3 = null;
                while (parcel.dataPosition() < v2) {
                    int readInt2 = parcel.readInt();
                    char c2 = (char) readInt2;
                    // Field 1 fills the first constructor argument and field 2 the second, and
                    // either stays null if it is absent.
                    if (c2 == 1) {
                        str2 = ParcelReader.readString(parcel, readInt2);
                    } else if (c2 != 2) {
                        ParcelReader.skipField(parcel, readInt2);
                    } else {
                        str3 = ParcelReader.readString(parcel, readInt2);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, v2);
                return new com.google.android.gms.internal.ads.i1_2(str2, str3);
            case 4:
                return new o8_2(parcel);
            default:
                // Every unrecognised kind, not just 5, falls through to SavedState with a null
                // second argument.
                return new SavedState(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ResultRecord[i];
            case 1:
                return new Status[i];
            case 2:
                return new AdResult[i];
            case 3:
                return new com.google.android.gms.internal.ads.i1_2[i];
            case 4:
                return new o8_2[i];
            default:
                return new SavedState[i];
        }
    }
}
