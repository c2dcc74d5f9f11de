// Stand-in for kotlinx-coroutines internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class SlotEntry {
}
