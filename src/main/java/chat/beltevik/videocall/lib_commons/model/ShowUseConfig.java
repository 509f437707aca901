/*
 * Gson fills four switches from their keys through the empty constructor, so a key missing from
 * the response leaves its switch false. Equality and hashing take all four switches into account.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Switches of optional features shown to the user.
 */
public final class ShowUseConfig {
    @SerializedName("show_salary_task")
    private boolean showSalaryTask;
    @SerializedName("im_list_merge")
    private boolean imListMerge;
    /**
     * These two fields keep the is prefix of the keys is_show_super_win and is_show_global_rank.
     * Their accessors drop it and are named isShowSuperWin and setShowSuperWin, and
     * isShowGlobalRank and setShowGlobalRank.
     */
    @SerializedName("is_show_super_win")
    private boolean isShowSuperWin;
    @SerializedName("is_show_global_rank")
    private boolean isShowGlobalRank;

    public ShowUseConfig() {
    }

    /**
     * showSalaryTask and imListMerge are read through getShowSalaryTask and getImListMerge, with
     * get rather than is prefixes.
     */
    public boolean getShowSalaryTask() {
        return showSalaryTask;
    }

    public void setShowSalaryTask(boolean showSalaryTask) {
        this.showSalaryTask = showSalaryTask;
    }

    public boolean getImListMerge() {
        return imListMerge;
    }

    public void setImListMerge(boolean imListMerge) {
        this.imListMerge = imListMerge;
    }

    public boolean isShowSuperWin() {
        return isShowSuperWin;
    }

    public void setShowSuperWin(boolean isShowSuperWin) {
        this.isShowSuperWin = isShowSuperWin;
    }

    public boolean isShowGlobalRank() {
        return isShowGlobalRank;
    }

    public void setShowGlobalRank(boolean isShowGlobalRank) {
        this.isShowGlobalRank = isShowGlobalRank;
    }

    /**
     * Two configs are equal only when all four switches match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShowUseConfig)) return false;
        ShowUseConfig that = (ShowUseConfig) o;
        return showSalaryTask == that.showSalaryTask
                && imListMerge == that.imListMerge
                && isShowSuperWin == that.isShowSuperWin
                && isShowGlobalRank == that.isShowGlobalRank;
    }

    /**
     * Hashes the same four switches, each boxed by Objects.hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(showSalaryTask, imListMerge, isShowSuperWin, isShowGlobalRank);
    }

    @Override
    public String toString() {
        return "ShowUseConfig(showSalaryTask=" + showSalaryTask + ", imListMerge=" + imListMerge + ", isShowSuperWin=" + isShowSuperWin + ", isShowGlobalRank=" + isShowGlobalRank + ")";
    }
}
