// Stand-in for protobuf (InvalidProtocolBufferException) internals named by library fragments in unnamed/ (not served here).
package unnamed;

public class ParseFailure extends Exception {
    public ParseFailure(String message) {
        super(message);
    }
}
