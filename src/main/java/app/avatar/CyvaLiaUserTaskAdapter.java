/*
 * Binds each fan-club user task row. It shows a name followed by a progress count, with the
 * current and total values colored separately, and loads the task icon. It also switches the
 * action button between a finished gray look and an active look based on the task status.
 */
package app.avatar;

import analytics.params.ComposeMeasureHelper;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageload.ImageLoader;

import strings.StringConcat;

import text.StringDecoder;

import app.util3.AppLogger;
import app.util3.ResourceUtils;

import chat.beltevik.videocall.R;

import app.live.model2.TaskInfo;

import kotlin.Lazy;

public final class CyvaLiaUserTaskAdapter extends app.ui2.ItemBindingAdapter<TaskInfo> {
    public CyvaLiaUserTaskAdapter() {
        super(null);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_fans_club_user_task;
    }

    @Override
    public void bindItem(View itemView, TaskInfo data) {
        {
            // A null task name is replaced by a decoded string.
            String string = data.getTaskName();
            if (string == null) {
                string = StringDecoder.stripNoiseChars("");
            }
            String prefix = string.concat(" ");
            String keyTxt = String.valueOf(data.getCurProgress());
            String vlaTxt = String.valueOf(data.getTotalProgress());

            // The span offsets below are computed from these pieces, so they hold only if aimTxt
            // is prefixWithKeyAndLabel followed by vlaTxt.
            String prefixWithKey = prefix + keyTxt;
            String prefixWithKeyAndLabel = prefixWithKey + "/";

            String aimTxt = StringConcat.join(prefixWithKeyAndLabel, vlaTxt);

            SpannableString spannableString = new SpannableString(aimTxt);
            // Both colors are parsed before the try block, so a parse failure is not caught by the
            // handler below.
            ForegroundColorSpan foregroundColorSpanKey = new ForegroundColorSpan(Color.parseColor(
                    StringDecoder.stripNoiseChars("#90$57F%F")));
            ForegroundColorSpan foregroundColorSpanVal = new ForegroundColorSpan(Color.parseColor(
                    StringDecoder.stripNoiseChars("#83$838%8")));
            // setText sits inside the try, so if either setSpan throws, tvTaskName keeps the text
            // it had before and the error is only logged.
            try {
                // For name Share, progress 3 of 10, the prefix is 6 characters long, the key span
                // covers 6 to 7, and the value span runs from 7 plus 1 to 8 plus 2, so it covers 8
                // to 10, the 10.
                spannableString.setSpan(foregroundColorSpanKey, prefix.length(), prefix.length() + keyTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpanVal, prefixWithKey.length() + "/".length(), prefixWithKeyAndLabel.length() + vlaTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                TextView tvText = itemView.findViewById(R.id.tvTaskName);
                tvText.setText(spannableString);
            } catch (Exception e) {
                AppLogger logger = AppLogger.instance;
                String tag = StringDecoder.stripNoiseChars(
                        "Fan$sCl%ubU&ser'Tas(kAd)apt*er");

                ComposeMeasureHelper.logException("onB$ind%Bin&din'g e(rro)r=", new StringBuilder(), e, logger, tag);
            }
        }

        ImageView imageView = itemView.findViewById(R.id.ivTaskIcon);
        Lazy lazyValue = ImageLoader.lazyImpl;
        ImageLoader.loadImage(
                imageView.getContext(),
                imageView,
                data.getTaskIcon(), R.mipmap.icon_task_default, null, null, null,
                112
        );
        {
            TextView textView = itemView.findViewById(R.id.taskGoBtn);
            // Only status 1 counts as finished and gets the finish text with the gray background;
            // every other status shows the go text with the normal background.
            if (data.getStatus() == 1) {
                String stringById = ResourceUtils.getStringById(R.string.cmm_text_finish);
                textView.setText(stringById);
                textView.setBackgroundResource(R.drawable.bg_fans_club_task_go_btn_gray);
            } else {
                String stringById2 = ResourceUtils.getStringById(R.string.cmm_text_go);
                textView.setText(stringById2);
                textView.setBackgroundResource(R.drawable.bg_fans_club_task_go_btn);
            }
        }
    }
}
