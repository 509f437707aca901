/*
 * Builds a horizontal row in code. From left to right it holds a 12dp diamond icon, a 5dp gap, the
 * bold beans count, a weighted spacer, and a pill with its own background that contains a second
 * icon, a 2dp gap and the gems count. The two count views are kept in final fields so callers can
 * update them later; this constructor only gives them their initial text. Children appear in the
 * order they are added, so that order fixes the layout.
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ext.ViewExtKt;
import app.state.FontStyle;
import text.AppUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.design.component.text.DtTextView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper;

import kotlin.Unit;

public final class TransferBeansToGemsItemView extends LinearLayoutWrapper {

    public final DtTextView beansText;
    public final DtTextView gemsText;

    public TransferBeansToGemsItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        DtTextView textView = new DtTextView(context, (AttributeSet) null);
        textView.setText(AppUtils.stripNoiseChars("0"));
        textView.setDtFontStyle(FontStyle.Bold);
        // The unit is dip, so these sizes scale with density but not with
        // the user's font scale.
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, 9.6f);
        textView.setTextColor(context.getColor(R.color.color_1F1F1F));
        this.beansText = textView;
        
        textView = new DtTextView(context, (AttributeSet) null);
        textView.setText(AppUtils.stripNoiseChars("0"));
        textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_DIP, 7.24f);
        textView.setTextColor(context.getColor(R.color.white));
        this.gemsText = textView;
        
        // The pill below uses the same orientation and gravity.
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
        // Padding is 7dp on the left and right and 10dp on the top and bottom, around the whole
        // row.
        setPadding(ViewExtKt.dpToPx(7), ViewExtKt.dpToPx(10), ViewExtKt.dpToPx(7), ViewExtKt.dpToPx(10));
        
        ImageViewWrapper image = new ImageViewWrapper(context);
        image.setImageResource(R.mipmap.icon_diamond_12);
        addView(image, new LinearLayout.LayoutParams(ViewExtKt.dpToPx(12), ViewExtKt.dpToPx(12)));
        
        ViewWrapper middleView = new ViewWrapper(context);
        // Width is 5dp and height is 0, so this view only adds horizontal space between the icon
        // and the beans count.
        addView(middleView, new LinearLayout.LayoutParams(ViewExtKt.dpToPx(5), 0));
        
        addView(this.beansText);
        
        ViewWrapper middleZero = new ViewWrapper(context);
        LinearLayout.LayoutParams middleZeroLayout = new LinearLayout.LayoutParams(0, 0);
        // Width 0 with weight 1 takes all leftover width. This pushes the pill to the end of the
        // row and keeps the beans count beside the icon.
        middleZeroLayout.weight = 1.0f;
        Unit middleZeroUnit = Unit.INSTANCE;
        addView(middleZero, middleZeroLayout);
        
        LinearLayoutWrapper linear = new LinearLayoutWrapper(context);
        linear.setOrientation(LinearLayout.HORIZONTAL);
        linear.setGravity(android.view.Gravity.CENTER_VERTICAL);
        linear.setPadding(ViewExtKt.dpToPx(5), ViewExtKt.dpToPx(2), ViewExtKt.dpToPx(5), ViewExtKt.dpToPx(2));
        // The pill's own padding of 5dp by 2dp sits inside this background.
        linear.setBackgroundResource(R.drawable.btn_transfer_to_gems);
        
        image = new ImageViewWrapper(context);
        image.setImageResource(R.mipmap.icon_anchor_diamond_22);
        linear.addView(image);
        
        ViewWrapper wrapped6Gems = new ViewWrapper(context);
        // Width is 2dp and height is 0, so this view only separates the second icon from the gems
        // count.
        linear.addView(wrapped6Gems, new LinearLayout.LayoutParams(ViewExtKt.dpToPx(2), 0));
        
        linear.addView(this.gemsText);
        // Added with default layout params, so the pill wraps its icon, gap and gems count.
        addView(linear);
        
    }
}
