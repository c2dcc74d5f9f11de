/*
 * Contract for a provider that lists its entries and creates an object from a Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface PluginProvider {
    List getEntries();

    Object create(Context context);
}
