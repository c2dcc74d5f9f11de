// Stand-in for androidx-core (AutoScrollHelper) internals named by library fragments in unnamed/ (not public in the served library).
package unnamed;

/** Ramps the scroll speed up from startTime and down after stopTime. */
public class ScrollRamp {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float velocity;

    /** 0 before the start, up to 0.5 over rampUpDuration, then towards 1 over rampDownDuration after the stop. */
    public float valueAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * Math.min(1.0f, (now - startTime) / (float) rampUpDuration);
        }
        return (1.0f - stopValue) + stopValue * Math.min(1.0f, (now - stopTime) / (float) rampDownDuration);
    }
}
