/*
 * Binding for a layout that embeds one included layout, wrapped as BaseTooMuchTextBinding, and
 * forwards invalidation, pending checks, the lifecycle owner and execution to that child. Its
 * static tables give mapBindings four slots: the include sits at slot 1 inside the root, and the
 * title and tvExceedDes views fill slots 2 and 3. Its own dirty bits are 0x1 for a change on local
 * field 0 and 0x2 for a full invalidation, and both are cleared together before the child
 * executes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import app.text.AppUtils;

public final class ExchangeTooMuchBinding2 extends BaseExchangeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    static {
        // the included layout sits at binding index 1
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include's layout name, passed through AppUtils.stripNoiseChars before it is
        // registered.
        String[] INCLUDES_0 = new String[]{AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_e+xch,ang-e_t.oo_/muc0h_710292099328")};
        int[] INCLUDES_1 = new int[]{1};
        int[] INCLUDES_2 = new int[]{R.layout.extract_include_dialog_exchange_too_much_702909928};
        // The first argument, 0, places the include inside the view at slot 0. The three arrays
        // line up by position as name, slot and layout id.
        sIncludes.setIncludes(0, INCLUDES_0, INCLUDES_1, INCLUDES_2);

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tvExceedDes, 3);
    }


    public ExchangeTooMuchBinding2(Object _bindingComponent, View _root, ConstraintLayout root
        , TextView title
        , TextView tvExceedDes
        , BaseTooMuchTextBinding includeTooMuch
        ) {
        super(_bindingComponent, _root, root
        , title
        , tvExceedDes
        , includeTooMuch
        );
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit with 0x2.
                mDirtyFlags = 0x2L;
        }
        includeTooMuch.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, and pending work in the included binding also makes the
        // result true.
        if (includeTooMuch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTooMuch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0 marks local field 0 dirty. For example, fieldId 0 on clear flags
                // gives 0x1 and returns true, while any other id returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first, and then the include runs its own pending bindings in the
        // same pass.
        executeBindingsOn(includeTooMuch);
    }
}
