package chat.beltevik.videocall.lib_commons.model;

import java.util.List;

/**
 * One page of a paged list as the list screens receive it: the items, whether more pages follow,
 * whether this page replaces the list (a refresh) or is appended to it, and whether the load
 * succeeded (with an optional message when it did not).
 */
public final class RefreshInfo<T> {
    private List<T> list;
    private boolean hasMore;
    private boolean refreshing;
    private boolean success;
    private String message;

    public RefreshInfo(List<T> list, boolean hasMore, boolean refreshing, boolean success, String message) {
        this.list = list;
        this.hasMore = hasMore;
        this.refreshing = refreshing;
        this.success = success;
        this.message = message;
    }

    public RefreshInfo(List<T> list, boolean hasMore, boolean refreshing, boolean success) {
        this(list, hasMore, refreshing, success, null);
    }

    public RefreshInfo(List<T> list, boolean hasMore, boolean refreshing) {
        this(list, hasMore, refreshing, true, null);
    }

    /**
     * For callers that pass Kotlin's default-argument mask: each set bit of {@code mask} (bit 0
     * for list ... bit 4 for message) takes that argument's default (null, false, false, true,
     * null) instead of the value given.
     */
    public RefreshInfo(List<T> list, boolean hasMore, boolean refreshing, boolean success, String message,
                       int mask, Object marker) {
        this((mask & 1) != 0 ? null : list,
                (mask & 2) == 0 && hasMore,
                (mask & 4) == 0 && refreshing,
                (mask & 8) != 0 || success,
                (mask & 16) != 0 ? null : message);
    }

    public final List<T> getList() {
        return this.list;
    }

    public final void setList(List<T> list) {
        this.list = list;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "RefreshInfo(list=" + this.list + ", hasMore=" + this.hasMore + ", refreshing=" + this.refreshing
                + ", success=" + this.success + ", message=" + this.message + ")";
    }
}
