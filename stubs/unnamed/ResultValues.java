// Stand-in for Firestore (pipeline EvaluateResult) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class ResultValues {
    /** A result holding an array value. */
    public static EvalResult ofList(ArrayImmutableList list) {
        return new ValueResult(Values.of(ProtoValue.ARRAY, list.items));
    }
}
