/*
 * Binds a layout that has no expressions of its own and only forwards work to five included-layout
 * bindings. The constructor maps the inflated tree into 14 slots and hands the views and children
 * to AbstractUserInfoBinding. It then registers each child, tags the root with this binding and
 * calls invalidateAll, which sets dirty bit 32, invalidates every child and schedules a rebind.
 * executeBindings later clears the flags and runs each child's pending bindings.
 * hasPendingBindings and setLifecycleOwner fan out to the same five children, and changes on local
 * fields 0–4 each OR one bit into mDirtyFlags under the binding's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class ActivityUserInfoChangeBinding extends AbstractUserInfoBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * -1 keeps every bit set until invalidateAll() in the constructor sets it to 32.
     */
    public long mDirtyFlags = -1;

    static {
        // 14 is the slot count that mapBindings fills: slots 4–8 go to included layouts, and slots
        // 3 and 9–13 go to views found by id.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        String[] strArray = new String[2];
        // The tag names for the two layouts included under slot 1 are passed through
        // StringDecoder.AppUtils.stripNoiseChars. Each entry pairs with the slot and the layout id
        // at the same index in the arrays below.
        strArray[0] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-inf.o_c/han0ge_123824333521");
        strArray[1] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-inf.o_c/han0ge_11512994385841");
        INCLUDES.setIncludes(1, strArray, new int[]{7, 8}, new int[]{R.layout.extract_include_activity_user_info_change_238433521, R.layout.extract_include_activity_user_info_change_1519948581});
        String[] strArray2 = new String[3];
        strArray2[0] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-inf.o_c/han0ge_190629963291");
        strArray2[1] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-inf.o_c/han0ge_196728973400");
        strArray2[2] = StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_us,er_-inf.o_c/han0ge_11502646321248");
        // Slot 2 hosts three includes, bound to slots 4, 5 and 6 in the same order as their tag
        // names.
        INCLUDES.setIncludes(2, strArray2, new int[]{4, 5, 6}, new int[]{R.layout.extract_include_activity_user_info_change_906996291, R.layout.extract_include_activity_user_info_change_967897400, R.layout.extract_include_activity_user_info_change_1506462128});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.layoutTitle, 3);
        VIEW_ID_MAP.put(R.id.invite_friend_root_scroll_view, 9);
        VIEW_ID_MAP.put(R.id.tv_profile_photo, 10);
        VIEW_ID_MAP.put(R.id.ivAvatar, 11);
        VIEW_ID_MAP.put(R.id.ivAvatarStatus, 12);
        VIEW_ID_MAP.put(R.id.tvQuitAndDelete, 13);
    }

    public ActivityUserInfoChangeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the private
        // constructor unpacks.
        this(view, bindingComponent, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 14, INCLUDES, VIEW_ID_MAP));
    }

    private ActivityUserInfoChangeBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot trace: 6 becomes includedTitle, 7 includedAvatar, 5 includedProfile, 4
        // includedSwitch and 8 includedLink; 11 and 12 become the two avatar images, 3 layoutTitle
        // and 13 tvQuitAndDelete.
        super(bindingComponent, view, (AbstractPlainBinding) bindings[6], (UserAvatarBinding) bindings[7], (ImageView) bindings[11], (ImageView) bindings[12], (View) bindings[3], (UserProfileBinding) bindings[5], (TextBindingBase) bindings[4], (AbstractTextViewBinding) bindings[8], (TextView) bindings[13]);
        if (this.includedTitle != null) {
            // Registering the child as a contained binding makes it rebind through this binding
            // rather than on its own.
            setContainedBinding(this.includedTitle);
        }
        if (this.includedAvatar != null) {
            setContainedBinding(this.includedAvatar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (this.includedProfile != null) {
            setContainedBinding(this.includedProfile);
        }
        if (this.includedSwitch != null) {
            setContainedBinding(this.includedSwitch);
        }
        if (this.includedLink != null) {
            setContainedBinding(this.includedLink);
        }
        // Tagging the root lets the data-binding library find this binding again from the view.
        view.setTag(R.id.dataBinding, this);
        // This call must come last, because it touches all five included bindings, and those are
        // set by the super call and the lines above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are reset without being read, since this layout has no expressions of its
            // own; only the children do work.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedSwitch);
        executeBindingsOn(this.includedProfile);
        executeBindingsOn(this.includedTitle);
        executeBindingsOn(this.includedAvatar);
        executeBindingsOn(this.includedLink);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        // Each child is marked dirty as well, so the coming rebind refreshes the whole included
        // tree.
        this.includedSwitch.invalidateAll();
        this.includedProfile.invalidateAll();
        this.includedTitle.invalidateAll();
        this.includedAvatar.invalidateAll();
        this.includedLink.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The binding's own flags are checked under its lock; the children are asked only when
            // the flags are 0, and the || chain stops at the first child that has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includedSwitch.hasPendingBindings() || this.includedProfile.hasPendingBindings() || this.includedTitle.hasPendingBindings() || this.includedAvatar.hasPendingBindings() || this.includedLink.hasPendingBindings();
    }

    // Each included layout sets its own dirty bit when it reports a change.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects one of the five observed fields, and each case owns one bit, from 1
        // for field 0 up to 16 for field 4.
        switch (localFieldId) {
            case 0:
                return onChangeProfileModel(fieldId);
            case 1:
                return onChangeUserModel(fieldId);
            case 2:
                return onChangeAvatarModel(fieldId);
            case 3:
                return onChangeStatusModel(fieldId);
            case 4:
                // Only fieldId 0 sets bit 16. After invalidateAll(), this gives 32 | 16 = 48.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public final boolean onChangeUserModel(int fieldId) {
        // Only fieldId 0, the whole-object change, counts; any other id returns false and requests
        // no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // If fields 1 and 2 change after invalidateAll(), the flags read 32 | 2 | 4 = 38.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner goes to this binding and to each of the five children, so they all share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedSwitch.setLifecycleOwner(lifecycleOwner);
        this.includedProfile.setLifecycleOwner(lifecycleOwner);
        this.includedTitle.setLifecycleOwner(lifecycleOwner);
        this.includedAvatar.setLifecycleOwner(lifecycleOwner);
        this.includedLink.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeAvatarModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeProfileModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Local field 3 owns bit 8. Changes on fields 0 and 3 after invalidateAll() give 32 | 1 | 8 = 41.
     */
    public final boolean onChangeStatusModel(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
