/*
 * Binds the sign-in layout, whose container view nests three included layouts. The constructor
 * maps nine slots, hands views and included bindings to RecyclerPanelBinding and adopts the
 * included bindings as children; invalidation, pending checks, the lifecycle owner and execution
 * then fan out to all three. Each child change sets its own dirty bit, and executeBindings clears
 * the flags before running each child's pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;
import app.text.StringDecoder;

public final class SignInBinding extends RecyclerPanelBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The three includes sit inside the view in slot 1; their bindings fill slots 2, 3 and 4,
        // each matched by position to its decoded name and layout resource.
        sIncludes.setIncludes(1,
            new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_s.ign/_in0_861544284333"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_s.ign/_in0_2010642658320"),
            StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_s.ign/_in0_981175299930")},
            new int[]{2, 3, 4},
            new int[]{R.layout.extract_include_fragment_dialog_sign_in_865448433, R.layout.extract_include_fragment_dialog_sign_in_2006465820, R.layout.extract_include_fragment_dialog_sign_in_981759990});
        // Id-matched views take slots 5 to 8; slot 0 is the root FrameLayout, which needs no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_tips, 5);
        sViewsWithIds.put(R.id.signInRV, 6);
        sViewsWithIds.put(R.id.contentView, 7);
        sViewsWithIds.put(R.id.signInBtn, 8);
    }

    public SignInBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RecyclerPanelBinding's parameter order, not slot order: for example the
        // RecyclerView from slot 6 goes sixth and the signInBtn TextView from slot 8 fourth.
        super(bindingComponent, root, (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[7]
            , (SignInPanelBinding) bindings[2]
            , (TextView) bindings[8]
            , (SignInListBinding) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (SignInHeaderBinding) bindings[4]
            );
        this.rootLayout.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // included bindings report to this binding as their container
        ViewDataBinding includedBinding = this.includedBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ViewDataBinding headerBinding = this.headerBinding;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ViewDataBinding footerBinding = this.footerBinding;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    // bits 0-2: included bindings changed, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so the next executeBindings finds work in each.
        includedBinding.invalidateAll();
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero; any child with work makes the whole
        // tree pending.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId picks the reporting slot: 0 goes to onChangeSignInHeader (bit 0x1), 1 to
        // onChangeSignInList (bit 0x2), and 2 sets bit 0x4 here. Only fieldId 0 marks anything;
        // for example slot 1 with fieldId 0 turns 0x0 into 0x2 and returns true, while fieldId 5
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSignInHeader(fieldId);
            case 1 :
                return onChangeSignInList(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so their lifecycle-aware observation follows this
        // binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The OR keeps bits set by earlier changes, so flags of 0x1 become 0x3.
     */
    public final boolean onChangeSignInList(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSignInHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Cleared under the lock before the children run, so bits set by a change reported after
        // this point survive for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding writes no views itself; it only runs the children, included first, then
        // header, then footer.
        executeBindingsOn(includedBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
    }
}
