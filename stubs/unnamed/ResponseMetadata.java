// Stand-in for a Firebase Storage upload snapshot (not served here): bytes sent so far of an upload task.
package unnamed;

public final class ResponseMetadata {
    public final StorageUploadTask progress;
    public final long bytesSent;

    public ResponseMetadata(StorageUploadTask progress, long bytesSent) {
        this.progress = progress;
        this.bytesSent = bytesSent;
    }
}
