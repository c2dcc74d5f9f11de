/*
 * Streams one header block that may span several frames, returning payload bytes of the current
 * frame and, once it is used up, skipping its padding and reading the next frame header. The
 * fields carry frame state between read calls. Only continuation frames on the same stream may
 * follow, and flag 0x4 on the last frame ends the block with -1. Any other frame type, or a
 * changed stream id, is a protocol error.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameReader implements ByteSource {
    public byte flags;
    /**
     * Unread payload bytes of the current frame; zero makes read fetch the next header.
     */
    public int left;
    public final BufferedSource source;
    public int length = 0;
    public int lastStreamId = 0;
    public short padding = 0;

    public FrameReader(BufferedSource bufferedSource) {
        this.source = bufferedSource;
    }

    @Override // unnamed.ByteSource
    public final void close() {
    }

    @Override // unnamed.ByteSource
    public final long read(Buffer buffer, long byteCount) {
        byte b;
        while (true) {
            int left = this.left;
            BufferedSource bufferedSource = this.source;
            if (left != 0) {
                // Reads at most the smaller of the request and the remaining payload, so a read
                // never crosses a frame boundary.
                long bytesRead = bufferedSource.read(buffer, Math.min(byteCount, left));
                if (bytesRead != -1L) {
                    this.left -= (int) bytesRead;
                    return bytesRead;
                }
                return -1L;
            }
            bufferedSource.skip(this.padding);
            this.padding = (short) 0;
            // flag 0x4 marks the end of the header block
            if ((this.flags & 4) != 0) {
                return -1L;
            }
            int previousStreamId = this.lastStreamId;
            // Header order is a 24-bit length, a type byte, a flags byte, then a stream id with
            // its top bit masked off.
            int medLength = FrameLogger.readMedLength(bufferedSource);
            this.left = medLength;
            this.length = medLength;
            b = (byte) (bufferedSource.readByte() & 255);
            this.flags = (byte) (bufferedSource.readByte() & 255);
            Logger logger = FrameLogger.logger;
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(FrameFormat.formatFrame(true, this.lastStreamId, this.length, b, this.flags));
            }
            int streamId = bufferedSource.readInt() & Integer.MAX_VALUE;
            this.lastStreamId = streamId;
            // frame type 9 is CONTINUATION
            if (b != 9) {
                break;
            }
            // A continuation frame must stay on the stream of the frame before it.
            if (streamId != previousStreamId) {
                FrameLogger.protocolError("TYPE_CONTINUATION streamId changed");
                throw null;
            }
        }
        // Reached when a frame other than continuation arrives before the end flag.
        FrameLogger.protocolError("%s != TYPE_CONTINUATION", Byte.valueOf(b));
        throw null;
    }
}
