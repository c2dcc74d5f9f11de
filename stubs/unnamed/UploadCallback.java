// Stand-in for Firebase Storage object metadata (not served here): content type and custom metadata of an upload.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class UploadCallback {
    public MediaTypes contentType;
    public final Map<String, String> customMetadata = new HashMap<>();
}
