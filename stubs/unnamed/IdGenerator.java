// Stand-in for Firebase Firestore's id source (not served here): the random numbers behind 20-character document ids.
package unnamed;

import java.security.SecureRandom;
import java.util.Random;

public final class IdGenerator {
    public static final Random RANDOM = new SecureRandom();
}
