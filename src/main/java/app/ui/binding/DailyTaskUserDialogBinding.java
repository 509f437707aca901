/*
 * Declares the views of the daily-task dialog and the static inflate entry points that build it
 * from its layout resource. The constructor stores the eight passed views and bindings, then fills
 * seven more fields by reaching into the header, footer, item, status and task-header includes, so
 * those includes must be non-null. The concrete subclass supplies the objects in slot order and
 * handles change tracking.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DailyTaskUserDialogBinding extends ViewDataBinding {

    public final RecyclerView listTasks;

    public final AbstractViewBinding statusBinding;

    public final TextView tvReward;

    public final TextView tvCount;

    public final TextView tvSubtitle;

    public final AbstractIconBinding taskHeader;

    public final ImageView ivClose;

    public final AbstractDailyTaskDialogBinding headerBinding;

    public final AbstractSimpleTextBinding footerBinding;

    public final AbstractTextBinding3 itemBinding;

    public final TextView tvTitle;

    public final ImageView ivIcon;

    public final TextView tvDesc;

    public final ImageView ivBack;

    public final View viewDivider;

    public DailyTaskUserDialogBinding(
            Object bindingComponent,
            View root,
            ImageView ivClose,
            AbstractIconBinding taskHeader,
            ImageView ivBack,
            RecyclerView listTasks,
            AbstractDailyTaskDialogBinding headerBinding,
            AbstractSimpleTextBinding footerBinding,
            AbstractTextBinding3 itemBinding,
            AbstractViewBinding statusBinding) {
        // Five local field slots, one per included binding; the subclass numbers them 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5);
        this.ivClose = ivClose;
        this.taskHeader = taskHeader;
        this.ivBack = ivBack;
        this.listTasks = listTasks;
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.itemBinding = itemBinding;
        this.statusBinding = statusBinding;
        this.ivIcon = this.taskHeader.iconImage;
        LinearLayout headerContainer = headerBinding.container;
        // tvTitle sits two includes deep, inside headerBinding's taskItem, so taskItem must be
        // non-null too.
        this.tvTitle = headerBinding.taskItem.tvTitle;
        this.tvDesc = headerBinding.titleText;
        this.tvSubtitle = headerBinding.timeText;
        this.tvCount = footerBinding.messageText;
        this.tvReward = itemBinding.label;
        this.viewDivider = statusBinding.contentView;
    }

    public static final int DEFAULT_INDEX = 0;

    public static DailyTaskUserDialogBinding inflate(android.view.LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DailyTaskUserDialogBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a window or container itself.
        return (DailyTaskUserDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.dialog_daily_task_user, null, false, component);
    }
}
