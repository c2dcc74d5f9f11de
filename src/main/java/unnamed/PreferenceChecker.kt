/*
 * Decides whether a preferences-backed migration applies. The supplied check must pass first. Then
 * the named SharedPreferences file must hold at least one of the given keys, or any entry at all
 * when ALL_KEYS was passed.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceChecker(val context: Context, val prefName: String, keys: Set<String>, val check: suspend (Any?) -> Boolean, val onKeys: MigrationAction) {
    val prefsProvider: Lazy<SharedPreferences> = lazy { context.getSharedPreferences(prefName, Context.MODE_PRIVATE) }
    /**
     * ALL_KEYS is matched by identity, not by contents; null then means any key counts.
     */
    val keys = if (keys === KeyDefaults.ALL_KEYS) null else keys.toMutableSet()

    suspend fun evaluate(o: Any?): Boolean {
        if (!check(o)) return false
        return if (keys == null) {
            prefsProvider.value.all.isNotEmpty()
        } else {
            val preferences = prefsProvider.value
            val found = keys.any { preferences.contains(it) }
            found
        }
    }
}
