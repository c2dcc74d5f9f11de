// Stand-in for androidx DataStore (Preferences.toString) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Writes a preferences entry as "  key = value". */
public final class EntryFormatter implements Function1<Object, CharSequence> {
    public static final EntryFormatter DEFAULT = new EntryFormatter();

    @Override
    public CharSequence invoke(Object entry) {
        Map.Entry mapEntry = (Map.Entry) entry;
        Object value = mapEntry.getValue();
        String shown = value instanceof byte[] ? java.util.Arrays.toString((byte[]) value) : String.valueOf(value);
        return "  " + ((StorageKey) mapEntry.getKey()).name + " = " + shown;
    }
}
