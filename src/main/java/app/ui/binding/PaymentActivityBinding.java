/*
 * Binds the payment screen layout. Five included layouts and four plain views fill a twelve-slot
 * array, and the private constructor passes its entries to MainFragmentBinding. The nested
 * bindings includeFooter, includeEdit, includeHeader, includeBottom and includeTab are
 * invalidated, executed, polled for pending work and given the lifecycle owner together with this
 * binding. onFieldChange routes five observed fields to bits 0x1 to 0x10 of dirtyFlags, and
 * invalidateAll sets bit 0x20, the next bit up.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.text.StringDecoder;

public final class PaymentActivityBinding extends MainFragmentBinding {

    /**
     * Twelve slots. Slot 1 is the parent of the includes in slots 3, 4, 5 and 7, slot 2 is the
     * parent of the include in slot 6, and slots 8 to 11 hold plain views.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    // Bit mask of pending changes; -1 marks everything dirty.
    public long dirtyFlags = -1L;

    static {
        // Four include tags for the parent in slot 1, paired in order with the four layout ids and
        // with slots 3, 4, 5 and 7.
        String[] includes = new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.hal/f_601471228259"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.hal/f_1068618692480"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.hal/f_104491731286"), StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.hal/f_2012514952697")};
        int[] layouts = new int[]{chat.beltevik.videocall.R.layout.extract_include_activity_payment_half_614722859, chat.beltevik.videocall.R.layout.extract_include_activity_payment_half_1686869480, chat.beltevik.videocall.R.layout.extract_include_activity_payment_half_144973186, chat.beltevik.videocall.R.layout.extract_include_activity_payment_half_2125495697};
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(1, includes, new int[]{3, 4, 5, 7}, layouts);
        // A second parent, slot 2, holds a single include in slot 6, so it gets its own
        // setIncludes call.
        String[] includes1 = new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.hal/f_1092110702991")};
        int[] layouts1 = new int[]{chat.beltevik.videocall.R.layout.extract_include_activity_payment_half_1921070991};
        includedLayouts.setIncludes(2, includes1, new int[]{6}, layouts1);
        // tvDiscount, tvPayPrice, rvPayList and tvPaymentContinue go to slots 8 to 11 in that
        // order.
        viewIds = new SparseIntArray();
        viewIds.put(chat.beltevik.videocall.R.id.tvDiscount, 8);
        viewIds.put(chat.beltevik.videocall.R.id.tvPayPrice, 9);
        viewIds.put(chat.beltevik.videocall.R.id.rvPayList, 10);
        viewIds.put(chat.beltevik.videocall.R.id.tvPaymentContinue, 11);
    }

    public PaymentActivityBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }

    private PaymentActivityBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the frame container, slot 1 the root constraint layout, and slot 2 a linear
        // layout used here only to clear its tag. Slot 10 is the recycler view, and slots 8, 9 and
        // 11 are the discount, price and continue texts.
        super(bindingComponent, root, (ListCardBinding) bindings[7], (ConstraintLayout) bindings[1], (FrameLayout) bindings[0], (AbstractContainerBinding) bindings[5], (RecyclerView) bindings[10], (TextView) bindings[8], (TextBaseBinding) bindings[4], (AbstractTextBinding) bindings[6], (TextView) bindings[9], (TextView) bindings[11], (ViewOnlyBinding3) bindings[3]);
        // Each include that was found is registered as contained. The null checks skip any that
        // mapBindings did not return.
        if (this.includeTab != null) {
            setContainedBinding(this.includeTab);
        }
        this.rootLayout.setTag(null);
        this.flContainer.setTag(null);
        if (this.includeHeader != null) {
            setContainedBinding(this.includeHeader);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        if (this.includeEdit != null) {
            setContainedBinding(this.includeEdit);
        }
        if (this.includeBottom != null) {
            setContainedBinding(this.includeBottom);
        }
        if (this.includeFooter != null) {
            setContainedBinding(this.includeFooter);
        }
        // Stores this binding on root for later lookup, then marks everything dirty.
        root.setTag(chat.beltevik.videocall.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the five nested bindings run in the order footer, edit,
            // header, bottom, tab.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(includeFooter);
        executeBindingsOn(includeEdit);
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeBottom);
        executeBindingsOn(includeTab);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is one bit above the five change bits 0x1 to 0x10.
            dirtyFlags = 0x20;
        }
        includeFooter.invalidateAll();
        includeEdit.invalidateAll();
        includeHeader.invalidateAll();
        includeBottom.invalidateAll();
        includeTab.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as one include has work; the includes after it are not asked.
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        if (includeEdit.hasPendingBindings()) {
            return true;
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeBottom.hasPendingBindings()) {
            return true;
        }
        if (includeTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The handlers are not in bit order: header sets 0x1, discount 0x2, price 0x4 and list 0x8.
     */
    public final boolean onChangeViewModelDiscount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPaymentHeader(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPrice(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelPaymentList(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a whole-object change (fieldId 0) on local field 3 calls
        // onChangeViewModelPaymentList and sets 0x8. Local field 4 has no handler method and sets
        // 0x10 inline. A non-zero fieldId leaves the flags unchanged and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPaymentHeader(fieldId);
            case 1:
                return onChangeViewModelDiscount(fieldId);
            case 2:
                return onChangeViewModelPrice(fieldId);
            case 3:
                return onChangeViewModelPaymentList(fieldId);
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and the value is not stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner goes to the base first, then to each of the five includes.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeFooter.setLifecycleOwner(lifecycleOwner);
        this.includeEdit.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeBottom.setLifecycleOwner(lifecycleOwner);
        this.includeTab.setLifecycleOwner(lifecycleOwner);
    }
}
