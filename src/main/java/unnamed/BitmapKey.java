/*
 * Lookup key made of an integer size and a bitmap config, equal when both values match; offer
 * hands the object back to its pool so the same instance can be refilled and reused.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapKey implements Reusable {
   public final KeyRecycler pool;
   public Bitmap.Config config;
   public int size;

   public BitmapKey(KeyRecycler pool) {
      this.pool = pool;
   }

   @Override
   public final void offer() {
      this.pool.offer(this);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof BitmapKey) {
         BitmapKey key = (BitmapKey)other;
         if (this.size == key.size && Intrinsics.areEqual(this.config, key.config)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Example: size 4 with a null config hashes to 124.
      int result = this.size * 31;
      return result + (this.config != null ? this.config.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return KeyStrings.describe(this.size, this.config);
   }
}
