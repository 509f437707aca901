package chat.beltevik.videocall.lib_commons.model.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payer account a pay method asks for (such as a phone number): whether it must be filled in,
 * and the account the user entered or the server preset.
 */
public final class PresetAccountModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("account")
    private String account;
    @SerializedName("is_required")
    private boolean required;

    public final String getAccount() {
        return this.account == null ? "" : this.account;
    }

    public final void setAccount(String account) {
        this.account = account;
    }

    public final boolean isRequired() {
        return this.required;
    }

    public final void setRequired(boolean required) {
        this.required = required;
    }
}
