/*
 * Builds the start-private-room dialog from a layout. It fills the spend line with the base price,
 * a diamond icon and the minutes text, and fills the tips line with the base minutes and the
 * per-minute price. It then wires the close and pay-and-join buttons and sends a show event before
 * returning the dialog. create is only a second name for showStartPrivateRoomDialog. The confirm
 * function later receives the remind checkbox state.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.diagnostics.AppUtilsKt;
import app.span.BitmapCenterSpan;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;
import app.util3.ResourceUtils;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.privat.PrivateRoomPriceSetting;
import com.beltevik.lib.images.LayoutInflaters;

public final class StartPrivateRoomDialog {
    /** showStartPrivateRoomDialog under the name the chat screen calls; the caller shows it. */
    public static LtrDialog create(FragmentActivity activity, PrivateRoomPriceSetting setting, kotlin.jvm.functions.Function1 confirmEventListener) {
        return showStartPrivateRoomDialog(activity, setting, confirmEventListener);
    }

    public static LtrDialog showStartPrivateRoomDialog(final FragmentActivity activity, final PrivateRoomPriceSetting setting, final kotlin.jvm.functions.Function1 confirmEventListener) {
        View dialogView = LayoutInflaters.from(activity).inflate(R.layout.dialog_start_private_room, null);
        LtrDialog dialog = DialogUtils.createCenterDialog(activity, dialogView, false, false, false, false, false, false, 0f, 508);

        // All five views are looked up in the inflated layout and are used without null checks, so
        // the layout must contain each id.
        TextView tvSpendCoins = dialogView.findViewById(R.id.tvSpendCoins);
        TextView tvTips = dialogView.findViewById(R.id.tvTips);
        TextView tvPayAndJoin = dialogView.findViewById(R.id.tvPayAndJoin);
        CheckBox cbRemindMe = dialogView.findViewById(R.id.cbRemindMe);
        ImageView ivClose = dialogView.findViewById(R.id.ivClose);

        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        // The spend line starts with the base price appended after a text prefix.
        spannableBuilder.append(AppUtils.stripNoiseChars("Spe$nd ") + setting.getBasePrice());
        // If the diamond drawable can't be loaded, the icon and both spacers are skipped, and the
        // minutes text follows the price directly.
        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(activity.getResources(), R.mipmap.icon_diamond_36, null);
        if (drawable != null) {
            // Setting 18 dp square bounds fixes the icon size the span draws at.
            drawable.setBounds(0, 0, AppUtilsKt.dpToPx(18), AppUtilsKt.dpToPx(18));
            BitmapCenterSpan imageSpan = new BitmapCenterSpan(drawable);
            spannableBuilder.append(AppUtils.stripNoiseChars(" "));
            // The span covers the last character of the builder, the one just appended, so the
            // icon replaces that placeholder. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // appended after it does not extend the span.
            spannableBuilder.setSpan(imageSpan, spannableBuilder.length() - 1, spannableBuilder.length(), 33);
            spannableBuilder.append(AppUtils.stripNoiseChars(" "));
        }
        // The base minute value is formatted into the string resource and appended after the icon.
        spannableBuilder.append(String.format(ResourceUtils.getStringById(R.string.tips_spend_to_private_call), new Object[]{setting.getBaseMinute()}));
        tvSpendCoins.setText(spannableBuilder);

        tvTips.setText(String.format(
                ResourceUtils.getStringWithArgs(R.string.tips_after_spend_to_fee, setting.getBaseMinute(), setting.getPricePerMin()),
                new Object[0]));

        // The close and pay buttons each get their own listener; both disable the tapped view and
        // dismiss this same dialog.
        ivClose.setOnClickListener(new CloseDialogClickListener(ivClose, dialog));

        tvPayAndJoin.setOnClickListener(new PayAndJoinClickListener(tvPayAndJoin, confirmEventListener, cbRemindMe, dialog));

        // A show event is sent each time the dialog is built, whether or not the caller ever
        // displays it.
        String action = AppUtils.stripNoiseChars("sho$w");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("con$fir%mat&ion'_po(p_u)p"));
        event.put(AppUtils.stripNoiseChars("eve$nt_%act&ion"), action);
        ShowOptions.instance.send(event, false, 3);
        return dialog;
    }
}
