/*
 * Picks a scale factor from the platform level and device memory class: 4 below API 26, 1 from API
 * 26, and 0 on low-RAM devices from API 26.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemoryClassHelper {
   public static final int defaultScaleFactor;
   public final Context context;
   public final ActivityManager activityManager;
   public final ScreenDimensions screenInfo;
   public float scaleFactor;

   public MemoryClassHelper(Context context) {
      this.scaleFactor = (float)defaultScaleFactor;
      this.context = context;
      this.activityManager = (ActivityManager)context.getSystemService("activity");
      this.screenInfo = new ScreenDimensions(context.getResources().getDisplayMetrics(), 23);
      if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
         this.scaleFactor = 0.0F;
      }

   }

   static {
      // Set once when the class loads.
      defaultScaleFactor = Build.VERSION.SDK_INT < 26 ? 4 : 1;
   }
}
