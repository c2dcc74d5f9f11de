// Stand-in for protobuf's RawMessageInfo under another name used by library fragments in unnamed/.
package unnamed;

public final class MessageLayout extends RawMessageInfo {
    public MessageLayout(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
