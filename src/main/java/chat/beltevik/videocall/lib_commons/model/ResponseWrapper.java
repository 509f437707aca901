package chat.beltevik.videocall.lib_commons.model;

/**
 * The result of a list request as its screen receives it: the data loaded (null when the request
 * failed), whether more pages follow and the id of the request.
 */
public final class ResponseWrapper<T> {
    private final T data;
    private final boolean hasMore;
    private final String requestId;

    public ResponseWrapper(T data, boolean hasMore, String requestId) {
        this.data = data;
        this.hasMore = hasMore;
        this.requestId = requestId;
    }

    public T getData() {
        return data;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public String getRequestId() {
        return requestId;
    }

    /** The request brought data. */
    public boolean isSuccess() {
        return data != null;
    }

    @Override
    public String toString() {
        return "ResponseWrapper(data=" + data + ", hasMore=" + hasMore + ", requestId=" + requestId + ")";
    }
}
