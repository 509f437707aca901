/*
 * Lists a room's admins, each as a UserItemView filled from the admin's profile plus a remove
 * button. convert gathers the view's arguments from the profile: avatar frame, role, gender style,
 * level, membership icon and a shared default avatar drawable. It then attaches a fresh
 * RemoveAdminClickListener that reports removals through onRemoveListener. While onRemoveListener
 * is null, a removal tap triggers no callback.
 */
package app.achieve;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.collect.AppUtils;
import kotlin.jvm.functions.Function1;
import app.live.model2.UserProfile4;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.FansInfo;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo;
import chat.beltevik.videocall.live.view.UserItemView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Lazy;
import common.LazyFactory;
import common.LazyMode;
import kotlin.Unit;

public final class RoomAdminAdapter extends BaseQuickAdapter<UserProfile4, BaseViewHolder> {
    public final Context context;
    /**
     * Holds the default avatar drawable, which RoomAvatarSupplier produces when it is first
     * requested and which is read for every row.
     */
    public final Lazy defaultDrawable;
    /**
     * Set by the owning screen, this receives the user id of the admin whose remove button was
     * tapped.
     */
    public Function1<? super String, Unit> onRemoveListener;

    public RoomAdminAdapter(FragmentActivity fragmentActivity) {
        super(R.layout.item_room_admin_list, null);
        this.context = fragmentActivity;
        this.defaultDrawable = LazyFactory.lazy(LazyMode.NONE, new RoomAvatarSupplier(this));
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, UserProfile4 userProfile4) {
        UserProfile4 userProfile42 = userProfile4;
        UserItemView userItemView = (UserItemView) baseViewHolder.getView(R.id.viewUserItem);
        // A layout without viewUserItem skips the user info but still wires the remove button.
        if (userItemView != null) {
            String avatarUrl = userProfile42.getAvatarUrl();
            String rscType = null;
            BagResItem avatarFrame = userProfile42.getAvatarFrame();
            // The frame URL and type stay null when the profile has no avatar frame.
            String rscUrl = avatarFrame != null ? avatarFrame.getRscUrl() : null;
            BagResItem avatarFrame2 = userProfile42.getAvatarFrame();
            if (avatarFrame2 != null) {
                rscType = avatarFrame2.getRscType();
            }
            UserItemView.RoleFactory.Companion companion = UserItemView.RoleFactory.Companion;
            String role = userProfile42.getRole();
            companion.getClass();
            // The role and gender names are mapped to the view's role and avatar style through
            // each companion's fromName.
            UserItemView.RoleFactory roleType = UserItemView.RoleFactory.Companion.fromName(role);
            String nickname = userProfile42.getNickname();
            UserItemView.AvatarStyle.Companion companion2 = UserItemView.AvatarStyle.Companion;
            String gender = userProfile42.getGender();
            companion2.getClass();
            UserItemView.AvatarStyle avatarStyle = UserItemView.AvatarStyle.Companion.fromName(gender);
            String userId = userProfile42.getUserId();
            int displayLevel = userProfile42.getDisplayLevel();
            boolean isAnchor = userProfile42.isAnchor();
            Drawable defaultAvatar = (Drawable) this.defaultDrawable.getValue();
            FansInfo memberInfo = userProfile42.getMemberInfo();
            String memberIcon = memberInfo != null ? memberInfo.getMemberIcon() : null;
            IntimacyRelationInfo intimacyRelation = userProfile42.getIntimacyRelation();
            String intimacyIcon;
            // The intimacy icon is kept only if 12 is among the listed ids.
            iconCheck:
            {
                if (intimacyRelation != null) {
                    intimacyIcon = intimacyRelation.getIcon();
                    if (intimacyIcon != null && AppUtils.isInterviewMode()) {
                        int[] ids = {7, 0, 8, 40, 43};
                        for (int i = 0; i < 5; i++) {
                            if (12 == ids[i]) {
                                break iconCheck;
                            }
                        }
                    }
                }
                intimacyIcon = null;
            }
            int defaultStyle = UserItemView.DEFAULT_STYLE;
            userItemView.setUserInfo(avatarUrl, rscUrl, rscType, roleType, nickname, avatarStyle, userId, displayLevel, isAnchor, memberIcon, defaultAvatar, null, intimacyIcon, null);
        }
        View view = baseViewHolder.getView(R.id.tvRemoveAdmin);
        // A new listener is created on each bind and captures the current profile, so a recycled
        // row removes the user it now shows rather than an earlier one.
        view.setOnClickListener(new RemoveAdminClickListener(view, this, userProfile42));
    }
}
