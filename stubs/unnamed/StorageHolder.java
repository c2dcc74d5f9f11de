// Stand-in for Firebase Storage (not served here): a storage bucket kept as a directory on this machine.
package unnamed;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StorageHolder {
    // Uploads run one at a time on this daemon thread, off the main thread.
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "storage-upload");
        thread.setDaemon(true);
        return thread;
    });

    private static StorageHolder instance;

    // On Android java.io.tmpdir is the app's cache directory, so stored objects belong to this install.
    public final File root = new File(System.getProperty("java.io.tmpdir"), "storage");

    public static synchronized StorageHolder getInstance() {
        if (instance == null) {
            instance = new StorageHolder();
        }
        return instance;
    }

    public StorageRef getReference() {
        return new StorageRef(this, "");
    }
}
