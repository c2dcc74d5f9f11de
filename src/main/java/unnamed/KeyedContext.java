package unnamed;

public abstract class KeyedContext implements ContextElement {
    public final ContextKey key;

    public KeyedContext(final ContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(final Object initial, final BinaryOperation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(final ContextKey key) {
        return InitCallback.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public Continuation2 minusKey(final ContextKey key) {
        return InitCallback.minusElementKey(this, key);
    }

    @Override
    public final Continuation2 plus(final Continuation2 contextToAdd) {
        return InitCallback.plusContext(this, contextToAdd);
    }
}
