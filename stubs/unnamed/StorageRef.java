// Stand-in for a Firebase Storage reference (not served here): one object path, stored as a file under the bucket directory.
package unnamed;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;

public final class StorageRef {
    public final StorageHolder holder;
    public final String path;
    public final File file;

    StorageRef(StorageHolder holder, String path) {
        this.holder = holder;
        this.path = path;
        this.file = new File(holder.root, path);
    }

    public StorageRef child(String childPath) {
        String trimmed = childPath.replaceAll("^/+|/+$", "");
        return new StorageRef(holder, path.isEmpty() ? trimmed : path + "/" + trimmed);
    }

    // Copies the local file behind fileUri to this path; the upload starts at once.
    public StorageUploadTask putFile(Uri fileUri, UploadCallback metadata) {
        return new StorageUploadTask(this, new File(fileUri.getPath()), metadata);
    }

    // The download URL is the stored file's file:// URI, which image loaders open directly.
    public Task<Uri> getDownloadUrl() {
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
