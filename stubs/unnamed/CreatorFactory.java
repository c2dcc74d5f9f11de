// Stand-in for the play-services Parcelable.Creator R8 merged into one class by kind (not served here), for library fragments in unnamed/.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads what each kind's writeToParcel wrote: 2 CredentialEntry, 19 MessengerHolder, 25
 * WebSignInCredential, 28 ParcelableBundleHolder.
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 19) {
            return new MessengerHolder(parcel.readStrongBinder());
        }
        String[] strings = new String[8];
        WebCredential credential = null;
        ParcelableBundleHolder holder = new ParcelableBundleHolder();
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            if (kind == 28 && field == 1) {
                holder.extras = SafeParcelReader.createBundle(parcel, header);
            } else if (kind == 28 && field == 2) {
                holder.items = SafeParcelReader.createTypedArray(parcel, header, ParcelItem.CREATOR);
            } else if (kind == 28 && field == 3) {
                holder.count = SafeParcelReader.readInt(parcel, header);
            } else if (kind == 28 && field == 4) {
                holder.payload = SafeParcelReader.createParcelable(parcel, header, PayloadInfo.CREATOR);
            } else if (kind == 25 && field == 4) {
                credential = SafeParcelReader.createParcelable(parcel, header, WebCredential.CREATOR);
            } else if ((kind == 2 || kind == 25) && field >= 1 && field <= 7) {
                strings[field] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 2:
                return new CredentialEntry(strings[1], strings[2], strings[3]);
            case 25:
                return new WebSignInCredential(strings[1], strings[2], strings[3], credential, strings[5], strings[6], strings[7]);
            case 28:
                return holder;
            default:
                throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new CredentialEntry[size];
            case 19:
                return new MessengerHolder[size];
            case 25:
                return new WebSignInCredential[size];
            default:
                return new ParcelableBundleHolder[size];
        }
    }
}
