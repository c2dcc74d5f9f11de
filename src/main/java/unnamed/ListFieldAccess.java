/*
 * Reads and replaces list-valued message fields at a raw field offset through UnsafeFields.
 * makeImmutable freezes the stored list, mergeFrom appends another message's list, and getList
 * hands out a writable list. The latter two go through mutableListAt, which first swaps an empty,
 * wrapped or frozen list for a writable one in the field and then returns it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldAccess extends ListFieldAccessBase {

    /**
     * Runtime class of an unmodifiableList wrapper, used to spot lists that are already wrapped.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    @Override
    public final void makeImmutable(Object message, long offset) {
        List list = (List) UnsafeFields.getObject(message, offset);
        List replacement;
        // String lists supply their own read-only view instead of a generic wrapper.
        if (list instanceof StringList) {
            replacement = ((StringList) list).unmodifiableView();
        } else {
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                return;
            }
            // Growable lists are frozen in place by clearing isMutable rather than being wrapped.
            if (list instanceof NonBoxingCollection && list instanceof GrowableList) {
                AbstractGrowableList lazyList = (AbstractGrowableList) (GrowableList) list;
                if (lazyList.isMutable) {
                    lazyList.isMutable = false;
                }
                return;
            }
            replacement = Collections.unmodifiableList(list);
        }
        UnsafeFields.putObject(message, offset, replacement);
    }

    @Override
    public final void mergeFrom(Object message, long offset, Object source) {
        // Example: target [a, b] and source [c] give a writable target that becomes [a, b, c];
        // with an empty target, the source's list object itself is stored, so both messages hold
        // the same list.
        List list = (List) UnsafeFields.getObject(source, offset);
        List list1 = mutableListAt(message, offset,list.size());
        int size = list1.size();
        int size1 = list.size();
        if (size > 0 && size1 > 0) {
            list1.addAll(list);
        }

        List sharedList = size > 0 ? list1 : list;
        UnsafeFields.putObject(message, offset, sharedList);
    }

    @Override
    public final List getList(Object message, long offset) {
        // 10 is the room reserved when an empty list has to be replaced.
        return mutableListAt(message, offset, 10);
    }

    // Returns a list at the field that can be written to; empty, unmodifiable or
    // frozen lists are replaced by a copy with room for capacity more elements.
    public static List mutableListAt(Object message, long offset, int capacity) {
        List list = (List) UnsafeFields.getObject(message, offset);
        // An empty list of any kind is replaced by a new one of matching type, since there is
        // nothing to copy.
        if (list.isEmpty()) {
            List newList;
            if (list instanceof StringList) {
                newList = new StringArrayList(capacity);
            } else if ((list instanceof NonBoxingCollection) && (list instanceof GrowableList)) {
                newList = ((GrowableList)list).copyWithCapacity(capacity);
            } else {
                newList = new ArrayList(capacity);
            }
            UnsafeFields.putObject(message, offset, newList);
            return newList;
        } else {
            StringArrayList copy;

            // Wrapped lists are copied into an ArrayList with room for capacity more elements,
            // e.g. 3 elements and capacity 10 give an initial capacity of 13.
            if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
                ArrayList newList = new ArrayList(list.size() + capacity);
                newList.addAll(list);
                UnsafeFields.putObject(message, offset, newList);
                return newList;
            } else if (list instanceof ReadOnlyStringList) {
                ReadOnlyStringList proto4List = (ReadOnlyStringList)list;
                copy = new StringArrayList(proto4List.size() + capacity);
                copy.addAll(proto4List);
                UnsafeFields.putObject(message, offset, copy);
            } else {
                if ((list instanceof NonBoxingCollection) && list instanceof GrowableList) {
                    GrowableList lazyList = (GrowableList)list;
                    GrowableList newList;
                    // A frozen growable list is copied; a mutable one is written to in place.
                    if (!((AbstractGrowableList)lazyList).isMutable ) {
                        newList = lazyList.copyWithCapacity(list.size() + capacity);
                        UnsafeFields.putObject(message, offset, newList);
                    } else {
                        newList = lazyList;
                    }
                    return newList;
                }
                // Any other non-empty list is taken as writable and returned as it is.
                return list;
            }
            return copy;
        }
    }
}
