package com.beltevik.lib.images;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NImageViewWrapper extends AppCompatImageView {
    public PackageImageLayoutInflaterWrapper.ForeAndBackDrawableDelegate attributeDelegate;
    public Context context;

    public NImageViewWrapper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Must be set before the src lookup below, because the setImageResource override reads
        // this.context.
        this.context = context;
        this.attributeDelegate = new PackageImageLayoutInflaterWrapper.ForeAndBackDrawableDelegate(this);
        if (attributeSet != null) {
            int attributeResource = PackageImageLayoutInflaterWrapper.getAttributeResource("src", attributeSet);
            // 0 means no src resource was found, so none is loaded.
            if (attributeResource != 0) {
                setImageResource(attributeResource);
            }
            this.attributeDelegate.loadFromAttributes(attributeSet);
        }
    }

    @Override
    public void setImageResource(int i) {
        // Resource ids load through PackageImageRecover with the stored context, not the default
        // resolution.
        setImageDrawable(PackageImageRecover.getInstance().loadDrawable(i, this.context, 0));
    }

    @Override
    public void setBackgroundResource(int i) {
        this.attributeDelegate.applyBackgroundResource(i);
    }
}
