// Stand-in for Firebase Firestore's EventListener (not served here): receives each snapshot of a listened document or query.
package unnamed;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
