/*
 * Lifecycle observer that leaves the create, start, resume, stop and destroy callbacks as empty
 * defaults.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface LifecycleListener extends DefaultLifecycleObserver {
    default void onCreate(LifecycleOwner owner) {
    }

    default void onResume(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }

    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    /**
     * Has no default, so each implementing class must provide the pause handling itself.
     */
    void onPause(LifecycleOwner owner);
}
