/*
 * Binds one daily-task row for each DailyTask. Each row shows the task icon, a strip of reward
 * items and the description followed by a coloured "(current/total)" progress. It also has an
 * action button styled by the task's status, a divider and a background tint. A tap on the button
 * goes through DailyTaskClickListener to the onTaskClick callback, which receives the row's
 * position and the task. The views are reset on every bind because rows are reused.
 */
package task.ui2;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.misc.ViewUtils;
import app.text.AppUtils;
import app.util3.ResourceUtils;
import app.imageload.ImageLoader;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.internal.adapter.task.DailyTasksRewardItem;
import chat.streammet.videocall.lib_commons.model.signin.SignInReward;
import chat.streammet.videocall.lib_commons.model.task.DailyTask;

import com.google.android.flexbox.FlexboxLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.util.List;

public final class DailyTaskAdapter extends BaseQuickAdapter {
    /**
     * Receives the clicked row's adapter position and its task. While it is null, a tap does
     * nothing beyond the click guard.
     */
    public Function2<? super Integer, ? super DailyTask, Unit> onTaskClick;

    public DailyTaskAdapter() {
        super(R.layout.item_daily_tasks, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object o) {
        DailyTask item = (DailyTask) o;
        if (holder != null && item != null) {
            ImageView ivTask = (ImageView) holder.getView(R.id.ivTask);
            TextView tvTaskName = (TextView) holder.getView(R.id.tvTaskName);
            Button btnTask = (Button) holder.getView(R.id.btnTask);
            View taskDivider = holder.getView(R.id.taskDivider);
            FlexboxLayout flexReward = (FlexboxLayout) holder.getView(R.id.flexReward);
            ConstraintLayout conContainer = (ConstraintLayout) holder.getView(R.id.conContainer);
            Lazy lazyLoader = ImageLoader.lazyLoader;
            ImageLoader.loadImage(ivTask.getContext(), ivTask, item.getImg(), R.mipmap.icon_task_default, null, null, null, 112);
            if (flexReward != null) {
                // Reward views from this row's previous bind are removed first, so a reused row
                // does not pile up rewards.
                flexReward.removeAllViews();
                List<SignInReward> rewardList = item.getRewardList();
                if (rewardList != null) {
                    for (SignInReward rewardInfo : rewardList) {
                        DailyTasksRewardItem dailyTasksRewardItem = new DailyTasksRewardItem(flexReward.getContext(), null);
                        String rewardIcon = rewardInfo.getRewardIcon();
                        // A reward without an icon URL gets AppUtils.decode("") instead of null.
                        if (rewardIcon == null) {
                            rewardIcon = AppUtils.decode("");
                        }
                        dailyTasksRewardItem.setRewardImageUrl(rewardIcon);
                        dailyTasksRewardItem.setAmountText(rewardInfo.getAmountText());
                        flexReward.addView(dailyTasksRewardItem);
                    }
                }
            }
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append(item.getDescription() != null ? item.getDescription() : "");
            String description = item.getDescription();
            // The description's length marks where the progress suffix starts. A null description
            // counts as 0 and appends nothing.
            int currentLen = description != null ? description.length() : 0;
            sb.append("(" + item.getCurProgress() + "/" + item.getTotalProgress() + ")");
            // Colour the "(cur/total)" suffix, then highlight the current count inside it
            sb.setSpan(new ForegroundColorSpan(ResourceUtils.getColorById(R.color.bg_comm_dialog_cancel_tv)), currentLen, sb.length(), 34);
            // For example, the description "Send gifts" (10 chars) with progress 3 of 5 gives
            // "Send gifts(3/5)". The whole suffix spans 10 to 15, and the current count spans 11
            // to 12, just after the "(". Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE. A progress
            // of 0 keeps only the suffix colour.
            if (item.getCurProgress() > 0) {
                sb.setSpan(new ForegroundColorSpan(ResourceUtils.getColorById(R.color.color_FF711D)), currentLen + 1, String.valueOf(item.getCurProgress()).length() + currentLen + 1, 34);
            }
            tvTaskName.setText(sb);
            // Status 0 shows the go button, 1 the get button and 2 a disabled done button. Any
            // other status leaves the button's look and enabled state as an earlier bind left
            // them.
            switch (item.getStatus()) {
                case 0:
                    btnTask.setBackground(ResourceUtils.getDrawableById(R.mipmap.task_go_bg));
                    btnTask.setText(ResourceUtils.getStringById(R.string.task_go));
                    btnTask.setTextColor(ResourceUtils.getColorById(R.color.color_C17439));
                    btnTask.setEnabled(true);
                    break;
                case 1:
                    btnTask.setBackground(ResourceUtils.getDrawableById(R.mipmap.task_get_bg));
                    btnTask.setText(ResourceUtils.getStringById(R.string.task_get));
                    btnTask.setTextColor(ResourceUtils.getColorById(R.color.white));
                    btnTask.setEnabled(true);
                    break;
                case 2:
                    btnTask.setBackground(ResourceUtils.getDrawableById(R.mipmap.task_done_bg));
                    btnTask.setText(ResourceUtils.getStringById(R.string.task_done));
                    btnTask.setTextColor(ResourceUtils.getColorById(R.color.bg_comm_dialog_cancel_tv));
                    btnTask.setEnabled(false);
                    break;
            }
            // A new listener is made on each bind and captures this holder and this task.
            btnTask.setOnClickListener(new DailyTaskClickListener(btnTask, this, holder, item));
            // The divider is hidden only on the last position of the data list, for example the
            // fifth row of five.
            if (holder.getBindingAdapterPosition() == getData().size() - 1) {
                ViewUtils.makeGone(taskDivider);
            } else {
                ViewUtils.makeVisible(taskDivider);
            }
            // Highlighted tasks get color_fff5cd behind the row, and all other tasks get white.
            conContainer.setBackgroundResource(item.isHighLight() ? R.color.color_fff5cd : R.color.white);
        }
    }
}
