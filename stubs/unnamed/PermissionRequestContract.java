// Another name the app uses for the androidx ActivityResultContracts by kind (see ResultContract).
package unnamed;

public final class PermissionRequestContract extends ResultContract {
    public PermissionRequestContract(int kind) {
        super(kind);
    }
}
