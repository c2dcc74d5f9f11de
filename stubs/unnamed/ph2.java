// Stand-in for protobuf's RawMessageInfo under another name used by library fragments in unnamed/.
package unnamed;

public final class ph2 extends RawMessageInfo {
    public ph2(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
