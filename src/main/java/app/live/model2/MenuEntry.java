/*
 * Describes one menu button mapped from JSON by Gson field names and shown as a CallRoomEvent item
 * whose type is btnType. Name, icon resource id, new flag and red-dot flag can change after
 * construction. Both constructors set btnType to 0 and nothing here changes it, so getItemType
 * returns 0 unless deserialization sets the field.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import adapter.CallRoomEvent;
import text.AppUtils;

public final class MenuEntry implements CallRoomEvent {
    @SerializedName("btn_type")
    private final int btnType;
    @SerializedName("is_new")
    private boolean isNew;
    @SerializedName("name")
    private String name;
    @SerializedName("res_id")
    private int resId;
    @SerializedName("show_red_dot")
    public boolean showRedDot;

    public MenuEntry() {
        this((String) null, 3);
    }

    /**
     * Bit 1 of defaultsMask swaps the given name for AppUtils.stripNoiseChars on an empty literal.
     * The no-argument constructor passes 3, so its null name is never stored. Example: ("x", 2)
     * keeps "x", while ("x", 1) drops it.
     */
    public MenuEntry(String name, int defaultsMask) {
        String resolvedName;
        if ((defaultsMask & 1) != 0) {
            resolvedName = AppUtils.stripNoiseChars("");
        } else {
            resolvedName = name;
        }
        this.btnType = 0;
        this.name = resolvedName;
    }

    public final boolean isShowRedDot() {
        return this.showRedDot;
    }

    public final int getResId() {
        return this.resId;
    }

    public final String getName() {
        return this.name;
    }

    /** {@link #getName} under the call form the game-centre entry adder reads it by. */
    public final String name() {
        return getName();
    }

    public final void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public final void setResId(int resId) {
        this.resId = resId;
    }

    public final void setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
    }

    /** The red dot ({@link #isShowRedDot}) under the name the private room's tools menu sets it by. */
    public final boolean isHasFunRedResId() {
        return isShowRedDot();
    }

    /**
     * Writes the same showRedDot flag that setShowRedDot and isShowRedDot use, so the two names
     * are interchangeable.
     */
    public final void setHasFunRedResId(boolean hasFunRedResId) {
        setShowRedDot(hasFunRedResId);
    }

    @Override
    public final int getItemType() {
        return this.btnType;
    }

    public final boolean isNew() {
        return this.isNew;
    }
}
