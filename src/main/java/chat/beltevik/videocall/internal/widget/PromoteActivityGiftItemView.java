/*
 * A row for a promotional gift, inflated from view_promote_activity_gift_item over a fixed
 * background image. setContent loads the gift image, writes the name and writes the count as a
 * decoded prefix followed by the number. The count view is hidden when the count is zero or less.
 * Each child found by id is checked for null before use.
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.design.component.text.DtTextView;
import chat.beltevik.videocall.lib_commons.model.gift.PromoteActivityGiftItemData;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

import kotlin.Lazy;

import app.imageload.ImageLoader;

import text.StringDecoder;

public final class PromoteActivityGiftItemView extends ConstraintLayoutWrapper {
    public final DtTextView countText;
    public final ImageView giftImage;
    public final DtTextView nameText;

    public PromoteActivityGiftItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.view_promote_activity_gift_item, this);
        setBackgroundResource(R.mipmap.bg_item_promote_activity_gift);
        // Each lookup may return null, which is why setContent checks each view before touching
        // it.
        this.giftImage = (ImageView) findViewById(R.id.ivGift);
        this.nameText = (DtTextView) findViewById(R.id.tvGiftContent);
        this.countText = (DtTextView) findViewById(R.id.tvGiftCount);
    }

    public final void setContent(PromoteActivityGiftItemData promoteActivityGiftItemData) {
        ImageView imageView = this.giftImage;
        // 0 is View.VISIBLE; it becomes 8, View.GONE, when the count is zero or less.
        int i = 0;
        if (imageView != null) {
            Lazy lazyImpl = ImageLoader.lazyImpl;
            ImageLoader.loadImage(getContext(), imageView, promoteActivityGiftItemData.getImageUrl(), null, null, null, null, 120);
        }
        TextView textView = this.nameText;
        if (textView != null) {
            String name = promoteActivityGiftItemData.getName();
            // A null name is replaced by a decoded fallback, so setText never receives null.
            if (name == null) {
                name = StringDecoder.decode("");
            }
            textView.setText(name);
        }
        TextView textView2 = this.countText;
        if (textView2 != null) {
            if (promoteActivityGiftItemData.getCount() <= 0) {
                i = 8;
            }
            textView2.setVisibility(i);
        }
        // The count text is written even when the view has just been hidden, for example a count
        // of 0 gives a hidden view that still holds text ending in 0.
        if (textView2 != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(" x"));
            sb.append(promoteActivityGiftItemData.getCount());
            textView2.setText(sb.toString());
        }
    }
}
