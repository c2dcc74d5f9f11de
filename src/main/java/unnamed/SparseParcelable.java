/*
 * Saved view state that carries a sparse array of Parcelables next to the parent state. Writing
 * puts the count, then all keys, then all values; reading takes them back in that same order and
 * rebuilds the array pair by pair.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import androidx.customview.view.AbsSavedState;

public final class SparseParcelable extends AbsSavedState {
   public SparseArray values;
   public static final Parcelable.Creator<SparseParcelable> CREATOR = new ParcelableCreator(3);

   public SparseParcelable(Parcelable superState) {
      super(superState);
   }

   public SparseParcelable(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      int count = parcel.readInt();
      int[] keys = new int[count];
      parcel.readIntArray(keys);
      Parcelable[] items = parcel.readParcelableArray(loader);
      this.values = new SparseArray(count);

      for(int i = 0; i < count; ++i) {
         // append is cheapest with ascending keys, which is the order SparseArray keeps and writes
         // them in.
         this.values.append(keys[i], items[i]);
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      int count;
      // A null array is written as count 0 and reads back as an empty array, not null.
      if (this.values != null) {
         count = this.values.size();
      } else {
         count = 0;
      }

      parcel.writeInt(count);
      int[] keys = new int[count];
      Parcelable[] items = new Parcelable[count];

      for(int i = 0; i < count; ++i) {
         keys[i] = this.values.keyAt(i);
         items[i] = (Parcelable)this.values.valueAt(i);
      }

      parcel.writeIntArray(keys);
      parcel.writeParcelableArray(items, flags);
   }
}
