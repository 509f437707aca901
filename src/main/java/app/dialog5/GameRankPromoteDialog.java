/*
 * Builds, reports and shows a centered promotion dialog for a game ranking, filled from a
 * GameRankGuideInfo. Its image URL becomes a rounded game icon and its content becomes the rules
 * text. The close icon and the view-rules text get throttled click actions. A show event tagged
 * with the caller's str is reported just before the dialog is displayed, once per call.
 */
package app.dialog5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import analytics.params.EventParams;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.GameRankGuideInfo;
import com.beltevik.lib.images.LayoutInflaters;
import app.imageload.ImageLoader;
import reporting.EventReporter;
import text.StringDecoder;
import tracking.AnalyticsEvent;
import app.ui2.LtrDialog;
import app.util3.ClickUtils;
import app.util3.DialogUtils;

public final class GameRankPromoteDialog {
    public static final void show(FragmentActivity fragmentActivity, GameRankGuideInfo gameRankGuideInfo, String str) {
        View viewInflate = LayoutInflaters.from(fragmentActivity).inflate(R.layout.dialog_game_rank_promote, null);
        LtrDialog dialog = DialogUtils.createCenterDialog(fragmentActivity, viewInflate, false, false, false, false, false, false, 0.0f, 508);
        // Outside touches do not dismiss it, so the close icon is the way to close it from inside
        // the layout.
        dialog.setCanceledOnTouchOutside(false);
        ImageView imageView = (ImageView) viewInflate.findViewById(R.id.ivClose);
        ImageView imageView2 = (ImageView) viewInflate.findViewById(R.id.ivGameIcon);
        TextView textView = (TextView) viewInflate.findViewById(R.id.tvGameRules);
        TextView textView2 = (TextView) viewInflate.findViewById(R.id.tvViewRules);
        kotlin.Lazy imageLoader = ImageLoader.INSTANCE;
        // Loads getImgUrl into the icon with a 12.0f corner value and R.mipmap.default_room_game
        // as the drawable argument.
        ImageLoader.loadRounded(fragmentActivity, imageView2, gameRankGuideInfo.getImgUrl(), 12.0f, R.mipmap.default_room_game, null, null, 224);
        textView.setText(gameRankGuideInfo.getContent());
        ClickUtils.setThrottledClickListener(imageView, new DismissDialogAction2(dialog));
        // RankGuideClickAction receives str, the activity, the guide info and this dialog, so the
        // rules tap can work with the same dialog instance.
        ClickUtils.setThrottledClickListener(textView2, new RankGuideClickAction(str, fragmentActivity, gameRankGuideInfo, dialog));
        String action = StringDecoder.stripNoiseChars("sho$w");
        AnalyticsEvent event = new AnalyticsEvent(StringDecoder.stripNoiseChars("gam$e_r%ank&ing'_po(pup"));
        // The event carries the shown action and the caller's str under two keys passed to
        // EventParams.putTwoTranslated.
        EventParams.putTwoTranslated("eve$nt_%act&ion", event, action, "tap$e", str);
        EventReporter.INSTANCE.report(event, false, 3);
        // Reporting happens before show(), so every call to this method sends one show event.
        dialog.show();
    }
}
