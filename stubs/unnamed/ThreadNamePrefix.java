// Stand-in for emoji2 (EmojiCompatInitializer thread factory) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes low-priority threads named by the prefix. */
public final class ThreadNamePrefix implements ThreadFactory {
    public final String name;

    public ThreadNamePrefix(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
