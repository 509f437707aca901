/*
 * Binds a tab item whose only bound content is one included ContentBinding; this class sets no
 * view values itself. executeBindings() clears its bits and runs the nested binding.
 * invalidateAll() marks a full refresh here and in the nested binding. hasPendingBindings() is
 * true while either one has work. setVariable() stores nothing and returns true for any id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

public final class PartyTabBinding extends ImageTextItemBinding {

    /**
     * One include, the ContentBinding, at slot 1, out of four slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts dirtyIncludes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0b1 means the content binding changed, and 0b10 is the full refresh from invalidateAll(). The
     * field starts at -1.
     */
    public long dirtyFlags = -1L;

    static {
        dirtyIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        String[] layouts = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*par+ty_,tab-_74.955/55005")};
        dirtyIncludes.setIncludes(0,
            layouts,
            new int[]{1},
            new int[]{R.layout.extract_include_item_party_tab_749555505});
        // tvSubTab and ivSubTab get slots 2 and 3, which the constructor passes to the base as the
        // title and icon views.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvSubTab, 2);
        viewsWithIds.put(R.id.ivSubTab, 3);
    }

    public PartyTabBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 4, dirtyIncludes, viewsWithIds));
    }

    private PartyTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 3 is the icon, slot 2 the title and slot 1 the nested ContentBinding.
        super(bindingComponent, view, (ImageView) bindings[3], (TextView) bindings[2], (ContentBinding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.ViewDataBinding content = this.includedBinding;
        if (content != null) {
            // Containing the nested binding ties its rebinds to this one.
            setContainedBinding(content);
        }

        view.setTag(R.id.dataBinding, this);

        // Runs after the super call, because invalidateAll() reaches into includedBinding.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        // No view here depends on the bits, so they are cleared without being read. They matter
        // only to hasPendingBindings().
        synchronized(this) { dirtyFlags = 0; }







        executeBindingsOn(this.includedBinding);
    }


    @Override
    public final void invalidateAll() {
        // Replaces any pending bits with the full-refresh bit, then invalidates the nested binding
        // too.
        synchronized(this) { dirtyFlags = 0b10; }


        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) { if (dirtyFlags != 0) return true; }

        if (includedBinding.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content binding. Only fieldId 0 raises 0b1, and any other slot or
        // id returns false.
        if (localFieldId == 0) {
            ContentBinding content = (ContentBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                        dirtyFlags |= 0b1;
                }
                return true;
            }
        }
        return false;
    }

}
