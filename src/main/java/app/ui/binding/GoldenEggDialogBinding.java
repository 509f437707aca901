/*
 * Concrete data binding for a dialog whose root FrameLayout holds one included layout and an inner
 * ConstraintLayout that holds five more, plus two views found by id. The public constructor has
 * mapBindings fill a ten-slot array, which the private constructor casts by index into the
 * superclass fields. It then registers the six included bindings as children and tags the root
 * with this binding. Child change notices set one bit each in mDirtyFlags, hasPendingBindings
 * reports those bits or any child's work, and executeBindings clears the bits and runs the
 * children in a fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class GoldenEggDialogBinding extends LottieDialogBindingBase {

    public static final ViewDataBinding.IncludedLayouts includeLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The slots are 0 for the root FrameLayout, 1 for the inner ConstraintLayout, 2 to 7 for
        // the included bindings, and 8 and 9 for the views in viewIdMap.
        includeLayouts = new ViewDataBinding.IncludedLayouts(10);
        String[] includeNames0 = {StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._48/246092314")};
        // Attaches one include to the root view in slot 0 and stores its binding at slot 2.
        includeLayouts.setIncludes(0, includeNames0, new int[]{2}, new int[]{R.layout.extract_include_dialog_golden_egg_482469234});
        String[] includeNames1 = {
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._18/7170833105"),
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._77/302040912"),
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._34/702072316"),
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._14/3170474188"),
            StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_g+old,en_-egg._17/5960845199")};
        // Attaches five includes to the view in slot 1 and stores them at slots 3 to 7; tag names,
        // slot numbers and layout ids are matched by array position.
        includeLayouts.setIncludes(1, includeNames1, new int[]{3, 4, 5, 6, 7}, new int[]{
            R.layout.extract_include_dialog_golden_egg_1871783305,
            R.layout.extract_include_dialog_golden_egg_773024092,
            R.layout.extract_include_dialog_golden_egg_347027236,
            R.layout.extract_include_dialog_golden_egg_1431747488,
            R.layout.extract_include_dialog_golden_egg_1759684599});
        // ivTicketClose goes to slot 8 and tvCountDown goes to slot 9.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivTicketClose, 8);
        viewIdMap.put(R.id.tvCountDown, 9);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a notice that arrives during execution
            // leaves a new bit set.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(coinBinding);
        executeBindingsOn(titleBinding);
        executeBindingsOn(avatarBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the bit above the six child bits 0x1 to 0x20, and the assignment drops
            // any child bits already set.
            mDirtyFlags = 64L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        bodyBinding.invalidateAll();
        coinBinding.invalidateAll();
        titleBinding.invalidateAll();
        avatarBinding.invalidateAll();
        requestRebind();
    }

    public long mDirtyFlags = -1L;

    public GoldenEggDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includeLayouts, viewIdMap));
    }

    private GoldenEggDialogBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are passed in the superclass's parameter order, not in slot order, so each cast
        // type must match what mapBindings put in that slot.
        super(bindingComponent, root
                , (GoldenEggDialogBinding2) objects[2]
                , (ConstraintLayout) objects[1]
                , (EggFooterBinding) objects[4]
                , (EggTicketBinding) objects[5]
                , (ImageView) objects[8]
                , (EggCloseBinding) objects[7]
                , (TextView) objects[9]
                , (EggCountDownBinding) objects[6]
                , (EggBodyBinding) objects[3]
                );
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        // Clears the tag of the superclass's rootLayout view, as is done for the root FrameLayout
        // below, after mapBindings has read the layout tags.
        this.rootLayout.setTag(null);
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }
        if (coinBinding != null) {
            setContainedBinding(coinBinding);
        }
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        ((FrameLayout) objects[0]).setTag(null);
        if (titleBinding != null) {
            setContainedBinding(titleBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Children are checked in the same order executeBindings runs them, and the check stops at
        // the first child with pending work.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (coinBinding.hasPendingBindings()) {
            return true;
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits as 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10
        // and 5 to 0x20, and each id casts to a different child binding type. Only fieldId 0 sets
        // a bit. For example, id 5 with fieldId 0 turns flags 0 into 0x20 (32) and returns true.
        switch (localFieldId) {
            case 5 :
                {
                    EggCountDownBinding countDownBinding = (EggCountDownBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                        }
                        return true;
                    }
                    return false;
                }
            case 4 :
                {
                    GoldenEggDialogBinding2 coverBinding = (GoldenEggDialogBinding2) object;
                    return onChangeCover(fieldId);
                }
            case 3 :
                {
                    EggTicketBinding ticketBinding = (EggTicketBinding) object;
                    return onChangeTicket(fieldId);
                }
            case 2 :
                {
                    EggCloseBinding closeBinding = (EggCloseBinding) object;
                    return onChangeClose(fieldId);
                }
            case 1 :
                {
                    EggBodyBinding eggBodyBinding = (EggBodyBinding) object;
                    return onChangeTitle(fieldId);
                }
            case 0 :
                {
                    EggFooterBinding eggFooterBinding = (EggFooterBinding) object;
                    return onChangeIcon(fieldId);
                }
        }
        return false;
    }

    public final boolean onChangeCover(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTicket(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeClose(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all six children so their observed data follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        coinBinding.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts any variable id without storing the value, so it always returns true.
        return true;
    }
}
