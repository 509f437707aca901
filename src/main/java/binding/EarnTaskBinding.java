package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;
import chat.beltevik.videocall.lib_earn.WaterMarkView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout activity_earn (R.layout.m78): the views EarnTaskActivity reads.
 */
public abstract class EarnTaskBinding extends ViewDataBinding {
    public final View entryView;
    public final TextView tipView;
    public final View actionView;
    public final TextView firstTaskDesc;
    public final TextView firstTaskProgress;
    public final TextView secondTaskDesc;
    public final TextView secondTaskProgress;
    public final TextView thirdTaskDesc;
    public final TextView thirdTaskProgress;
    public final TextView fourthTaskDesc;
    public final TextView fourthTaskProgress;
    public final View secondEntryView;
    public final View tipButton;
    public final View secondActionView;
    public final TextView bottomButton;
    public final TextView linkText;
    public final TextView anchorStatusText;
    public final View nonMemberView;
    public final View nonRewardView;
    public final TextView periodText;
    public final WaterMarkView waterMark;

    protected EarnTaskBinding(Object bindingComponent, View root, View entryView, TextView tipView, View actionView, TextView firstTaskDesc, TextView firstTaskProgress, TextView secondTaskDesc, TextView secondTaskProgress, TextView thirdTaskDesc, TextView thirdTaskProgress, TextView fourthTaskDesc, TextView fourthTaskProgress, View secondEntryView, View tipButton, View secondActionView, TextView bottomButton, TextView linkText, TextView anchorStatusText, View nonMemberView, View nonRewardView, TextView periodText, WaterMarkView waterMark) {
        super(bindingComponent, root, 0);
        this.entryView = entryView;
        this.tipView = tipView;
        this.actionView = actionView;
        this.firstTaskDesc = firstTaskDesc;
        this.firstTaskProgress = firstTaskProgress;
        this.secondTaskDesc = secondTaskDesc;
        this.secondTaskProgress = secondTaskProgress;
        this.thirdTaskDesc = thirdTaskDesc;
        this.thirdTaskProgress = thirdTaskProgress;
        this.fourthTaskDesc = fourthTaskDesc;
        this.fourthTaskProgress = fourthTaskProgress;
        this.secondEntryView = secondEntryView;
        this.tipButton = tipButton;
        this.secondActionView = secondActionView;
        this.bottomButton = bottomButton;
        this.linkText = linkText;
        this.anchorStatusText = anchorStatusText;
        this.nonMemberView = nonMemberView;
        this.nonRewardView = nonRewardView;
        this.periodText = periodText;
        this.waterMark = waterMark;
    }

    public static EarnTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EarnTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static EarnTaskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (EarnTaskBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.m78, parent, attachToParent, component);
    }

    public static EarnTaskBinding bind(View view) {
        return (EarnTaskBinding) androidx.databinding.ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m78);
    }
}
