/*
 * Picks from a non-empty list of sub-pickers in turn, using a shared counter, and delegates each
 * pick to the chosen one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class RoundRobinPicker extends ChannelPicker {
    public final int cachedHash;
    public final AtomicInteger counter;
    public final ArrayList subchannelPickers;

    /**
     * The hash is the sum of the element hashes, so it does not depend on list order.
     */
    public RoundRobinPicker(ArrayList arrayList, AtomicInteger atomicInteger) {
        Checks.require("empty list", !arrayList.isEmpty());
        this.subchannelPickers = arrayList;
        this.counter = atomicInteger;
        int i = 0;
        for (int index = 0; index < arrayList.size(); index++) {
            i += ((ChannelPicker) arrayList.get(index)).hashCode();
        }
        this.cachedHash = i;
    }

    @Override
    public final PickOutcome pick(PickArgs pickArgs) {
        // Masking clears the sign bit, so the index stays non-negative after the counter
        // overflows. For example, -1 masks to 2147483647, which picks index 1 of three.
        int next = this.counter.getAndIncrement() & Integer.MAX_VALUE;
        ArrayList arrayList = this.subchannelPickers;
        return ((ChannelPicker) arrayList.get(next % arrayList.size())).pick(pickArgs);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof RoundRobinPicker) {
            RoundRobinPicker otherPicker = (RoundRobinPicker) other;
            ArrayList arrayList = this.subchannelPickers;
            ArrayList otherList = otherPicker.subchannelPickers;
            if (otherPicker != this) {
                // Equal pickers must share the same counter object and hold the same elements,
                // compared as sets regardless of order.
                return this.cachedHash == otherPicker.cachedHash && this.counter == otherPicker.counter && arrayList.size() == otherList.size() && new HashSet(arrayList).containsAll(otherList);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        DescriptionBuilder descriptionBuilder = new DescriptionBuilder(RoundRobinPicker.class.getSimpleName());
        descriptionBuilder.add(this.subchannelPickers, "subchannelPickers");
        return descriptionBuilder.toString();
    }
}
