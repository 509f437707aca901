/*
 * Binds a reward dialog whose task object exposes an observable flag holding a campaign command.
 * The command's title, title color and button image URL fill three views, and the task itself is
 * pushed to three included bindings. setTask, or setVariable with id 3, stores the task and sets
 * 0x10; a change of the flag LiveData arrives as local field 0 and sets 0x1; invalidateAll sets
 * 0x20. executeBindings takes these bits, registers the flag again, updates the views when 0x31 is
 * dirty, pushes the task again when 0x30 is dirty, then runs the children.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.WeeklyStarRewardDialog;
import app.state3.ObservableValue;
import app.text.StringDecoder;
import app.ui.adapters.BindingTextAdapter;
import app.ui.adapters.BindingAdapters;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CommonCampaignDialogCmd;

public final class WeeklyStarRewardDialogBinding extends ListBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine view slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 1, the ConstraintLayout, contains three includes whose bindings land in slots 5, 6
        // and 7; the names, slots and layout ids are parallel arrays.
        sIncludes.setIncludes(1, new String[]{StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_w+eek,ly_-sta.r_r/ewa0rd_182821793881"), StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_w+eek,ly_-sta.r_r/ewa0rd_11872438339945"), StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_w+eek,ly_-sta.r_r/ewa0rd_11852535349046")}, new int[]{5, 6, 7}, new int[]{R.layout.extract_include_dialog_weekly_star_reward_828179881, R.layout.extract_include_dialog_weekly_star_reward_1874383995, R.layout.extract_include_dialog_weekly_star_reward_1855354906});
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by its id into slot 8 rather than by a binding tag.
        sViewsWithIds.put(R.id.weeklyStarRecycler, 8);
    }

    // Bits 0x1-0x8: observed fields, 0x10: task changed, 0x20: full rebind.
    public long mDirtyFlags = -1L;

    public WeeklyStarRewardDialogBinding(View rootView, DataBindingComponent bindingComponent) {
            this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 9, sIncludes, sViewsWithIds));
    }

    private WeeklyStarRewardDialogBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
            // The slot order must match ListBindingBase's constructor parameters; a slot holding
            // another kind of view or binding fails its cast.
            super(bindingComponent, rootView
                    ,(TextView) bindings[4]
                    ,(ConstraintLayout) bindings[1]
                    ,(CommandBinding) bindings[5]
                    ,(ImageView) bindings[3]
                    ,(StatusIncludeBinding) bindings[6]
                    ,(ActionPanelBinding) bindings[7]
                    ,(RecyclerView) bindings[8]
                    ,(TextView) bindings[2]
                );
            // The binding tags on the mapped views are cleared; the recycler in slot 8 came by id
            // and has none to clear.
            this.titleView.setTag(null);
            this.contentLayout.setTag(null);
            { 
                // A contained child sends its rebind requests through this binding; an empty slot
                // is skipped.
                ViewDataBinding containedBinding1 = this.headerBinding;
                if (containedBinding1 != null) {
                    setContainedBinding(containedBinding1);
                } 
            }
            this.icon.setTag(null);
            ((FrameLayout) bindings[0]).setTag(null);
            { 
                ViewDataBinding containedBinding7 = this.footerBinding;
                if (containedBinding7 != null) {
                    setContainedBinding(containedBinding7);
                } 
            }
            { 
                ViewDataBinding containedBinding8 = this.actionBinding;
                if (containedBinding8 != null) {
                    setContainedBinding(containedBinding8);
                } 
            }
            this.countView.setTag(null);
            // Stored under R.id.dataBinding, where DataBindingUtil.getBinding looks for the
            // binding of a root view.
            rootView.setTag(R.id.dataBinding, this);
            // Replaces the initial -1 with 0x20 and invalidates the three children, scheduling a
            // full first pass.
            invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Take a copy, then clear under the lock, so a change landing while views are being set
        // adds bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeeklyStarRewardDialog taskInfo28 = this.taskInfo;
        // 0x31 is flag changed (0x1), task set (0x10) and full rebind (0x20); the bits for local
        // fields 1 to 3 (0x2, 0x4, 0x8) on their own leave the views and the task push alone.
        long flagDirty = dirtyFlags & 0x31L;
        String buttonText;
        String titleText2;
        String buttonImgUrl;
        int buttonVisibility;
        int textColor3;
        int iconVisibility;

        if (flagDirty != 0L) {
            ObservableValue<CommonCampaignDialogCmd> taskInfoFlag;
            // A null task gives a null flag, which jM then unregisters, and every value below
            // falls back to null or 0.
            if (taskInfo28 != null) {
                taskInfoFlag = taskInfo28.flag;
            } else {
                taskInfoFlag = null;
            }
            // The registration is renewed on each pass that reads the flag, so when the task is
            // swapped for one with a different flag, the old flag stops being observed and the new
            // one starts; its changes come back as local field 0.
            jM(taskInfoFlag);
            CommonCampaignDialogCmd btnStrObject31;
            if (taskInfoFlag != null) {
                btnStrObject31 = taskInfoFlag.getValue();
            } else {
                btnStrObject31 = null;
            }

            // With no command every derived value is empty: a null value gives a null title, a
            // null URL and color 0, so countView gets no text, the icon is hidden and the text
            // button shows comm_confirm.
            if (btnStrObject31 != null) {
                textColor3 = btnStrObject31.parseTitleColor();
                buttonImgUrl = btnStrObject31.getButtonImgUrl();
                titleText2 = btnStrObject31.getTitle();
            } else {
                titleText2 = null;
                buttonImgUrl = null;
                textColor3 = 0;
            }
            boolean hasButtonImg = buttonImgUrl != null;
            boolean noButtonImg = buttonImgUrl == null;
            if (flagDirty != 0L) {
                if (hasButtonImg) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0L) {
                if (noButtonImg) {
                    dirtyFlags |= 0xA00L;
                }
                else {
                    dirtyFlags |= 0x500L;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE, decided by the same null test as the button,
            // so exactly one of the icon and titleView is visible at a time.
            iconVisibility = hasButtonImg ? 0 : 8;
            // Without a button image the text button is shown instead.
            buttonText = titleView.getResources().getString(noButtonImg ? R.string.comm_confirm : R.string.empty_str);
            buttonVisibility = noButtonImg ? 0 : 8;
        } else {
            // Placeholders only: the view block below tests the same 0x31 bits as this branch, so
            // these values never reach a view.
            buttonText = null;
            titleText2 = null;
            buttonImgUrl = null;
            buttonVisibility = 0;
            textColor3 = 0;
            iconVisibility = 0;
        }
        if ((0x31L & dirtyFlags) != 0L) {
            BindingTextAdapter.setText(this.titleView, buttonText);
            this.titleView.setVisibility(buttonVisibility);
            this.icon.setVisibility(iconVisibility);
            BindingAdapters.loadPlaceholder(this.icon, buttonImgUrl, null);
            BindingTextAdapter.setText(this.countView, titleText2);
            // For a missing command the color is 0, which is fully transparent, not black.
            this.countView.setTextColor(textColor3);
        }
        // Only 0x10 and 0x20 count here: a flag-only change (0x1) refreshes this binding's views
        // but does not push the unchanged task to the children again.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.headerBinding.setTask(taskInfo28);
            this.footerBinding.setTask(taskInfo28);
            this.actionBinding.setTask(taskInfo28);
        }
        // Children run on every pass, including one where only their own bits were dirty.
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.actionBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside both the 0x31 and the 0x30 masks, so a full rebind refreshes
                // the views and pushes the task to every child.
                mDirtyFlags = 0x20L;
        }
        // Without this the children's own flags would stay clear and executeBindingsOn would skip
        // them on the full pass.
        this.headerBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.actionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks its own flags under the lock, then each child in turn; false only when this
        // binding and all three children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.actionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * updateLiveDataRegistration of the dialog's flag (local field 0, whose changes ha routes to
     * onChangeFlag), under the name a7 registers it by.
     */
    private boolean jM(androidx.lifecycle.LiveData<?> flag) {
        return updateLiveDataRegistration(0, flag);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n with fieldId 0, data binding's whole-object id, sets bit 1 << n (0x1, 0x2, 0x4 or
        // 0x8); other field ids return false, so no rebind is requested. Only slot 0 feeds the
        // view block; slots 1 to 3 trigger a pass that only runs the children.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag(fieldId);
            case 1 :
                return onChangeCmd(fieldId);
            case 2 :
                return onChangeStatus(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 3 is the task variable's id, the same id setTask announces through
            // notifyPropertyChanged; any other id returns false.
            if (3 == variableId) {
                setTask((WeeklyStarRewardDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public final boolean onChangeCmd(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner also drives the flag's LiveData registration, so without one, changes of the
        // flag don't reach onChangeFlag; each child gets the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.actionBinding.setLifecycleOwner(lifecycleOwner);
    }
    public final boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setTask(WeeklyStarRewardDialog taskInfo) {
        // The 0x10 bit set below lies inside both the view mask (0x31) and the child push mask
        // (0x30); notifyPropertyChanged(3) tells anyone observing this binding, and requestRebind
        // schedules the pass rather than binding at once.
        this.taskInfo = taskInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public final boolean onChangeFlag(int fieldId) {
        // Only fieldId 0 marks the flag as changed (0x1), which makes the next pass read the
        // command again and reset the three views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
