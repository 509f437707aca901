/*
 * Shows nearby users in a list and forwards taps to Kotlin callbacks set by the nearby screen. The
 * constructor wires the base row listener and the item-child listener to lambdas that read cY and
 * fn at tap time, so those callbacks can be set or replaced after construction. bs fills each row
 * with the avatar, online icon, distance, a greet or message icon, and a name clipped to ten
 * characters with the age appended.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

import call.pay.AvatarLoader;
import upload.ChatViewUtils;
import text.StringDecoder;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class NearByUserAdapter extends fha.u_2<UserInfo, fha.dq_2> {
    /** Row click (the position), as the nearby list sets it; hides the base's listener field of the same name. */
    public kotlin.jvm.functions.Function1<Integer, kotlin.Unit> cY;
    /** Child view click (the view and the position), as the nearby list sets it. */
    public kotlin.jvm.functions.Function2<android.view.View, Integer, kotlin.Unit> fn;

    public NearByUserAdapter() {
        super(R.layout.item_near_by, null);
        ((fha.u_2<UserInfo, fha.dq_2>) this).cY = (adapter, view, position) -> {
            if (cY != null) {
                cY.invoke(position);
            }
        };
        setOnItemChildClickListener((adapter, view, position) -> {
            if (fn != null) {
                fn.invoke(view, position);
            }
        });
    }

    @Override
    public final void bs(fha.dq_2 helper, UserInfo data) {
        UserInfo item = data;
        if (!(item == null || helper == null)) {
            ImageView ivAvatar = (ImageView) helper.getView(R.id.ivAvatar);
            ImageView ivOnline = (ImageView) helper.getView(R.id.ivOnline);
            TextView tvName = (TextView) helper.getView(R.id.tvName);
            TextView tvLocation = (TextView) helper.getView(R.id.tvLocation);
            ImageView ivGreet = (ImageView) helper.getView(R.id.ivGreet);
            if (ivAvatar != null) {
                AvatarLoader.load(ivAvatar, item);
            }
            ivOnline.setImageResource(ChatViewUtils.statusIconRes(item.getUserOnlineStatus()));
            tvLocation.setText(item.getDistance());
            Integer hasGreeted = item.getHasGreeted();
            // The greet icon shows when hasGreeted is 0 or 2; null or any other value shows the
            // message icon.
            if (hasGreeted == null || hasGreeted.intValue() != 0) {
                Integer hasGreeted2 = item.getHasGreeted();
                if (hasGreeted2 == null || hasGreeted2.intValue() != 2) {
                    ivGreet.setImageResource(R.mipmap.ic_message);
                } else {
                    ivGreet.setImageResource(R.mipmap.ic_greet);
                }
            } else {
                ivGreet.setImageResource(R.mipmap.ic_greet);
            }
            helper.b5(R.id.ivGreet);
            String name = item.getDisplayName();
            // Example: a 14-character name keeps its first 10 characters, followed by the
            // stripNoiseChars suffix.
            if (name.length() > 0 && name.length() > 10) {
                name = name.substring(0, 10).concat(StringDecoder.stripNoiseChars("..."));
            }
            // The age follows a comma when it is positive or when the user reports either gender,
            // so an age of 0 can still appear, as in "name,0".
            tvName.setText((item.getAge() > 0 || item.isMale() || item.isFemale()) ? name + ',' + item.getAge() : name);
        }
    }
}
