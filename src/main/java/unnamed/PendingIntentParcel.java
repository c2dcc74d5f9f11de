/*
 * Parcelable wrapper around one non-null PendingIntent; equality and hashCode depend on the
 * wrapped intent alone. writeToParcel writes the intent as field 1 between an object header and
 * its closing call.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.Arrays;

public final class PendingIntentParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<PendingIntentParcel> CREATOR =
      new IndexedCreator(7);
  public final PendingIntent pendingIntent;

  public PendingIntentParcel(PendingIntent pendingIntent) {
    super();
    ResultUtils.checkNotNull(pendingIntent);
    this.pendingIntent = pendingIntent;
  }

  @Override
  public final boolean equals(Object o) {
    return o instanceof PendingIntentParcel && JsonUtils.equal(pendingIntent, ((PendingIntentParcel) o).pendingIntent);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{pendingIntent});
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    int r;
    // The returned header position must be passed to finishObjectHeader after all fields are
    // written.
    r = DeletedSentinel.beginObjectHeader(dest, 20293);
    DeletedSentinel.writeParcelable(dest, 1, pendingIntent, flags);
    DeletedSentinel.finishObjectHeader(dest, r);
  }
}
