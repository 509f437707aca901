/*
 * A centred recharge guide dialog that listens on EventBus, with its onPayFinish subscriber on the
 * main thread. Launcher.show adds it to an activity under a fixed tag and passes a source string
 * in its arguments, reusing a dialog already found under that tag. createBinding inflates the
 * layout and makes the dialog the binding's host. setupData sets the dismiss callback and two
 * throttled click actions. onViewReady reports a show event, and a GiftFlag event whose enabled is
 * true dismisses the dialog.
 */
package app.dialog2;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.analytics.EventLogger;
import app.eventbus.BindEventBus;
import app.ui.binding.TaskTopUpGuideBaseBinding;
import org.greenrobot.eventbus.Subscribe;
import app.event2.GiftFlag;
import analytics.sender.ShowOptions;
import app.text.AppUtils;
import app.ui2.BaseDialogFragment;
import app.util3.ClickUtils;

import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public final class TaskRechargeGuideDialog extends BaseDialogFragment {
    public static final int FLAG_NONE = 0;
    /**
     * Set in createBinding, where the dialog is also installed as the binding's host.
     */
    public TaskTopUpGuideBaseBinding binding;

    public static final class Launcher {
        /**
         * Does nothing for a null, finishing or destroyed activity, so no fragment transaction is
         * built for an activity that is going away.
         */
        public static void show(androidx.fragment.app.FragmentActivity activity, String source) {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(supportFragmentManager);
                // The lookup uses the same tag as the add below. Reuse only works while the two
                // tags stay equal.
                Fragment existing = supportFragmentManager.findFragmentByTag(AppUtils.stripNoiseChars("Tas$kRe%cha&rge'Gui(deD)ial*og"));
                // Reuse an already added dialog instead of adding a second one.
                if (existing != null) {
                    transaction.kt(existing);
                } else {
                    Fragment taskRechargeGuideDialog = new TaskRechargeGuideDialog();
                    Bundle bundle = new Bundle();
                    // The source is stored under a fixed key in the arguments bundle, where it
                    // survives fragment recreation.
                    bundle.putString(AppUtils.stripNoiseChars("rew$ard%_fr&om"), source);
                    taskRechargeGuideDialog.setArguments(bundle);
                    transaction.cY(0, taskRechargeGuideDialog, AppUtils.stripNoiseChars("Tas$kRe%cha&rge'Gui(deD)ial*og"), 1);
                }
                transaction.eG(true, true);
            }
        }
    }

    /**
     * Same pattern as the other guide dialogs: one EventLogger with the action in a single
     * parameter, sent with invokeWithDefaults(false, 3).
     */
    public static void postGuideEvent(String str) {
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("fre$e_g%ems&_gu'ide(_po)p_u*p"));
        eventLogger.putParam(AppUtils.stripNoiseChars("eve$nt_%act&ion"), str);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }

    @Override
    public final androidx.databinding.ViewDataBinding createBinding() {
        // Inflates the layout and sets this dialog as the host before the binding is returned to
        // the base class.
        LayoutInflater layoutInflater = getLayoutInflater();
        int flagNone = TaskTopUpGuideBaseBinding.FLAG_NONE;
        DataBinderMapperImpl mapper = androidx.databinding.dq_2.b5;
        (binding = (TaskTopUpGuideBaseBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflater,
                chat.beltevik.videocall.R.layout.fragment_dialog_task_top_up_guide, null, false, null)).setHost(this);
        TaskTopUpGuideBaseBinding taskTopUpGuideBaseBinding = this.binding;
        return taskTopUpGuideBaseBinding != null ? taskTopUpGuideBaseBinding : null;
    }

    @Override
    public final int getGravity() {
        // 17 is Gravity.CENTER.
        return 17;
    }

    @Override
    public final int getHeight() {
        // -2 is WRAP_CONTENT.
        return -2;
    }

    @Override
    public final int getWidth() {
        // -2 is WRAP_CONTENT, so width and height both follow the content.
        return -2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPayFinish(GiftFlag giftFlag) {
        // Events whose enabled is false are ignored, and the dialog stays open.
        if (giftFlag.enabled) {
            dismiss();
        }
    }

    @Override
    public final void onViewReady() {
        postGuideEvent(AppUtils.stripNoiseChars("sho$w"));
    }

    @Override
    public final void setupData() {
        // Runs a CloseAction for this dialog when it is dismissed.
        this.onDismissCallback = new CloseAction(this);
        TaskTopUpGuideBaseBinding taskTopUpGuideBaseBinding = this.binding;
        if (taskTopUpGuideBaseBinding == null) {
            taskTopUpGuideBaseBinding = null;
        }
        // A tap on the root layout runs RechargeAction, and a tap on the title view runs
        // FreeGuideAction.
        ClickUtils.setThrottledClickListener(taskTopUpGuideBaseBinding.rootLayout, new RechargeAction(this));
        TaskTopUpGuideBaseBinding taskTopUpGuideBaseBinding2 = this.binding;
        ClickUtils.setThrottledClickListener((taskTopUpGuideBaseBinding2 != null ? taskTopUpGuideBaseBinding2 : null).titleView, new FreeGuideAction(this));
    }
}
