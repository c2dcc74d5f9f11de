/*
 * Thread factory whose mode picks the naming scheme. Mode 0 names threads arch_disk_io_N, with N
 * counting from 0. Any other mode uses ModernAsyncTask #N, counting from 1 in mode 1 and from 0 in
 * other modes.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final AtomicInteger counter;

    public NamedThreadFactory(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.counter = new AtomicInteger(1);
                break;
            default:
                this.counter = new AtomicInteger(0);
                break;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int m = this.mode;
        AtomicInteger c = this.counter;
        switch (m) {
            case 0:
                Thread t = new Thread(runnable);
                // getAndIncrement gives each thread a distinct number, such as 0, 1, 2, even when
                // threads are created concurrently.
                t.setName("arch_disk_io_" + c.getAndIncrement());
                return t;
            default:
                return new Thread(runnable, "ModernAsyncTask #" + c.getAndIncrement());
        }
    }
}
