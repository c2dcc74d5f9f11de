// Stand-in for Firebase Firestore's query filter (not served here): the app builds no filtered query, so a query's filter list stays empty.
package unnamed;

public final class Filter {
}
