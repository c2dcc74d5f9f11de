/*
 * Callback that receives a result object together with its response metadata.
 */
package unnamed;

public interface UploadSnapshotCallback {
    void onResult(Object obj, ResponseMetadata responseMetadata);
}
