package app.network.api;

/**
 * Receives the outcome of one ApiRequest; a 404 reply triggers neither method.
 */
public interface ResultListener<T> {

    /**
     * Gets the parsed body of a 200 reply.
     */
    void onSuccess(T result);
    /**
     * Carries no detail. It runs both for failures that have no response and for non-200, non-404
     * replies.
     */
    void onError();

}
