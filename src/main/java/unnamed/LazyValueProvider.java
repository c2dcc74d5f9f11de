/*
 * Computes a value when invoked, chosen by kind: the set of a composite descriptor's element keys,
 * the private "vip_session" shared preferences of one of two activities, or the unit value.
 */
package unnamed;

import android.content.Context;

import com.drabelix.app.MainActivity;
import com.drabelix.app.RtpActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class LazyValueProvider implements ResultCallable {
    public final int kind;
    public final Object target;

    public LazyValueProvider(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // kind 0 gives the element key set; 1 and 3 give preferences.
        switch (this.kind) {
            case 0:
                ElementDescriptor[] elements = ((CompositeDescriptor) this.target).elements;
                ArrayList keys = new ArrayList(elements.length);
                for (int i = 0; i < elements.length; i++) {
                    keys.add(elements[i].key());
                }
                // The keys are copied into a HashSet presized with mapCapacity, so duplicate keys
                // collapse into one entry and list order is lost.
                HashSet set = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 12)));
                CollectionsKt.toCollection(keys, set);
                return set;
            case 1:
                return ((MainActivity) this.target).getSharedPreferences("vip_session", Context.MODE_PRIVATE);
            case 3:
                return ((RtpActivity) this.target).getSharedPreferences("vip_session", Context.MODE_PRIVATE);
            // Kind 2 and any other unlisted kind give UnitValue.INSTANCE.
            default:
                return UnitValue.INSTANCE;
        }
    }
}
