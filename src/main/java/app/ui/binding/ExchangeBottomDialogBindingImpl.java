package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import text.StringDecoder;

/**
 * The three included bindings share one dirty bitmask. Bits 1, 2 and 4 follow them, and bz sets
 * bit 8.
 */
public final class ExchangeBottomDialogBindingImpl extends CoinsBaseBinding {

    // One bit per included binding that needs a rebind
    public long dirtyFlags;

    public static final e8_2.bs sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public ExchangeBottomDialogBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 7 slots: 0 is the root layout, 1 to 3 the includes, 4 to 6 the views with ids.
        this(bindingComponent, root, e8_2.e8(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ExchangeBottomDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objs) {
        // Slots 2, 1 and 3 go to the parent in that order, and they must agree with the b5 slot
        // array below.
        super(bindingComponent, root, (ExchangeInfoBinding) objs[2], (ExchangeBottomButtonsBinding) objs[1], (ExchangeTitleBinding) objs[3]);
        // -1 sets every bit; bz at the end replaces it with 8.
        this.dirtyFlags = -1L;
        ImageView ivExClose = (ImageView) objs[4];
        TextView tvExAlert = (TextView) objs[5];
        TextView tvExConfirm = (TextView) objs[6];
        if (this.bodyBinding != null) {
            this.bodyBinding.iS = this;
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        if (this.headerBinding != null) {
            this.headerBinding.iS = this;
        }
        if (this.footerBinding != null) {
            this.footerBinding.iS = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after every include has its back-reference, and it calls each include without a
        // null check.
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.headerBinding.bs();
        this.bodyBinding.bs();
        this.footerBinding.bs();
    }

    @Override
    public final void bz() {
        // Assigns 8, dropping any pending include bits 1 to 4.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.headerBinding.bz();
        this.bodyBinding.bz();
        this.footerBinding.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.headerBinding.fP() || this.bodyBinding.fP() || this.footerBinding.fP();
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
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
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void kt(LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        this.headerBinding.kt(lifecycleOwner);
        this.bodyBinding.kt(lifecycleOwner);
        this.footerBinding.kt(lifecycleOwner);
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
        // Capacity 7 matches the slot count passed to e8. There are three tags, three slots and
        // three layouts, passed side by side.
        sIncludes = new e8_2.bs(7);
        String[] includeTags = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+xch,ang-e_b.ott/om_02111589235138"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+xch,ang-e_b.ott/om_052018082596"),
                StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_e+xch,ang-e_b.ott/om_013710142955")};
        sIncludes.b5(0, new int[]{1, 2, 3},
                new int[]{R.layout.extract_include_dialog_exchange_bottom_2115893518,
                R.layout.extract_include_dialog_exchange_bottom_520808596,
                R.layout.extract_include_dialog_exchange_bottom_137014955}, includeTags);
        // These views take slots 4 to 6 and are held only as constructor locals.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivExClose, 4);
        sViewsWithIds.put(R.id.tvExAlert, 5);
        sViewsWithIds.put(R.id.tvExConfirm, 6);
    }
}
