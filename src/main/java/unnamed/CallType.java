/*
 * Lists call kinds by which side streams messages, with UNKNOWN as a fallback.
 */
package unnamed;

public enum CallType {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING, UNKNOWN
}
