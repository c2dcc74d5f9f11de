package unnamed;

/**
 * The over/under recommendation of a prediction; shown and sent as JSON by name().
 */
public enum TotalOutcome {
    OVER,
    UNDER
}
