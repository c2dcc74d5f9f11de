/*
 * Holds a service type together with its implementation type and the ServiceProvider for it, all
 * in final fields set once by the constructor.
 */
package unnamed;

public final class ServiceBinding
{
    public final Class serviceType;
    public final Class implType;
    public final ServiceProvider provider;
    
    public ServiceBinding(final Class serviceType, final Class implType, final ServiceProvider provider) {
        this.serviceType = serviceType;
        this.implType = implType;
        this.provider = provider;
    }
}
