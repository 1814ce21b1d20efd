package app.bridge;

/**
 * The parameters of a request the host sends to the service.
 */
public final class RequestParams {
}
