// Another name the app uses for the androidx ActivityResultContracts by kind (see ResultContract).
package unnamed;

public final class ChatResultContract extends ResultContract {
    public ChatResultContract(int kind) {
        super(kind);
    }
}
