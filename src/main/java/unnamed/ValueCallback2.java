package unnamed;

public interface ValueCallback2 {
    /**
     * Receives a result object together with its response metadata.
     */
    void onResult(Object obj, ResponseMetadata responseMetadata);
}
