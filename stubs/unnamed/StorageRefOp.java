// Stand-in continuation for the Firebase Storage stand-in: after a successful upload, asks the reference for its download URL.
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class StorageRefOp implements Continuation<ResponseMetadata, Task<Uri>> {
    public final StorageRef ref;

    // kind 0, the only one used, is the download URL.
    public StorageRefOp(StorageRef ref, int kind) {
        this.ref = ref;
    }

    @Override
    public Task<Uri> then(Task<ResponseMetadata> upload) {
        // getResult rethrows the upload's failure or cancellation, which the returned task then carries.
        upload.getResult();
        return ref.getDownloadUrl();
    }
}
