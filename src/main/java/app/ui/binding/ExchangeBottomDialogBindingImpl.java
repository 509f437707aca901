/*
 * Concrete binding for the exchange bottom dialog, built on CoinsBaseBinding with three included
 * bindings for title, info and buttons. The constructor maps the view tree into seven slots,
 * passes the three includes up and registers each non-null one as a child. Dirty bits 1, 2 and 4
 * mark the title, info and buttons includes, and 8 marks a full refresh. executeBindings clears
 * them and runs the children, while invalidateAll, hasPendingBindings and setLifecycleOwner fan
 * out to the same three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import text.StringDecoder;

public final class ExchangeBottomDialogBindingImpl extends CoinsBaseBinding {

    // One bit per included binding that needs a rebind
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public ExchangeBottomDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: 0 is the root layout, 1 to 3 are the includes, and 4 to 6 are the close
        // image and the two text views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExchangeBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slot 2 holds the info include, slot 1 the buttons include and slot 3 the title include.
        // The casts throw ClassCastException if the mapped objects have other types.
        super(bindingComponent, root, (ExchangeInfoBinding) objs[2], (ExchangeBottomButtonsBinding) objs[1], (ExchangeTitleBinding) objs[3]);
        // All bits stay set until invalidateAll overwrites them with 8.
        this.dirtyFlags = -1L;
        ImageView ivExClose = (ImageView) objs[4];
        TextView tvExAlert = (TextView) objs[5];
        TextView tvExConfirm = (TextView) objs[6];
        if (this.bodyBinding != null) {
            setContainedBinding(this.bodyBinding);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        if (this.headerBinding != null) {
            setContainedBinding(this.headerBinding);
        }
        if (this.footerBinding != null) {
            setContainedBinding(this.footerBinding);
        }
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change during their execution is kept as a new
            // bit.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.headerBinding);
        executeBindingsOn(this.bodyBinding);
        executeBindingsOn(this.footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the bit above the title, info and buttons bits 1, 2 and 4.
            this.dirtyFlags = 8L;
        }
        this.headerBinding.invalidateAll();
        this.bodyBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Consulted only when this binding's own flags are clear.
        return this.headerBinding.hasPendingBindings() || this.bodyBinding.hasPendingBindings() || this.footerBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids differ from the mapBindings slots: 0 is title, 1 is info, 2 is buttons.
        // A title change with fieldId 0 sets bit 1, and any other fieldId is ignored and returns
        // false.
        switch (localFieldId) {
            case 0:
                ExchangeTitleBinding changedTitle = (ExchangeTitleBinding) object;
                return onChangeExchangeTitle(fieldId);
            case 1:
                ExchangeInfoBinding changedInfo = (ExchangeInfoBinding) object;
                return onChangeExchangeInfo(fieldId);
            case 2:
                ExchangeBottomButtonsBinding changedButtons = (ExchangeBottomButtonsBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.bodyBinding.setLifecycleOwner(lifecycleOwner);
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeExchangeInfo(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeExchangeTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    // Included layouts and the views that carry ids
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        String[] includeTags = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+xch,ang-e_b.ott/om_02111589235138"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+xch,ang-e_b.ott/om_052018082596"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+xch,ang-e_b.ott/om_013710142955")};
        // Positions in the tag, slot and layout arrays correspond, so slot 1 uses the first
        // layout, slot 2 the second and slot 3 the third.
        sIncludes.setIncludes(0, includeTags,
                new int[]{1, 2, 3}, new int[]{R.layout.extract_include_dialog_exchange_bottom_2115893518,
                R.layout.extract_include_dialog_exchange_bottom_520808596,
                R.layout.extract_include_dialog_exchange_bottom_137014955});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivExClose, 4);
        sViewsWithIds.put(R.id.tvExAlert, 5);
        sViewsWithIds.put(R.id.tvExConfirm, 6);
    }
}
