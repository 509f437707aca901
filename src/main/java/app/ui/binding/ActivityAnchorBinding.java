/*
 * Binds a layout that embeds four included layouts and a TextView found by id, and it sets no data
 * of its own. The public constructor maps eight view slots once. The private constructor hands
 * those slots to ProfileBaseBinding3, clears view tags, attaches each non-null include and
 * invalidates. executeBindings, invalidateAll and hasPendingBindings fan out to the same four
 * includes. onFieldChange maps local fields 0 to 3 to dirty bits 0x1 to 0x8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class ActivityAnchorBinding extends ProfileBaseBinding3 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;
    static {
        // Eight slots in all: 0 to 2 are layout views, 3 to 6 are the four includes and 7 is the
        // TextView found by id.
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(8);
        // Slot 0 contains two includes, stored at slots 4 and 5 with the paired layout resources.
        // Every include tag first passes through StringDecoder.AppUtils.stripNoiseChars.
        includedLayouts.setIncludes(0, new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_an,cho-r_r.eco/rd_02071407236135"),StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_an,cho-r_r.eco/rd_01701071228637")},
                new int[]{4, 5}, new int[]{R.layout.extract_include_activity_anchor_record_2074073615, R.layout.extract_include_activity_anchor_record_1700712867});
        // Slot 1 holds one include, stored at slot 3, and slot 2 likewise holds one, stored at
        // slot 6.
        includedLayouts.setIncludes(1, new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_an,cho-r_r.eco/rd_01151510283638")},
                new int[]{3}, new int[]{R.layout.extract_include_activity_anchor_record_1155108368});
        includedLayouts.setIncludes(2, new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_an,cho-r_r.eco/rd_059616262766")},
                new int[]{6}, new int[]{R.layout.extract_include_activity_anchor_record_596626766});
        viewsWithIds = new SparseIntArray();
        // tvUid has an id but no binding tag, so it is found by id and stored at slot 7.
        viewsWithIds.put(R.id.tvUid, 7);
    }

    /**
     * The initializer value -1 is overwritten with 0x10 by invalidateAll before the constructor
     * returns.
     */
    public long dirtyFlags = -1;

   public  ActivityAnchorBinding( View root,   DataBindingComponent bindingComponent) {
        // The slot count, 8, must equal the IncludedLayouts size so that every index read below
        // exists.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    // The views are mapped once and shared by the base binding and this constructor.
    private ActivityAnchorBinding( View root,   DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the order 6, 4, 3, 1, 5, 7. Each cast must match what mapBindings
        // put at that index, or construction throws ClassCastException.
        super(bindingComponent,  root,
                (TitleBaseBinding) bindings[6],
                (ContainerBinding) bindings[4],
                (ImageBinding2) bindings[3],
                (ConstraintLayout) bindings[1],
                (LabelTextBinding) bindings[5],
                (TextView) bindings[7]);
        // setContainedBinding makes the include send its rebind requests through this binding; the
        // call is skipped when the field is null.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ScrollView) bindings[2]).setTag(null);
        if (bodyBinding != null) {
            setContainedBinding(bodyBinding);
        }
        if (avatarBinding != null) {
            setContainedBinding(avatarBinding);
        }
        this.recordLayout.setTag(null);
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are never read one by one and only feed hasPendingBindings, so clearing
            // them and running the includes is the whole rebind.
            this.dirtyFlags = 0;
        }

        executeBindingsOn(avatarBinding);
        executeBindingsOn(bodyBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x10 lies above the four field bits 0x1 to 0x8, and plain assignment drops any
                // bits already set.
                dirtyFlags = 0x10L;
        }
        avatarBinding.invalidateAll();
        bodyBinding.invalidateAll();
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first, then the includes in the order executeBindings uses, and
            // returns at the first one pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (avatarBinding.hasPendingBindings()) {
            return true;
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        avatarBinding.setLifecycleOwner(lifecycleOwner);
        bodyBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Example: onFieldChange(2, obj, 0) reaches onFooterChanged(0) and ORs in 0x4, so flags of
        // 0 become 0x4. onFieldChange(2, obj, 7) returns false, as does any local id above 3.
        switch (localFieldId) {
            case 0 :
                return onRecordChanged(fieldId);
            case 1 :
                return onTitleChanged(fieldId);
            case 2 :
                return onFooterChanged(fieldId);
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Only field id 0 marks a change; onTitleChanged and onFooterChanged follow the same rule with
     * bits 0x2 and 0x4.
     */
    public final boolean onRecordChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onFooterChanged(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
}
