/*
 * Shows a row of overlapping audience avatars, one AvatarAudienceItem for each entry. Each item is
 * itemSize dp square and is shifted right by its index times itemSpacing dp. Earlier items get a
 * higher Z, so they sit on top. setData rebinds the existing children when the list length matches
 * the child count; otherwise it rebuilds them all. A null or empty list hides the view.
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.main.AttributeIds;

import chat.beltevik.videocall.lib_commons.model.AudienceDetailInfo;

import collections.AppUtils;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import app.diagnostics.AppUtilsKt;

import java.util.Collection;
import java.util.List;

import app.misc.ViewUtils;

public final class IconGroupView extends FrameLayoutWrapper {
    public final int itemSpacing;
    public final int itemSize;

    public IconGroupView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public IconGroupView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, AttributeIds.iconGroupView, i, 0);
        // Both values are plain integers that are later converted from dp. With the defaults, a
        // spacing of 23 against a size of 28 makes neighbours overlap by 5dp.
        this.itemSpacing = obtainStyledAttributes.getInteger(1, 23);
        this.itemSize = obtainStyledAttributes.getInteger(0, 28);
        obtainStyledAttributes.recycle();
    }

    public final void setData(List<AudienceDetailInfo> list) {
        Collection<AudienceDetailInfo> collection = (Collection) list;
        // Hiding the view leaves the old children in place, so a later list of the same length
        // rebinds them.
        if (collection == null || collection.isEmpty()) {
            ViewUtils.makeGone(this);
            return;
        }
        ViewUtils.makeVisible(this);
        if (getChildCount() == list.size()) {
            // Same number of items: rebind the existing children
            int i = 0;
            int childIndex = 0;
            // Child i gets list item i. Children that are not AvatarAudienceItem are skipped, a
            // null child throws, and the check for i below zero can only trip after int overflow.
            while (childIndex < getChildCount()) {
                int nextChildIndex = childIndex + 1;
                View view = getChildAt(childIndex);
                if (view == null) {
                    throw new IndexOutOfBoundsException();
                }
                int i2 = i + 1;
                AvatarAudienceItem avatarAudienceItem = null;
                if (i < 0) {
                    AppUtils.throwIndexOverflow();
                    throw null;
                }
                if (view instanceof AvatarAudienceItem) {
                    avatarAudienceItem = (AvatarAudienceItem) view;
                }
                if (avatarAudienceItem != null) {
                    avatarAudienceItem.bindAudience(list.get(i));
                }
                childIndex = nextChildIndex;
                i = i2;
            }
            return;
        }
        // When the count differs, no item view is reused; every child is thrown away and built
        // again.
        removeAllViews();
        int i3 = 0;
        for (Object next : list) {
            int i4 = i3 + 1;
            if (i3 >= 0) {
                AudienceDetailInfo audienceDetailInfo = (AudienceDetailInfo) next;
                AvatarAudienceItem avatarAudienceItem2 = new AvatarAudienceItem(getContext());
                avatarAudienceItem2.bindAudience(audienceDetailInfo);
                // Earlier items are drawn on top of later ones
                avatarAudienceItem2.setZ((float) (list.size() - i3));
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AppUtilsKt.dpToPx(this.itemSize), AppUtilsKt.dpToPx(this.itemSize));
                // Index 2 with a spacing of 23 puts the item's left edge at 46dp.
                layoutParams.leftMargin = (int) (((float) i3) * AppUtilsKt.dpToPxFloat(this.itemSpacing));
                addView(avatarAudienceItem2, layoutParams);
                i3 = i4;
            } else {
                AppUtils.throwIndexOverflow();
                throw null;
            }
        }
    }
}
