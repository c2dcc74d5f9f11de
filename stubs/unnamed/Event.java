// Stand-in for protobuf-lite's GeneratedMessageLite under another name used by library fragments in unnamed/.
package unnamed;

public abstract class Event extends ErrorDetails {
}
