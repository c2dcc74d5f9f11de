/*
 * Lists four stream states, with ordinals running from 0 for LIVE through 3 for PREDICTION.
 */
package unnamed;

public enum StreamStatus {
    LIVE, UPCOMING, FINISHED, PREDICTION
}
