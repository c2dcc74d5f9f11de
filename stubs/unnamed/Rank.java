// Stand-in for Firestore (MutationBatch) internals named by library fragments in unnamed/ (not served here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A batch of mutations written together. */
public class Rank {
    public final List<r31> mutations = new ArrayList<>();
    /** The batch id, which orders batches. */
    public int position;
}
