// Stand-in for okhttp (Http2 frame logger) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public final class FrameFormat {
    public static String formatFrame(boolean inbound, int streamId, int length, byte type, byte flags) {
        return String.format("%s 0x%08x %5d 0x%02x 0x%02x", inbound ? "<<" : ">>", streamId, length, type, flags);
    }
}
