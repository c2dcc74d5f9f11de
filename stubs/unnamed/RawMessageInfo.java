// Stand-in for protobuf (RawMessageInfo) internals named by library fragments in unnamed/ (not served here).
package unnamed;

/** A message's schema: its default instance, encoded field info and field objects. */
public class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
