// Renamed kotlin.NoWhenBranchMatchedException: a switch met a value it has no branch for.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
