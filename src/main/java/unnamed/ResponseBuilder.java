/*
 * Wraps a message and forwards each setter to ResponseData's matching static setter on the held
 * message b.
 */
package unnamed;

public final class ResponseBuilder extends vg2 {
    public ResponseBuilder(xg2 message) {
        super(message);
    }

    public final void setCode(int i) {
        // d() is called before every write. b is cast to ResponseData, so wrapping any other xg2
        // throws ClassCastException on the first setter.
        d();
        ResponseData.setCode((ResponseData) this.b, i);
    }

    public final void setPayload(hg2 byteReader) {
        d();
        ResponseData.setPayload((ResponseData) this.b, byteReader);
    }

    public final void setSource(String str) {
        d();
        ResponseData.setSource((ResponseData) this.b, str);
    }
}
