package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e8_2;

import app.text.AppUtils;

/**
 * The root container in slot 0 holds includes in slots 1 and 2, and plain views sit in slots 3–5,
 * for 6 slots in all.
 */
public final class FastPayRetainBinding extends FastPayRetainBindingBase {

    public static final e8_2.bs includes = new e8_2.bs(6);
    public static final SparseIntArray viewIds;
    static {
        includes.b5(
            0,
            new int[]{1, 2},
            new int[]{chat.beltevik.videocall.R.layout.extract_include_dialog_fast_pay_retain_2032071616, chat.beltevik.videocall.R.layout.extract_include_dialog_fast_pay_retain_1137087474},
            new String[]{AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+ast,_pa-y_r.eta/in_02031207216136"), AppUtils.decode("ext$rac%t_i&ncl'ude(_di)alo*g_f+ast,_pa-y_r.eta/in_01131708274734")});
        viewIds = new SparseIntArray();
        viewIds.put(chat.beltevik.videocall.R.id.payRetainBg, 3);
        viewIds.put(chat.beltevik.videocall.R.id.waitingForYouTv, 4);
        viewIds.put(chat.beltevik.videocall.R.id.continueRechargeTv, 5);
    }
    // one bit per included binding; the highest bit requests a full rebind
    public long dirtyFlags = -1L;

    public FastPayRetainBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Same count of 6 as includes; adding a slot means raising both.
        this(root, bindingComponent, e8_2.e8(bindingComponent, root, 6, includes, viewIds));
    }
    private FastPayRetainBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is passed as header and slot 1 as action, so header gets the second layout listed
        // above, not the first.
        super(bindingComponent, root
            , (BaseAppCompatImageBinding) bindings[2], (android.widget.TextView) bindings[5], (BaseGenericBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        if (this.headerBinding != null) {
            this.headerBinding.iS = this;
        }
        if (this.actionBinding != null) {
            this.actionBinding.iS = this;
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        // Runs after both includes have their iS set.
        bz();
    }

    @Override
    public final void a7() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so changes flagged meanwhile are
            // kept.
            dirtyFlags = 0L;
        }
        actionBinding.bs();
        headerBinding.bs();
    }
    @Override
    public final void bz() {
        synchronized(this) {
                // 0x4 is the bit above the two per-include bits, 0x1 and 0x2.
                dirtyFlags = 0x4L;
        }
        actionBinding.bz();
        headerBinding.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        // The own flags are checked under the lock, then the includes are checked outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBinding.fP()) {
            return true;
        }
        if (headerBinding.fP()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onHeaderChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        actionBinding.kt(lifecycleOwner);
        headerBinding.kt(lifecycleOwner);
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }
}
