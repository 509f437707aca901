/*
 * Holds a project's extra settings as Gson fills them from JSON, and Serializable lets Java
 * serialization store them. Each field takes the snake_case key in its SerializedName. There are
 * no setters, so values come only from deserialization. The 0/1 flags stay ints that callers
 * compare themselves. isAuto and isSubPackage return the same values as their get-prefixed
 * getters. equals, hashCode and toString each cover all nine fields.
 */
package com.beltevik.lib.offline_resource.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Extra settings of an offline resource project: the id it is known by, the web page it serves
 * and how page URLs match it (webMatchRule 1 matches by prefix), and 0/1 flags for redirecting,
 * automatic download, sub-packages, skipping the unzip and updating the index page. A main package
 * lists its sub-packages in subList.
 */
public final class Extend implements Serializable {
    /**
     * A fixed id, so stored instances still read back after the class changes, as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("custom_id")
    private String customId;
    @SerializedName("web")
    private String web;
    /**
     * An int, so JSON without this key leaves it at 0 rather than at the prefix rule 1.
     */
    @SerializedName("web_match_rule")
    private int webMatchRule;
    @SerializedName("is_redirect")
    private int isRedirect;
    @SerializedName("is_auto")
    private int isAuto;
    @SerializedName("is_sub_package")
    private int isSubPackage;
    @SerializedName("no_unzip")
    private int noUnzip;
    @SerializedName("update_index")
    private int updateIndex;
    /**
     * Null when the JSON has no sub_list key, so callers must check it before iterating.
     */
    @SerializedName("sub_list")
    private List<String> subList;

    public final String getCustomId() {
        return this.customId;
    }

    public final String getWeb() {
        return this.web;
    }

    public final int getWebMatchRule() {
        return this.webMatchRule;
    }

    public final int getIsRedirect() {
        return this.isRedirect;
    }

    public final int getIsAuto() {
        return this.isAuto;
    }

    /**
     * Same value as getIsAuto: an int flag despite the "is" prefix, so callers compare it with 1
     * rather than using it as a boolean.
     */
    public final int isAuto() {
        return this.isAuto;
    }

    public final int getIsSubPackage() {
        return this.isSubPackage;
    }

    public final int isSubPackage() {
        return this.isSubPackage;
    }

    public final int getNoUnzip() {
        return this.noUnzip;
    }

    public final int getUpdateIndex() {
        return this.updateIndex;
    }

    public final List<String> getSubList() {
        return this.subList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Extend)) return false;
        Extend that = (Extend) other;
        // Ints are compared directly and nullable fields with Objects.equals, so null ids, pages
        // or lists on both sides still match; subList compares element by element in order.
        return this.webMatchRule == that.webMatchRule && this.isRedirect == that.isRedirect
                && this.isAuto == that.isAuto && this.isSubPackage == that.isSubPackage
                && this.noUnzip == that.noUnzip && this.updateIndex == that.updateIndex
                && java.util.Objects.equals(this.customId, that.customId)
                && java.util.Objects.equals(this.web, that.web)
                && java.util.Objects.equals(this.subList, that.subList);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.customId, this.web, this.webMatchRule, this.isRedirect, this.isAuto,
                this.isSubPackage, this.noUnzip, this.updateIndex, this.subList);
    }

    @Override
    public String toString() {
        return "Extend(customId=" + this.customId + ", web=" + this.web + ", webMatchRule=" + this.webMatchRule
                + ", isRedirect=" + this.isRedirect + ", isAuto=" + this.isAuto + ", isSubPackage="
                + this.isSubPackage + ", noUnzip=" + this.noUnzip + ", updateIndex=" + this.updateIndex
                + ", subList=" + this.subList + ")";
    }
}
