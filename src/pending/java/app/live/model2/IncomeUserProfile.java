package app.live.model2;

import com.google.gson.annotations.SerializedName;

import format.CountFormatter;

/**
 * Adds income_beans to the user profile. The value is 0 when the key is absent.
 */
public final class IncomeUserProfile extends UserProfile3 {
    @SerializedName("income_beans")
    private int incomeBeans;

    /**
     * Formatted by CountFormatter.formatCountShort each time it is called. Nothing is cached.
     */
    public final String getFormattedIncome() {
        return CountFormatter.formatCountShort(this.incomeBeans);
    }
}
