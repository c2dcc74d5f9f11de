/*
 * Two-argument suspend function whose body depends on kind. Kind 0 tests a TaggedBase receiver
 * against a stored TaggedBase, kind 1 passes a PreferencesState receiver to a stored Invocable,
 * and other kinds check a PreferencesState against a stored set of key names. invoke goes through
 * create, which copies kind and argument into a new worker and sets its receiver, and then runs
 * invokeSuspend on that worker right away.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class SuspendWorker extends sv1 implements SuspendFunction2 {

    public final int kind;
    public final Object argument;
    /**
     * Set only by create and read by invokeSuspend, so a worker not made through create holds null
     * here.
     */
    public Object receiver;

    public SuspendWorker(Object obj, qr continuation, int i) {
        // Arity 2 is passed to the parent, which matches the two-argument invoke.
        super(2, continuation);
        this.kind = i;
        this.argument = obj;
    }

    @Override
    public final qr create(Object receiver, qr context) {
        int i = this.kind;
        Object obj = this.argument;
        switch (i) {
            case 0:
                SuspendWorker coroutine = new SuspendWorker((TaggedBase) obj, context, 0);
                coroutine.receiver = receiver;
                return coroutine;
            case 1:
                SuspendWorker coroutine2 = new SuspendWorker((Invocable) obj, context, 1);
                coroutine2.receiver = receiver;
                return coroutine2;
            default:
                SuspendWorker coroutine3 = new SuspendWorker((Set) obj, context, 2);
                coroutine3.receiver = receiver;
                return coroutine3;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i) {
            case 0:
                SuspendWorker worker = (SuspendWorker) create((TaggedBase) p1, (qr) p2);
                return worker.invokeSuspend(unitValue);
            case 1:
                SuspendWorker worker2 = (SuspendWorker) create((PreferencesState) p1, (qr) p2);
                // Kind 1 discards the result of invokeSuspend and returns UnitValue itself.
                worker2.invokeSuspend(unitValue);
                return unitValue;
            default:
                SuspendWorker worker3 = (SuspendWorker) create((PreferencesState) p1, (qr) p2);
                return worker3.invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PreferencesState preferencesState;
        boolean anyMissing;
        int i = this.kind;
        Object obj2 = this.argument;
        switch (i) {
            case 0:
                // Each kind first hands the resume value to throwOnFailure before doing any work.
                ArrayUtils2.throwOnFailure(obj);
                TaggedBase taggedBase = (TaggedBase) this.receiver;
                // True only when the receiver is a TaggedValue whose priority is at most the
                // stored one's. For example, priorities 3 against 5 give true, and 5 against 3
                // give false.
                return Boolean.valueOf(taggedBase instanceof TaggedValue && taggedBase.priority <= ((TaggedBase) obj2).priority);
            case 1:
                ArrayUtils2.throwOnFailure(obj);
                preferencesState = (PreferencesState) this.receiver;
                ((Invocable) obj2).invoke(preferencesState);
                return UnitValue.INSTANCE;
            default:
                ArrayUtils2.throwOnFailure(obj);
                // Collects the names of every key currently held in the preferences.
                Iterable keySet2 = ((PreferencesState) this.receiver).toMap().keySet();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keySet2, 10));
                Iterator it = keySet2.iterator();
                while (it.hasNext()) {
                    arrayList.add(((StorageKey) it.next()).name);
                }
                // EmptySets.EMPTY stands for all keys; otherwise true when any listed key is missing.
                Set set = (Set) obj2;
                if (set != EmptySets.EMPTY) {
                    // An empty set gives false. Otherwise the first listed name that is absent
                    // from the collected names gives true; for example, names {a, b} against
                    // stored keys [a] give true.
                    if (set.isEmpty()) {
                        anyMissing = false;
                    } else {
                        Iterator it2 = set.iterator();
                        while (true) {
                            if (it2.hasNext()) {
                                if (!arrayList.contains((String) it2.next())) {
                                    anyMissing = true;
                                    break;
                                }
                            } else {
                                anyMissing = false;
                                break;
                            }
                        }
                    }
                    return Boolean.valueOf(anyMissing);
                }
                // The EMPTY set gives true whatever the preferences hold.
                anyMissing = true;
                return Boolean.valueOf(anyMissing);
        }
    }
}
