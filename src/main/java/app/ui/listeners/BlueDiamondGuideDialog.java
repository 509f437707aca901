/*
 * Builds the blue diamond guide dialog from a DiamondGuideNotify and returns it to the caller. The
 * notify's title and text are rendered as HTML, and their inline images resolve through
 * ScaledImageGetter and the iconResources table. The cover, background and button images load
 * asynchronously. Throttled listeners are wired to the go-to-game button, the rules link and the
 * close icon, and the caller's callback goes only to the go-to-game handler. Two analytics events
 * are logged each time the dialog is built.
 */
package app.ui.listeners;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import analytics.sender.ShowOptions;

import app.analytics.EventLogger;
import app.imageload.ImageLoader;
import app.notify5.DiamondGuideNotify;
import app.text.ExtensionsKt;
import app.ui2.LtrDialog;
import app.util3.ClickUtils;
import app.util3.DialogUtils;

import chat.beltevik.videocall.R;

import Lists.MapUtils;

import com.beltevik.lib.images.LayoutInflaters;


import compat.HtmlApi24;

import java.util.Map;

public final class BlueDiamondGuideDialog {
    /**
     * Keys are what ScaledImageGetter extracts from an image source; a source whose key is absent
     * here gets no drawable.
     */
    public static final Map<String, Integer> iconResources =
        MapUtils.mapOf(
            new common.Pair2<>(ExtensionsKt.stripNoiseChars("ic_$coi%n"), 
                R.mipmap.icon_blue_diamond_20dp)
        );

    /** {@link #showBlueDiamondGuide} under the name the game tab calls. */
    public static final LtrDialog create(FragmentActivity activity, DiamondGuideNotify notify, kotlin.jvm.functions.Function1 callback) {
        return showBlueDiamondGuide(activity, notify, callback);
    }

    public static final LtrDialog showBlueDiamondGuide(FragmentActivity activity, DiamondGuideNotify notify, kotlin.jvm.functions.Function1 callback) {
        View view = LayoutInflaters.from(activity).inflate(R.layout.dialog_blue_diamond_guide, null);

        LtrDialog dialog = DialogUtils.createCenterDialog(activity, view, false, false, false, false, false, false, 0.0f, 508);
        // Outside taps are ignored; the DismissClickListener on ivClose is the close path wired in
        // this method.
        dialog.setCanceledOnTouchOutside(false);

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        TextView tvContent = view.findViewById(R.id.tvContent);
        ImageView ivGameCover = view.findViewById(R.id.ivGameCover);
        ImageView ivBg = view.findViewById(R.id.ivBg);
        TextView tvGoToGame = view.findViewById(R.id.tvGoToGame);
        TextView tvDiamondRules = view.findViewById(R.id.tvDiamondRules);
        ImageView ivClose = view.findViewById(R.id.ivClose);

        String title = notify.getTitle();
        ScaledImageGetter titleGetter = new ScaledImageGetter(1.0f);
        // From API 24 the HtmlApi24 helper is used; older devices fall back to the three-argument
        // Html.fromHtml with no tag handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvTitle.setText(HtmlApi24.fromHtml(title, titleGetter));
        } else {
            tvTitle.setText(Html.fromHtml(title, titleGetter, null));
        }

        String desc = notify.getText();
        // Body icons are drawn at three quarters of their intrinsic size, so a 40 px icon becomes
        // 30 px, while title icons keep full size.
        ScaledImageGetter descGetter = new ScaledImageGetter(0.75f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvContent.setText(HtmlApi24.fromHtml(desc, descGetter));
        } else {
            tvContent.setText(Html.fromHtml(desc, descGetter, null));
        }

        tvGoToGame.setText(notify.getButtonText());

        kotlin.Lazy imageLoaderLazy = ImageLoader.instanceLazy;
        // The cover gets the bundled default game icon as an extra resource argument, which the
        // background load leaves null.
        ImageLoader.loadImage(
            activity,
            ivGameCover,
            notify.getThemeImage(),
            Integer.valueOf(R.mipmap.ic_blue_diamond_default_game_icon),
            null, null, null,
            112
        );

        ImageLoader.loadImage(
            activity,
            ivBg,
            notify.getBgImage(),
            null, null, null, null,
            120
        );

        // The button image is loaded as a Drawable and set as the background of tvGoToGame, so the
        // button text is drawn over the loaded artwork.
        com.bumptech.glide.Glide.with(activity).as(Drawable.class)
            .load(notify.getButtonImage())
            .into(new TextViewBackgroundTarget(tvGoToGame));

        ClickUtils.setThrottledClickListener(
            tvGoToGame,
            new SelectClickListener(notify, callback, dialog)
        );

        ClickUtils.setThrottledClickListener(
            tvDiamondRules,
            new SubmitClickListener(activity, notify)
        );

        ClickUtils.setThrottledClickListener(
            ivClose,
            new DismissClickListener(dialog)
        );

        // Analytics
        String stripNoiseChars = ExtensionsKt.stripNoiseChars("sho$w");
        // Two separate events are logged with the same action parameter value, and each event name
        // passes through stripNoiseChars like the keys above.
        EventLogger eventLogger = new EventLogger(ExtensionsKt.stripNoiseChars("dio$mon%d_p&opu'p_r(ule"));
        eventLogger.putParam(ExtensionsKt.stripNoiseChars("eve$nt_%act&ion"), stripNoiseChars);

        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);

        String stripNoiseChars2 = ExtensionsKt.stripNoiseChars("sho$w");
        EventLogger eventLogger2 = new EventLogger(ExtensionsKt.stripNoiseChars("dio$mon%d_p&opu'p"));
        eventLogger2.putParam(ExtensionsKt.stripNoiseChars("eve$nt_%act&ion"), stripNoiseChars2);

        ShowOptions.Defaults.invokeWithDefaults(eventLogger2, false, 3);

        return dialog;
    }
}
