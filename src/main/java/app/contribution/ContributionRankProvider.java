/*
 * Binds one row of a room contribution ranking. Each row has a rank number coloured by place, the
 * formatted income, and a UserItemView filled with the user's avatar, avatar frame, role,
 * nickname, gender, id, level, anchor flag and fan-club icon. The rank comes from the adapter
 * position rather than from the data, so the list order decides the rank shown. Missing nested
 * objects (decorations, frame, fans info, relation info) become null arguments instead of failing.
 */
package app.contribution;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import app.collect.AppUtils;
import app.live.model2.IncomeUserProfile;
import app.ui2.untyped.ItemBindingAdapter;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.FansInfo;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData;
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo;
import chat.beltevik.videocall.live.view.UserItemView;

public final class ContributionRankProvider extends ItemBindingAdapter<IncomeUserProfile> {

    public ContributionRankProvider() {
        super(null);
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_room_contribution_rank;
    }

    @Override
    public final void bindItem(View itemView, Object o) {
        IncomeUserProfile item = (IncomeUserProfile) o;
        TextView tvRank = itemView.findViewById(R.id.tv_contribution_rank);
        UserItemView viewUserItem = itemView.findViewById(R.id.viewUserItem);
        TextView incomeCount = itemView.findViewById(R.id.income_count);

        // position is zero-based, so the first row shows 1. Any place after third keeps the
        // default color_B6B7BC; for example, position 3 shows 4 in that default colour.
        Integer rankPosition = position + 1;
        tvRank.setText(String.valueOf(rankPosition));
        incomeCount.setText(item.getFormattedIncome());
        int colorRes = R.color.color_B6B7BC; //other
        if (rankPosition == 1) {
            colorRes = R.color.color_ECA021;//1
        } else if (rankPosition == 2) {
            colorRes = R.color.color_619EF5;   // 2
        } else if (rankPosition == 3) {
            colorRes = R.color.color_EE8753;   // 3
        }
        tvRank.setTextColor(ResourceUtils.getColorById(colorRes));
        String avatar = item.getAvatarUrl();
        // The frame URL and the frame type come from the same avatar-frame item. Each step is
        // null-checked, so a user with no decorations passes null for both.
        PersonalDecorationsData headDecorations = item.getPackageItems();
        BagResItem headFrame = headDecorations != null ? headDecorations.getAvatarFrame() : null;
        String headUrl = headFrame != null ? headFrame.getRscUrl() : null;
        PersonalDecorationsData typeDecorations = item.getPackageItems();
        BagResItem typeFrame = typeDecorations != null ? typeDecorations.getAvatarFrame() : null;
        String rscType = typeFrame != null ? typeFrame.getRscType() : null;

        // The companions map the role and gender strings to the view's enum types.
        UserItemView.RoleType role = UserItemView.RoleType.Companion.fromString(item.getRole());
        String nickname = item.getNickname();
        UserItemView.GenderType gender = UserItemView.GenderType.Companion.fromString(item.getGender());
        String userId = item.getUserId();
        int cashLevel = item.getUserLevel();//等级
        boolean anchor = item.isAnchor();
        FansInfo fansInfo = item.getFansInfo();
        // Users without fans info get no member icon.
        String pkLevelUrl = fansInfo != null ? fansInfo.getMemberIcon() : null;

        // The relation icon is only passed on in interview mode when 12 is among these ids
        IntimacyRelationInfo intimacyRelationInfo = item.getIntimacyRelationInfo();
        String intimacyRelationIcon = null;
        if (intimacyRelationInfo != null) {
            String icon = intimacyRelationInfo.getIcon();
            if (icon != null && AppUtils.isInterviewMode()) {
                int[] currentServiceArray = new int[]{7, 0, 8, 40, 43};
                for (int recommendExclude : currentServiceArray) {
                    if (12 == recommendExclude) {
                        intimacyRelationIcon = icon;
                        break;
                    }
                }
            }
        }
        // The default round avatar drawable is passed to bind as its errorDrawable argument.
        Drawable errorDrawable = AppCompatResources.getDrawable(viewUserItem.getContext(), R.mipmap.avatar_default_round);
        viewUserItem.bind(avatar, headUrl, rscType, role, nickname, gender, userId, cashLevel, anchor, pkLevelUrl, errorDrawable, null, intimacyRelationIcon, null);
    }
}
