/*
 * Fills the caller's Point with the display's real size, writing into it rather than returning a
 * value.
 */
package unnamed;

import android.graphics.Point;
import android.view.Display;

public abstract class DisplayUtils
{
    public static void readRealSize(final Display display, final Point point) {
        display.getRealSize(point);
    }
}
