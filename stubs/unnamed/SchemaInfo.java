// Stand-in for protobuf's RawMessageInfo under another name used by library fragments in unnamed/.
package unnamed;

public final class SchemaInfo extends RawMessageInfo {
    public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
