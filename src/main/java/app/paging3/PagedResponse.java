package app.paging3;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分页响应数据解析模型
 *
 * @param <T> 分页列表中的数据类型
 */
public final class PagedResponse<T> {
    @SerializedName("list")
    private List<? extends T> items = null;
    @SerializedName("has_more")
    private boolean hasMore = false;
    @SerializedName("total")
    private int total = 0;
    @SerializedName("rules")
    private String rules = null;

    /**
     * Returns null when the response has no "list" field. Callers must handle that case as well as
     * an empty list.
     */
    public final List<T> getItems() {
        return (List<T>) this.items;
    }

    public final String getRules() {
        return this.rules;
    }

    /** {@link #getItems} under the name the mic contribution rank dialog reads the page by. */
    public final List<T> getDataList() {
        return getItems();
    }
}
