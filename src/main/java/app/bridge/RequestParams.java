package app.bridge;

public final class RequestParams {
}
