/*
 * Returns one of two fields of its ProviderModule on each get: kind 0 gives the service and any
 * other kind the component, read fresh on every call.
 */
package unnamed;

public final class ProviderSupplier implements ValueProvider
{
    public final int kind;
    public final ProviderModule owner;
    
    public ProviderSupplier(final ProviderModule owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                return (ProvidedComponent) this.owner.component;
            }
            case 0: {
                return (ProvidedService) this.owner.service;
            }
        }
    }
}
