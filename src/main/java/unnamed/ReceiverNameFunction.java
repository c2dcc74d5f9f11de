/*
 * Callable bound to a receiver that returns the receiver's simple class name when invoked, and
 * reports itself as its own reflected form.
 */
package unnamed;

public final class ReceiverNameFunction extends ReflectiveFunction implements ResultCallable {
    @Override
    public final ReflectedCallable computeReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override // unnamed.ResultCallable
    public final Object invoke() {
        return receiver.getClass().getSimpleName();
    }

    public ReceiverNameFunction(Object receiver, Class owner, String name, String signature, int i) {
        super(receiver, owner, name, signature, i);
    }
}
