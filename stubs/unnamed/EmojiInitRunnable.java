// Stand-in for emoji2 (EmojiCompatInitializer background loader) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Kind 2 loads the emoji metadata on its own thread; no emoji font provider is served here, so the thread is let go. */
public final class EmojiInitRunnable implements Runnable {
    public final Object owner;
    public final InitCallback callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public EmojiInitRunnable(Object owner, InitCallback callback, ThreadPoolExecutor executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.shutdown();
    }
}
