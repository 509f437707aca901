/*
 * Composes a TurntableView, inset 16 density-scaled pixels on every side, with a full-size image
 * laid over it, and forwards item data to the wheel.
 */
package chat.beltevik.videocall.internal.widget.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import kotlin.Unit;

import java.util.List;

public final class RechargeTurntableView extends PackageImageLayoutInflaterWrapper.FrameLayoutWrapper {
    public final TurntableView wheel;

    public RechargeTurntableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TurntableView turntableView;
        turntableView = new TurntableView(context, null);
        turntableView.setTurntableBackgroundResource(R.mipmap.rlf);
        wheel = turntableView;
        FrameLayout.LayoutParams layoutParams;
        layoutParams = new FrameLayout.LayoutParams(-1, -1);
        // Density times 16, truncated: at density 2.75 this gives 44 pixels.
        int margin = (int)(getResources().getDisplayMetrics().density * 16);
        layoutParams.setMargins(margin, margin, margin, margin);
        Unit voidResult = Unit.INSTANCE;
        addView(turntableView, layoutParams);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView;
        imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(context);
        imageView.setImageResource(R.mipmap.rlh);
        // Added last, so it draws above the wheel; -1 is MATCH_PARENT in both directions.
        addView(imageView, -1, -1);
    }

    public final void setData(List<TurntableItemView.TurntableItem> list) {
        wheel.setData(list);
    }
}
