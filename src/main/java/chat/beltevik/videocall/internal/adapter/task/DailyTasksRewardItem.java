/*
 * Builds a horizontal row in code: a 16dp reward icon, then an amount label, centred, with 6dp end
 * padding. The constructor creates both views, and setRewardImageUrl and setAmountText later fill
 * them.
 */
package chat.beltevik.videocall.internal.adapter.task;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import app.imageload.ImageLoader;

import kotlin.Lazy;
import kotlin.Unit;

import app.diagnostics.AppUtilsKt;

public final class DailyTasksRewardItem extends LinearLayoutWrapper {
    public final ImageViewWrapper rewardIcon;
    public final TextViewWrapper amountText;

    public DailyTasksRewardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The icon shows the default task mipmap from the start, so it has an image before any URL
        // is loaded.
        ImageViewWrapper imageViewWrapper = new ImageViewWrapper(context);
        imageViewWrapper.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViewWrapper.setImageResource(R.mipmap.icon_task_default);
        this.rewardIcon = imageViewWrapper;
        TextViewWrapper textViewWrapper = new TextViewWrapper(context);
        textViewWrapper.setTextSize(14.0f);
        // The label colour is read from resources through the passed context, so it follows that
        // context's theme and configuration.
        textViewWrapper.setTextColor(context.getColor(R.color.bg_comm_dialog_cancel_tv));
        this.amountText = textViewWrapper;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(android.view.Gravity.CENTER);
        setPadding(0, 0, AppUtilsKt.dpToPx(6), 0);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtilsKt.dpToPx(16), AppUtilsKt.dpToPx(16));
        addView(imageViewWrapper, layoutParams);
        // -2 is LayoutParams.WRAP_CONTENT for width and height, so the label sizes to its text and
        // sits 3dp after the icon.
        ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams2.setMarginStart(AppUtilsKt.dpToPx(3));
        Unit unit = Unit.INSTANCE;
        addView(textViewWrapper, layoutParams2);
    }

    public final void setRewardImageUrl(String url) {
        Lazy<?> imageLoader = ImageLoader.instance;
        ImageViewWrapper imageViewWrapper = this.rewardIcon;
        // Loads the URL into rewardIcon with the icon's own context and passes the default task
        // mipmap again alongside it.
        ImageLoader.loadImage(imageViewWrapper.getContext(), imageViewWrapper, url, R.mipmap.icon_task_default, null, null, null, 112);
    }

    public final void setAmountText(String amount) {
        this.amountText.setText(amount);
    }
}
