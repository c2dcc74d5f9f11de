// Stand-in for the play-services Parcelable.Creator R8 merged into one class by kind (not served here), for library fragments in unnamed/.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Kind 19 makes a MessengerHolder from its binder. */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 19:
                return new MessengerHolder(parcel.readStrongBinder());
            default:
                throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 19:
                return new MessengerHolder[size];
            default:
                throw new IllegalArgumentException("No creator of kind " + kind);
        }
    }
}
