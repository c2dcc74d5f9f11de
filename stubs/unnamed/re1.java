// Stand-in for protobuf's RawMessageInfo under another name used by library fragments in unnamed/.
package unnamed;

public final class re1 extends RawMessageInfo {
    public re1(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
