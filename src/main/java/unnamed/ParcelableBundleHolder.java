/*
 * Parcelable holder that writes its fields into numbered slots: 1 the extras bundle, 2 the items
 * array, 3 the count, 4 the payload. CREATOR reads them back, so slot numbers must stay in step
 * with the reader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableBundleHolder extends ParcelableBase {
    public int count;
    public ParcelItem[] items;
    public Bundle extras;
    public PayloadInfo payload;
    public static final Parcelable.Creator<ParcelableBundleHolder> CREATOR = new CreatorFactory(28);

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field write must sit between beginObject and finishObject, which receives the
        // start position returned here.
        int startPos = DeletedSentinel.beginObject(parcel, 20293);
        DeletedSentinel.writeBundle(parcel, 1, this.extras);
        DeletedSentinel.writeTypedArray(parcel, 2, this.items, i);
        int i2 = this.count;
        DeletedSentinel.writeHeader(parcel, 3, 4);
        parcel.writeInt(i2);
        DeletedSentinel.writeParcelable(parcel, 4, this.payload, i);
        DeletedSentinel.finishObject(parcel, startPos);
    }
}
