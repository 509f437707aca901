package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;
import app.text.StringDecoder;

/**
 * Root binding for the sign-in layout. It nests three included bindings and forwards rebinds,
 * pending checks, clearing and the lifecycle owner to each of them.
 */
public final class SignInBinding extends RecyclerPanelBinding {
    public static final e8_2.bs sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count passed to e8 below. Slot 0 is the root, 1 the container,
        // 2 to 4 the includes, and 5 to 8 the id-mapped views.
        sIncludes = new e8_2.bs(9);
        // The includes at indices 2, 3 and 4 sit under index 1. Their layout ids are listed in
        // that index order, and the constructor's casts rely on that order.
        sIncludes.b5(1,
            new int[]{2, 3, 4},
            new int[]{R.layout.extract_include_fragment_dialog_sign_in_865448433, R.layout.extract_include_fragment_dialog_sign_in_2006465820, R.layout.extract_include_fragment_dialog_sign_in_981759990},
            new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_s.ign/_in0_861544284333"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_s.ign/_in0_2010642658320"),
            StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_s.ign/_in0_981175299930")});
        // Indices 5 to 8 must match the casts in the private constructor: 5 is a TextView, 6 a
        // RecyclerView, 7 a FrameLayout and 8 a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_in_tips, 5);
        sViewsWithIds.put(R.id.signInRV, 6);
        sViewsWithIds.put(R.id.contentView, 7);
        sViewsWithIds.put(R.id.signInBtn, 8);
    }

    public SignInBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, e8_2.e8(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super parameter list rather than index order, giving indices 1, 7,
        // 2, 8, 3, 6, 5, 4.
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
        e8_2 includedBinding = this.includedBinding;
        if (includedBinding != null) {
            includedBinding.iS = this;
        }
        e8_2 headerBinding = this.headerBinding;
        if (headerBinding != null) {
            headerBinding.iS = this;
        }
        e8_2 footerBinding = this.footerBinding;
        if (footerBinding != null) {
            footerBinding.iS = this;
        }
        // This is a keyed tag, separate from the plain tags cleared above.
        root.setTag(R.id.dataBinding, this);
        bz();
    }
    // bits 0-2: included bindings changed, bit 3: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void bz() {
        synchronized(this) {
            // Sets only bit 3 (0x8), the full-rebind bit. The include bits stay clear.
            mDirtyFlags = 0x8L;
        }
        // Each include is marked for its own full rebind before j1 runs.
        includedBinding.bz();
        headerBinding.bz();
        footerBinding.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here. The checks stop at the first true.
        if (includedBinding.fP()) {
            return true;
        }
        if (headerBinding.fP()) {
            return true;
        }
        if (footerBinding.fP()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, @Nullable Object object) {
        // A header change sets 0x1, a list change sets 0x2, and local field 2 sets 0x4. Any other
        // fieldId, or an unknown local field id, returns false and leaves the flags unchanged.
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
    public final boolean iS(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void kt(LifecycleOwner lifecycleOwner) {
        // Super runs first, then each include receives the same owner.
        super.kt(lifecycleOwner);
        includedBinding.kt(lifecycleOwner);
        headerBinding.kt(lifecycleOwner);
        footerBinding.kt(lifecycleOwner);
    }

    /**
     * Handles local field 1. Only fieldId 0 marks the binding dirty.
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

    /**
     * Handles local field 0. Only fieldId 0 marks the binding dirty.
     */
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
    public final void a7() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The own flags are cleared before each include's bs call.
        includedBinding.bs();
        headerBinding.bs();
        footerBinding.bs();
    }
}
