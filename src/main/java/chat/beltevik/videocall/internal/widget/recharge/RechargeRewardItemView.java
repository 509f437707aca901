/*
 * Builds a reward tile in code as a vertical, centred stack. The stack holds a 102-unit square
 * frame with a background drawable, a 74-unit icon centred inside it, and, 10 units below, a
 * size-13 label in a font loaded from assets. Sizes go through DimensionUtil.scale, and the icon
 * and label stay exposed as public fields for callers to fill.
 */
package chat.beltevik.videocall.internal.widget.recharge;

import app.StringDecoder;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import app.fonts.FontLoader;

import kotlin.Unit;

import util.DimensionUtil;

public final class RechargeRewardItemView extends PackageImageLayoutInflaterWrapper.LinearLayoutWrapper {
    public final PackageImageLayoutInflaterWrapper.ImageViewWrapper icon;
    public final PackageImageLayoutInflaterWrapper.TextViewWrapper label;

    public RechargeRewardItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout;
        frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(context);
        frameLayout.setBackgroundResource(R.drawable.et3);
        icon = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(context);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView;
        textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(context);
        Typeface typeface = FontLoader.load(context.getAssets(), StringDecoder.decode("fon$ts/%fon&t_n'orm(al.)ttf"));
        textView.setTypeface(typeface);
        textView.setTextSize(13.0f);
        textView.setTextColor(context.getColor(R.color.cpj));
        label = textView;
        // Orientation 1 is vertical and gravity 17 is centre, so the frame sits above the label
        // and both are centred.
        setOrientation(1);
        setGravity(17);
        addView(frameLayout, DimensionUtil.scale(102), DimensionUtil.scale(102));
        FrameLayout.LayoutParams layoutParams;
        // Gravity 17 centres the icon in the frame, leaving (102 - 74) / 2 = 14 unscaled units on
        // each side.
        layoutParams = new FrameLayout.LayoutParams(DimensionUtil.scale(74), DimensionUtil.scale(74));
        layoutParams.gravity = 17;
        Unit voidResult = Unit.INSTANCE;
        frameLayout.addView(icon, layoutParams);
        LinearLayout.LayoutParams layoutParams2;
        // -2 is WRAP_CONTENT, so the label sizes to its text.
        layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.topMargin = DimensionUtil.scale(10);
        addView(textView, layoutParams2);
    }

    /** The icon, under the name the reward dialog reads it by. */
    public final PackageImageLayoutInflaterWrapper.ImageViewWrapper getIconView() {
        return icon;
    }

    /** The label, under the name the reward dialog reads it by. */
    public final PackageImageLayoutInflaterWrapper.TextViewWrapper getLabelView() {
        return label;
    }
}
