/*
 * Gson model for a paged reply: a rules string, a has-more flag that reads false when absent, and
 * IconRecord items under "list".
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class HeartbeatResponse {
    @SerializedName("rules")
    private String rules;
    @SerializedName("has_more")
    private boolean hasMore;
    @SerializedName("list")
    private List<IconRecord> items;

    public final String getRules() {
        return this.rules;
    }

    public final boolean isHasMore() {
        return this.hasMore;
    }

    public final List<IconRecord> getItems() {
        return this.items;
    }
}
