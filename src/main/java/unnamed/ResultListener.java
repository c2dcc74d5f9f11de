/*
 * Declares four callbacks: one for start, one for a Payload result, one for a Payload error, and
 * one for completion.
 */
package unnamed;

public interface ResultListener {
    void onComplete();

    void onError(Payload payload);

    void onResult(Payload payload);

    void onStart();
}
