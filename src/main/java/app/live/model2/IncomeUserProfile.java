package app.live.model2;

import com.google.gson.annotations.SerializedName;

import app.util4.Formats;

/**
 * Adds income_beans to the user profile. The value is 0 when the key is absent.
 */
public final class IncomeUserProfile extends UserProfile3 {
    @SerializedName("income_beans")
    private int incomeBeans;

    /**
     * Formatted by Formats.formatCountShort each time it is called. Nothing is cached.
     */
    public final String getFormattedIncome() {
        return Formats.formatCountShort(this.incomeBeans);
    }
}
