// Stand-in for protobuf's RawMessageInfo under another name used by library fragments in unnamed/.
package unnamed;

public final class RawMessageInfo2 extends RawMessageInfo {
    public RawMessageInfo2(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
