// Stand-in for kotlin's CallableReference (bound receiver, owner, name, signature), for a library fragment in unnamed/.
package unnamed;

public abstract class ReflectiveFunction implements ReflectedCallable {
    protected final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public ReflectiveFunction(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract ReflectedCallable computeReflected();
}
