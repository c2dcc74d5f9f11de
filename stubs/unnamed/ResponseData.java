// Stand-in for a protobuf-lite message of NameMessage2 (not served here), with the fields ResponseBuilder sets.
package unnamed;

public final class ResponseData extends xg2 {
    private static final ResponseData DEFAULT_INSTANCE = new ResponseData();

    private int code;
    private hg2 payload = new hg2(new byte[0]);
    private String source = "";

    public static ResponseData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCode(ResponseData message, int code) {
        message.code = code;
    }

    public static void setPayload(ResponseData message, hg2 payload) {
        payload.getClass();
        message.payload = payload;
    }

    public static void setSource(ResponseData message, String source) {
        source.getClass();
        message.source = source;
    }

    @Override
    public Object d(int kind) {
        switch (kind) {
            case 4:
                return new ResponseData();
            case 5:
                return new ResponseBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            // Other kinds throw here, whereas a generated protobuf-lite message also answers
            // requests for its message info and parser.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
