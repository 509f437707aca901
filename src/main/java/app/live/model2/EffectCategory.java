/*
 * Gson model for one effect category: its level, type, a can-use flag and the EmojiItem list under
 * "list". The primitive fields read 0 or false when the JSON omits them.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class EffectCategory {
    @SerializedName("level")
    private int level;
    @SerializedName("list")
    private List<EmojiItem> items;
    @SerializedName("etype")
    private int type;
    @SerializedName("can_use")
    private boolean canUse;

    public final int getLevel() {
        return this.level;
    }

    public final List<EmojiItem> getItems() {
        return this.items;
    }

    public final boolean isCanUse() {
        return this.canUse;
    }

    public final int getType() {
        return this.type;
    }
}
