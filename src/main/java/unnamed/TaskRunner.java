/*
 * Callable that runs one of two jobs chosen by kind. Kind 0 treats target as a CacheStore and,
 * while holding its lock, trims it and rebuilds it when needed. Any other kind runs a
 * BackgroundTask's job at background thread priority and then calls the task's finish.
 */
package unnamed;

import android.os.Binder;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class TaskRunner implements Callable {

      public final int kind;
      public final Object target;

      public TaskRunner(Object target, int kind) {
          this.kind = kind;
          this.target = target;
      }

      @Override
      public final Object call() throws IOException {
          switch(kind) {
              case 0:

                  CacheStore cache;
                  cache = (CacheStore) this.target;

                  synchronized (cache) {
                    CacheStore current = (CacheStore) this.target;
                    // Trimming and rebuilding happen only while a writer is present; when
                    // needsRebuild is true, the store is rebuilt and operationCount is reset to 0.
                    if (current.writer != null) {
                      current.trimToSize();
                      if (((CacheStore) this.target).needsRebuild()) {
                          ((CacheStore) this.target).rebuild();
                          ((CacheStore) this.target).operationCount = 0;
                      }
                    }
                  }

                  return null;
              default:

                  BackgroundTask task = (BackgroundTask) this.target;
                  // invoked is set before the job starts, so it stays true even if the job throws.
                  task.invoked.set(true);
                  try {
                      // Priority 10 is Android's background thread priority level.
                      android.os.Process.setThreadPriority(10);
                      task.job.execute();
                      Binder.flushPendingCommands();
                  } catch (Throwable th) {
                      // On failure, failed is set and finish runs in the finally block before the
                      // throwable is rethrown, so finish is called exactly once on either path.
                      try {
                          task.failed.set(true);
                          throw th;
                      } finally {
                          task.finish(null);
                      }
                  }
                  task.finish(null);
                  return null;
          }
      }
  }
