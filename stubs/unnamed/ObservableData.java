// Stand-in for androidx-lifecycle (LiveData) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

import androidx.lifecycle.MutableLiveData;

/** LiveData with a value posted from any thread, taken on the main thread. */
public class ObservableData extends MutableLiveData<Object> {
    public static final Object NOT_SET = new Object();

    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
}
