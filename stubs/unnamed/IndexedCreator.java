// Stand-in for a play-services Parcelable.Creator R8 merged by kind (not served here), for a library fragment in unnamed/.
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Kind 7 reads a PendingIntentParcel (field 1: the intent). */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any kind other than 7 throws in this stub, unlike the merged library creator, which
        // reads the parcel type of each of its kinds.
        if (kind != 7) {
            throw new IllegalArgumentException("No creator of kind " + kind);
        }
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) == 1) {
                intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentParcel(intent);
    }

    @Override
    public Object[] newArray(int size) {
        return new PendingIntentParcel[size];
    }
}
