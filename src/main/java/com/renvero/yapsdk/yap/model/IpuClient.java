package com.renvero.yapsdk.yap.model;

import android.graphics.drawable.Drawable;

/** An installed UPI app the user can pay with: its package, label and launcher icon. */
public class IpuClient extends HeaderListData {
    private final String packageName;
    private final Drawable icon;

    public IpuClient(String packageName, String name, Drawable icon) {
        super(name);
        this.packageName = packageName;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }
}
