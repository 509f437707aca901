/*
 * Item view for a wealth level: it inflates view_user_wealth_level_item into itself and exposes
 * three children (a background image, a level image and a title text) as final public fields for
 * the caller to fill.
 */
package chat.beltevik.videocall.internal.widget.user;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

public final class UserWealthLevelItemView extends ConstraintLayoutWrapper {
    public final ImageView backgroundView;
    public final ImageView levelView;
    public final TextView titleView;

    public UserWealthLevelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // findViewById results are assigned to the field types, so the layout must hold ImageViews
        // at ivWealthLevelBackground and tvLevel and a TextView at tvWealthLevelTitle.
        View.inflate(context, R.layout.view_user_wealth_level_item, this);
        this.backgroundView = findViewById(R.id.ivWealthLevelBackground);
        this.levelView = findViewById(R.id.tvLevel);
        this.titleView = findViewById(R.id.tvWealthLevelTitle);
    }
}
