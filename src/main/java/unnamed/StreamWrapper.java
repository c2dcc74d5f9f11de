/*
 * Adapts two byte sinks to OutputStream, keeping the sink in one Object field and switching on
 * mode in every method. In mode 0, single-byte and whole-array writes go through the
 * three-argument write, which hands the range to ByteOutput.writeBytes. Mode 1 passes each write
 * and flush straight to the FileOutputStream.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

// Mode 0 forwards to a ByteOutput, mode 1 to a FileOutputStream.
public final class StreamWrapper extends OutputStream {
    public final int mode;
    public final Object stream;

    public StreamWrapper(ByteOutput output) {
        this.mode = 0;
        this.stream = output;
    }

    public StreamWrapper(FileOutputStream fileOutputStream) {
        this.mode = 1;
        this.stream = fileOutputStream;
    }

    @Override
    public void close() throws IOException {
        switch (this.mode) {
            case 0: {
                // The base OutputStream close does nothing, so in both modes closing leaves the
                // underlying sink open.
                super.close();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void flush() throws IOException {
        switch (this.mode) {
            case 0: {
                // The base flush does nothing, so mode 0 flush has no effect.
                super.flush();
                break;
            }
            default: {
                ((FileOutputStream) this.stream).flush();
                break;
            }
        }
    }

    @Override
    public final void write(int i) throws IOException {
        switch (this.mode) {
            case 0: {
                // Wraps the byte in a one-element array so it shares the ByteOutput range path;
                // only the low 8 bits of i are kept.
                write(new byte[]{(byte) i}, 0, 1);
                break;
            }
            default: {
                ((FileOutputStream) this.stream).write(i);
                break;
            }
        }
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        switch (this.mode) {
            case 0: {
                super.write(bytes);
                break;
            }
            default: {
                // getClass() throws NullPointerException on a null array before the stream is
                // touched.
                bytes.getClass();
                ((FileOutputStream) this.stream).write(bytes);
                break;
            }
        }
    }

    private final void clearState() {
    }

    @Override
    public final void write(byte[] bytes, int i, int i2) throws IOException {
        switch (this.mode) {
            case 0: {
                ((ByteOutput) this.stream).writeBytes(bytes, i, i2);
                return;
            }
            default: {
                bytes.getClass();
                ((FileOutputStream) this.stream).write(bytes, i, i2);
                return;
            }
        }
    }
}
