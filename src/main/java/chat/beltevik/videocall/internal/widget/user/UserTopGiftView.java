/*
 * Card showing the single top-ranked related user from the profile data: the top fan when the
 * profile user is an anchor, the top idol otherwise. The constructor inflates TopGiftBindingBase
 * into this view. setData fills the label, background, nickname and avatar from
 * UserInfo.getUserRankInfo, or hides the card while keeping its space.
 */
package chat.beltevik.videocall.internal.widget.user;

import android.content.Context;
import android.util.AttributeSet;

import app.imageload.ImageLoader;
import app.ui.binding.TopGiftBindingBase;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.user.UserRankItem;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

import unnamed.ChatHelperUtils;

public final class UserTopGiftView extends ConstraintLayoutWrapper {
    public TopGiftBindingBase binding;

    public UserTopGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = TopGiftBindingBase.inflate(LayoutInflaters.from(context), this, true);
    }

    public final TopGiftBindingBase getBinding() {
        return this.binding;
    }

    public final void setBinding(TopGiftBindingBase binding) {
        this.binding = binding;
    }

    public final void setData(UserInfo userInfo) {
        UserRankItem userRankInfo = userInfo.getUserRankInfo();
        // INVISIBLE rather than GONE, so the card keeps its space in the layout when there is
        // no rank data.
        if (userRankInfo == null || ChatHelperUtils.isReviewMode()) {
            setVisibility(android.view.View.INVISIBLE);
        } else {
            // The visible branch rewrites the label, background, nickname and avatar on every
            // call, so a reused card shows no values from an earlier user.
            setVisibility(android.view.View.VISIBLE);
            TopGiftBindingBase topGiftBindingBase = this.binding;
            // The anchor flag sets the label string and the background image together, so the two
            // always match.
            if (userInfo.isAnchor()) {
                topGiftBindingBase.nameText.setText(ResourceUtils.getStringById(R.string.user_top_fans));
                topGiftBindingBase.rootLayout.setBackgroundResource(R.mipmap.icon_user_top_fan);
            } else {
                topGiftBindingBase.nameText.setText(ResourceUtils.getStringById(R.string.user_top_idol));
                topGiftBindingBase.rootLayout.setBackgroundResource(R.mipmap.icon_user_top_idol);
            }
            topGiftBindingBase.titleText.setText(userRankInfo.getNickname());
            // The avatar loads into giftIcon from the rank item's URL, using giftIcon's own
            // context and passing avatar_default_round as the image resource argument.
            ImageLoader.loadAvatar(topGiftBindingBase.giftIcon.getContext(), topGiftBindingBase.giftIcon, userRankInfo.getAvatarUrl(), 0.0f, R.mipmap.avatar_default_round, 0, false, false, 232);
        }
    }
}
