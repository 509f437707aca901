/*
 * Card showing a call partner's avatar, name, age with a gender icon and coloured background,
 * location, and a title that differs for incoming and outgoing calls. The constructor inflates the
 * layout into the card, and bindUserInfo fills every part from a user id plus an optional
 * UserInfo. When the id matches the current transfer's agent or the current user, the name comes
 * from that source. Otherwise it comes from the display name, or from the id itself. A missing
 * UserInfo leads to the female styling, the fallback age text and a hidden location.
 */
package chat.beltevik.videocall.thirdlib.agora_ui.widget;

import aEz.dq_2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.text.AppUtils;

import call.pay.AvatarLoader;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CallUser;
import chat.beltevik.videocall.lib_commons.model.Transfer;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

public final class CallUserInfoCardView extends ConstraintLayoutWrapper {
    public final ImageView avatarView;
    public final TextView nameView;
    public final TextView ageView;
    public final TextView locationView;
    public final TextView incomingTitleView;
    public final TextView incomingDescriptionView;

    public CallUserInfoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating with this as root attaches the layout as children, so the findViewById calls
        // below can find them; any id missing from the layout leaves its field null, which
        // bindUserInfo checks.
        inflate(context, R.layout.layout_call_user_info_card, this);
        setBackgroundResource(R.drawable.bg_call_user_info_card);
        avatarView = findViewById(R.id.ivAvatar);
        nameView = findViewById(R.id.tvName);
        ageView = findViewById(R.id.tvAge);
        locationView = findViewById(R.id.tvLocation);
        incomingTitleView = findViewById(R.id.tvIncomingTipsCardTitle);
        incomingDescriptionView = findViewById(R.id.tvIncomingTipsCardDescription);
    }

    /**
     * Each view it touches is set on every call, with visibility switched both ways, so rebinding
     * for another user leaves nothing from the previous one showing.
     */
    public final void bindUserInfo(String userId, boolean isIncoming, UserInfo userInfo) {
        TextView textView = this.incomingDescriptionView;
        if (textView != null) {
            View view = textView;
            // The description appears only for incoming calls.
            int visibility = View.GONE;
            if (isIncoming) {
                visibility = View.VISIBLE;
            }

            view.setVisibility(visibility);
        }

        textView = this.incomingTitleView;
        if (textView != null) {
            // Outgoing calls show the waiting text instead of the incoming title.
            int titleRes = R.string.avchat_wait_recieve_with_ellipsize;
            if (isIncoming) {
                titleRes = R.string.incoming_call_card_title;
            }

            textView.setText(titleRes);
        }

        // Official users never show a location, even when they have an address.
        boolean isOfficialUser = userInfo != null ? userInfo.isOfficialUser() : false;
        String userName = AppUtils.stripNoiseChars("");
        String avatarUrl = AppUtils.stripNoiseChars("");
        Transfer trsf = null;
        CallUser currentUser = null;
        // The agent check comes first, so an id that is both the current agent and the current
        // user gets the transfer's agent data.
        if (AppUtils.isCurrentAgent(userId)) {
            trsf = AppUtils.currentTransfer;
            if (trsf != null) {
                userName = trsf.getAgentName();
            } else {
                userName = null;
            }
            // A missing transfer or a null agent name falls back to the default, so userName is
            // never null at the length check below.
            if (userName == null) {
                userName = AppUtils.stripNoiseChars("");
            }

            trsf = AppUtils.currentTransfer;
            if (trsf != null) {
                avatarUrl = trsf.getAgentAvatar();
            } else {
                avatarUrl = null;
            }
            if (avatarUrl == null) {
                avatarUrl = AppUtils.stripNoiseChars("");
            }
        } else if (AppUtils.isCurrentUser(userId)) {
            currentUser = AppUtils.currentUser;
            if (currentUser != null) {
                userName = currentUser.getNickname();
            } else {
                userName = null;
            }
            if (userName == null) {
                userName = AppUtils.stripNoiseChars("");
            }

            currentUser = AppUtils.currentUser;
            if (currentUser != null) {
                avatarUrl = currentUser.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
            if (avatarUrl == null) {
                avatarUrl = AppUtils.stripNoiseChars("");
            }
        }

        // A name of zero length falls back to the display name, then to the id: id 123 with
        // display name Ann shows Ann, and with no UserInfo it shows 123. userId is reassigned
        // here, so nothing after this point may rely on its original value.
        if (userName.length() == 0) {
            if (userInfo != null) {
                String displayName = userInfo.getDisplayName();
                if (displayName != null) {
                    userId = displayName;
                }
            }
            userName = userId;
        }

        textView = this.nameView;
        if (textView != null) {
            textView.setText(userName);
        }

        // avatarUrl is the agent's or the current user's URL when one matched, and otherwise keeps
        // its initial default; the loader also receives userInfo.
        AvatarLoader.loadAvatar(this.avatarView, userInfo, avatarUrl);
        Resources resources = this.getResources();
        int resId;
        // Null UserInfo counts as not male, so the female icon is used.
        if (userInfo != null && userInfo.isMale()) {
            resId = R.mipmap.icon_male_12;
        } else {
            resId = R.mipmap.icon_female_12;
        }

        ThreadLocal<TypedValue> typedValueCache = dq_2.b5_5;
        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(resources, resId, null);
        // Uses the same test as the icon, so the icon and the background colour always match.
        if (userInfo != null && userInfo.isMale()) {
            resId = R.drawable.bg_00afff_18;
        } else {
            resId = R.drawable.bg_ff3da5_18;
        }

        textView = this.ageView;
        if (textView != null) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }

        if (textView != null) {
            textView.setBackgroundResource(resId);
        }

        if (textView != null) {
            String ageText;
            // Integer.toString never returns null, so the fallback text is used only when userInfo
            // is null.
            if (userInfo == null || (ageText = Integer.valueOf(userInfo.getAge()).toString()) == null) {
                ageText = AppUtils.stripNoiseChars("0");
            }

            textView.setText(ageText);
        }

        String address;
        if (userInfo != null) {
            address = userInfo.getAddressNew();
        } else {
            address = null;
        }

        TextView locationView = this.locationView;
        // Shown only for a non-official user with a non-empty address; otherwise hidden.
        if (!isOfficialUser && address != null && address.length() != 0) {
            if (locationView != null) {
                locationView.setText(address);
            }

            if (locationView != null) {
                locationView.setVisibility(View.VISIBLE);
            }
        } else if (locationView != null) {
            locationView.setVisibility(View.GONE);
        }


    }

}
