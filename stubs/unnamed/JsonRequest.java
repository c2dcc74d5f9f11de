// Stand-in for Firebase Auth internals (a request that writes its JSON body) named by library fragments in unnamed/ (not served here).
package unnamed;

import org.json.JSONException;

public interface JsonRequest {
    String toJson() throws JSONException;
}
