/*
 * Message event kinds, each with a fixed integer code returned by getCode, starting at 0 for
 * UNKNOWN_EVENT.
 */
package unnamed;

public enum MessageEventType implements CodedEnum
{
    UNKNOWN_EVENT(0), 
    MESSAGE_DELIVERED(1), 
    MESSAGE_OPEN(2);
    
    public final int code;
    
    private MessageEventType(final int code) {
        this.code = code;
    }
    
    @Override
    public final int getCode() {
        return this.code;
    }
}
