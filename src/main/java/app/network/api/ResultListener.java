package app.network.api;

/**
 * Receives the outcome of one ApiRequest; unhandled status codes trigger neither method.
 */
public interface ResultListener<T> {

    /**
     * Gets the parsed body of a 200 reply.
     */
    void onSuccess(T result);
    /**
     * Carries no detail. It runs both for failures that have no response and for 400 or 500
     * replies.
     */
    void onError();

}
