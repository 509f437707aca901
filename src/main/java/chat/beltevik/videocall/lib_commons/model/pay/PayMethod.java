package chat.beltevik.videocall.lib_commons.model.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One way to pay offered with the coin products: its type (for example "gp" for Google Play) and
 * value, the name and icon shown for it, and the payer account it needs, if any.
 */
public final class PayMethod implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    @SerializedName("preset_account")
    private PresetAccountModel presetAccountModel;

    public final String getType() {
        return this.type == null ? "" : this.type;
    }

    public final String getValue() {
        return this.value == null ? "" : this.value;
    }

    public final String getName() {
        return this.name == null ? "" : this.name;
    }

    /** For a method the app adds itself (the half pay dialog's reseller entry); others come from JSON. */
    public final void setName(String name) {
        this.name = name;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final PresetAccountModel getPresetAccountModel() {
        return this.presetAccountModel;
    }
}
