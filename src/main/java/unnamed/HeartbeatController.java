/*
 * Decides whether a heartbeat is due and records it, using a store that is created lazily.
 * computeHeartbeatStatus asks the store whether the default tag should send at the current time.
 * If so, it writes the formatted current time and returns 3; otherwise it returns 1.
 * submitHeartbeatTask runs a HeartbeatTask on the background executor only when at least one
 * provider exists and the user is unlocked.
 */
package unnamed;

import android.content.Context;

import androidx.core.os.UserManagerCompat;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.Executor;

public final class HeartbeatController implements HeartbeatSource, UserAgentSource {
    public final Context context;
    public final Executor executor;
    public final Set providers;

    public final LazyValue storeProvider;

    public final ProviderSource publisher;

    public HeartbeatController(Context appContext, String persistenceKey, Set heartbeatInfos,
            ProviderSource publisher, Executor backgroundExecutor) {
        // The store is built on the first get(), so construction does not touch storage.
        this.storeProvider = new LazyValue(new HeartbeatStoreFactory(0, appContext, persistenceKey));
        this.providers = heartbeatInfos;
        this.executor = backgroundExecutor;
        this.publisher = publisher;
        this.context = appContext;
    }

    public final int computeHeartbeatStatus() {
        synchronized (this) {
            long now = System.currentTimeMillis();
            HeartbeatStore store = (HeartbeatStore) this.storeProvider.get();
            boolean shouldSend;
            // The check and the update each take the store's lock, but the outer lock on this
            // controller keeps two calls through it from both seeing shouldSend as true.
            synchronized (store) {
                shouldSend = store.shouldSend(HeartbeatStore.DEFAULT_TAG, now);
            }
            if (!shouldSend) {
                return 1;
            }
            synchronized (store) {
                long time = System.currentTimeMillis();
                String formattedDate = HeartbeatStore.formatDate(time);
                store.storage.update(new HeartbeatUpdate(store, formattedDate));
            }
        }
        return 3;
    }

    public final void submitHeartbeatTask() {
        int size = this.providers.size();
        // With no providers, a completed null Task is created and dropped, and nothing is
        // submitted.
        if (size <= 0) {
            Tasks.forResult(null);
            return;
        }
        // The same early return applies before the user unlocks the device.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            Tasks.forResult(null);
            return;
        }
        HeartbeatTask runnable = new HeartbeatTask(this, 1);
        Tasks.call(this.executor, runnable);
    }
}
