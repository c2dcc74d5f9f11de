// Stand-in for protobuf-lite's GeneratedMessageLite under the name some library fragments in unnamed/ override (dispatch).
package unnamed;

public abstract class DispatchedMessage extends ErrorDetails {
    public abstract Object dispatch(int kind);

    @Override
    public final Object dynamicMethod(int kind) {
        return dispatch(kind);
    }
}
