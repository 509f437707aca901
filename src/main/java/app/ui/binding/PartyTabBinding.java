package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

/**
 * Party tab item: a sub-tab title and icon plus one included content binding. It binds no
 * variables.
 */
public final class PartyTabBinding extends ImageTextItemBinding {

    public static final androidx.databinding.e8_2.bs dirtyIncludes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 0b1 means the content binding changed, and 0b10 is the full refresh from bz(). The
     * field starts at -1.
     */
    public long dirtyFlags = -1L;

    static {
        // Four slots: 0 is the root, 1 the included content, 2 tvSubTab and 3 ivSubTab. The
        // constructor casts 2 to TextView and 3 to ImageView, so viewsWithIds must keep these
        // indexes.
        dirtyIncludes = new androidx.databinding.e8_2.bs(4);
        String[] layouts = {BindingHelpers.ResourceStrings.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*par+ty_,tab-_74.955/55005")};
        dirtyIncludes.b5(0,
            new int[]{1},
            new int[]{R.layout.extract_include_item_party_tab_749555505},
            layouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvSubTab, 2);
        viewsWithIds.put(R.id.ivSubTab, 3);
    }

    public PartyTabBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, androidx.databinding.e8_2.e8(bindingComponent, view, 4, dirtyIncludes, viewsWithIds));
    }

    private PartyTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[3], (TextView) bindings[2], (ContentBinding) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        androidx.databinding.e8_2 content = this.includedBinding;
        if (content != null) {
            content.iS = this;
        }

        view.setTag(R.id.dataBinding, this);

        bz();
    }


    @Override
    public final void a7() {
        // No views of its own are bound, so the flags are only cleared before the content binding
        // is handled.
        synchronized(this) { dirtyFlags = 0; }







        this.includedBinding.bs();
    }


    @Override
    public final void bz() {
        synchronized(this) { dirtyFlags = 0b10; }


        includedBinding.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) { if (dirtyFlags != 0) return true; }

        if (includedBinding.fP()) { return true; }
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);

        includedBinding.kt(lifecycleOwner);
    }

    /**
     * Only local field 0, the content binding, is handled; any other id returns false.
     */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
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
