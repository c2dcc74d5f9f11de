// Stand-in for protobuf (Internal.ProtobufList) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.List;

public interface dl0 extends List<Object> {
}
