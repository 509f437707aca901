package com.renvero.yapsdk.yap.model;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of a payment choice list: a plain instance is a section header showing its name, the
 * subclasses are the choices.
 */
public class HeaderListData {
    @SerializedName("name")
    protected String name;

    public HeaderListData() {
    }

    public HeaderListData(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
