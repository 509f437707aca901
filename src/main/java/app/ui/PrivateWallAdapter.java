/*
 * A single-layout adapter that binds private room entries. For each PrivateRoomInfo it always sets
 * the title. When the room has user info, it also shows the age, nickname, country flag and avatar
 * and logs a show event tagged with the room's theme name and the user's uid text.
 */
package app.ui;

import android.widget.ImageView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.privat.PrivateRoomInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo;
import chat.beltevik.videocall.data.model.user.UserInfo;

import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import app.adapter.SingleTypeAdapter;
import app.adapter.baseViewHolders;
import app.analytics.EventLogger;
import app.imageload.ImageLoader;
import app.text.StringDecoder;

public final class PrivateWallAdapter extends SingleTypeAdapter {

    public PrivateWallAdapter() {
        super(R.layout.item_private_wall, null);
    }

    @Override
    public final void convert(baseViewHolders holder, Object o) {
        PrivateRoomInfo item = (PrivateRoomInfo) o;
        UserInfo userInfo = item.getUserInfo();
        // A row without user info keeps whatever user fields its recycled holder had; only the
        // title is set.
        if (userInfo != null) {
            holder.setText(R.id.tvAge, String.valueOf(userInfo.getAge()));
            holder.setText(R.id.tvName, userInfo.getNickname());
            ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.ivCountryIcon),
                    userInfo.getCountry() != null ? userInfo.getCountry().getImage() : null,
                    null, null, null, null, 120);
            ImageLoader.loadAvatar(context, (ImageView) holder.getView(R.id.ivAvatar), userInfo.getAvatar(),
                    0.0f, 0, 0, false, false, 248);

            String logAction = StringDecoder.stripNoiseChars("sho$w");
            PrivateRoomThemeInfo theme = item.getUseTheme();
            String logCategory = theme != null ? theme.getThemeName() : null;
            // A room without a theme logs a default tag value instead of null.
            if (logCategory == null) logCategory = StringDecoder.stripNoiseChars("");
            String logTargetId = userInfo.getUidText();
            EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("Pri$vat%eRo&om_'lis(t"));
            SizeUtils.putTwoTranslated("eve$nt_%act&ion", logger, logAction, "tag", logCategory);
            logger.putParam(StringDecoder.stripNoiseChars("tar$get%_an&cho'r_u(id"), logTargetId);
            // The show event is logged on every bind, so scrolling a row back into view logs it
            // again.
            ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
        }
        holder.setText(R.id.tvTitle, item.getTitle());
    }
}
