// Stand-in for Firestore (pipeline EvaluateResult) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class TimestampResults {
    public static EvalResult of(int nanos, long seconds) {
        return new ValueResult(Values.of(ProtoValue.TIMESTAMP, new TimestampMessage(seconds, nanos)));
    }
}
