package unnamed;

public final class NamedException extends BaseStringException {
    public NamedException(String message) {
        super(message);
    }
}
