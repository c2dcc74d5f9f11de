// Renamed androidx LocaleListCompat platform calls, handed to the real android.os.LocaleList.
package unnamed;

import android.os.LocaleList;
import java.util.Locale;

public final class PlatformLocales {
    public static LocaleList getDefault() {
        return LocaleList.getAdjustedDefault();
    }

    public static LocaleList fromLocales(Locale[] locales) {
        return new LocaleList(locales);
    }
}
