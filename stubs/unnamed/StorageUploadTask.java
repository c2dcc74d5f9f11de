// Stand-in for a Firebase Storage upload task (not served here): copies a local file into the bucket off the main thread, reports progress and completes on the main looper, and can be cancelled.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class StorageUploadTask {
    public final StorageRef ref;
    public final File source;
    public final UploadCallback metadata;
    public final long total;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<ResponseMetadata> result = new TaskCompletionSource<>(cancellation.getToken());
    public final Task<ResponseMetadata> task = result.getTask();
    // Read and written on the main thread only.
    private final List<ProgressAdapter> progressListeners = new ArrayList<>();
    private volatile boolean cancelled;

    StorageUploadTask(StorageRef ref, File source, UploadCallback metadata) {
        this.ref = ref;
        this.source = source;
        this.metadata = metadata;
        this.total = source.length();
        StorageHolder.executor.execute(this::upload);
    }

    // Writes to a .part file renamed over the object at the end, so a cancelled or failed upload leaves any earlier object as it was.
    private void upload() {
        File part = new File(ref.file.getPath() + ".part");
        try {
            ref.file.getParentFile().mkdirs();
            long sent = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[256 * 1024];
                for (int n; !cancelled && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    sent += n;
                    ResponseMetadata snapshot = new ResponseMetadata(this, sent);
                    mainHandler.post(() -> notifyProgress(snapshot));
                }
            }
            if (cancelled) {
                part.delete();
                return;
            }
            if (!part.renameTo(ref.file)) {
                throw new IOException("Cannot store " + ref.path);
            }
            result.trySetResult(new ResponseMetadata(this, sent));
        } catch (IOException e) {
            part.delete();
            result.trySetException(e);
        }
    }

    private void notifyProgress(ResponseMetadata snapshot) {
        if (cancelled) {
            return;
        }
        for (ProgressAdapter listener : new ArrayList<>(progressListeners)) {
            listener.onProgress(snapshot);
        }
    }

    public StorageUploadTask addOnProgressListener(ProgressAdapter listener) {
        progressListeners.add(listener);
        return this;
    }

    // The continuation runs on the main thread once the upload has finished.
    public <R> Task<R> continueWithTask(Continuation<ResponseMetadata, Task<R>> continuation) {
        return task.continueWithTask(continuation);
    }

    // Stops the copy; the task ends cancelled and no more progress is reported.
    public void cancel() {
        cancelled = true;
        cancellation.cancel();
    }
}
