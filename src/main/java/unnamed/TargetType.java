/*
 * Enumerates four target kinds; ordinal values follow declaration order.
 */
package unnamed;

public enum TargetType {
    QUERY,
    DOCUMENTS,
    PIPELINE_QUERY,
    TARGETTYPE_NOT_SET;

    TargetType() {
    }
}
