/*
 * Builds and shows a centred dialog that displays a command's content with one coloured range,
 * plus a close image wired to dismiss it. Inflation, dialog creation, view lookup and span setup
 * all finish before show is called.
 */
package app.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.live.notify.ContentHighlightCmd;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;
import app.util3.ResourceUtils;
import chat.beltevik.videocall.R;
import com.beltevik.lib.images.LayoutInflaters;
import unnamed.RequestHelper;

public final class AnchorRankBonusDialog {
    public static final void show(Activity activity, ContentHighlightCmd cmd) {
        View contentView = LayoutInflaters.from(activity).inflate(R.layout.dialog_anchor_rank_bonus, null);

        LtrDialog ltrDialog = DialogUtils.createCenterDialog(activity, contentView, false, false, false, false, false, false, 0.0F, 508);

        ImageView imageView = (ImageView) RequestHelper.configureDialogAndFind(ltrDialog, false, false, contentView, R.id.imgAnchorRankBonusClose);

        // The listener receives both the image and the dialog it closes.
        imageView.setOnClickListener(new ImageCloseClickListener(imageView, ltrDialog));
        TextView tvAnchorRankBonus = (TextView) contentView.findViewById(R.id.tvAnchorRankBonus);
        SpannableString spannableString = new SpannableString(cmd.getContent());
        // The start is getHighlightStart() - 1, so the start is treated as 1-based while the end
        // is an exclusive 0-based bound. For example, start 3 and end 5 colour indices 2 to 4. An
        // out-of-range pair makes setSpan throw.
        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColorById(R.color.color_anchor_rank_bonus)), cmd.getHighlightStart() - 1, cmd.getHighlightEnd(), 18);
        tvAnchorRankBonus.setText(spannableString);

        ltrDialog.show();
    }
}
