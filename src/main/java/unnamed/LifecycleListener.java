package unnamed;

public interface LifecycleListener extends LifecycleObserver2 {
    default void onCreate2(wp0 owner) {
    }

    default void onResume(wp0 owner) {
    }

    default void onDestroy(wp0 owner) {
    }

    default void onStart(wp0 owner) {
    }

    default void onStop(wp0 owner) {
    }

    void onPause(wp0 owner);
}
