package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

/**
 * Root in slot 0, the include in slot 1 and the close image in slot 2, for 3 slots in all.
 */
public final class AnchorCoinsRateBinding extends ComposedBinding {
    public static final androidx.databinding.e8_2.bs sIncludes = new androidx.databinding.e8_2.bs(3);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change in the include and bit 2 is set by bz for a full rebind. All bits stay
     * set until the constructor calls bz.
     */
    public long dirtyFlags = -1L;

    @Override
    public final boolean ha(int i, int i2, Object obj) {
        // Only field 0 with property id 0 sets the dirty bit; anything else returns false.
        if (i != 0) {
            return false;
        }
        AnchorCoinsRateIncludeBinding includeBinding = (AnchorCoinsRateIncludeBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean iS(int i, Object obj) {
        // Accepts every variable id.
        return true;
    }

    static {
        String[] layouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_di)alo*g_a+nch,or_-coi.ns_/rat0e_517082518330")};
        sIncludes.b5(0, new int[]{1}, new int[]{R.layout.extract_include_dialog_anchor_coins_rate_570851830}, layouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 2);
    }

    public AnchorCoinsRateBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, androidx.databinding.e8_2.e8(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AnchorCoinsRateBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (AnchorCoinsRateIncludeBinding) views[1], (ImageView) views[2]);
        // a7, kt, bz and fP cast sourceBinding to the include type without a null check. That
        // holds because this class uses the constructor that stores the include there.
        if (this.sourceBinding != null) {
            ((AnchorCoinsRateIncludeBinding) this.sourceBinding).iS = this;
        }
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        bz();
    }

    @Override
    public final void a7() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ((AnchorCoinsRateIncludeBinding) this.sourceBinding).bs();
    }

    @Override
    public final void kt(androidx.lifecycle.LifecycleOwner owner) {
        super.kt(owner);
        ((AnchorCoinsRateIncludeBinding) this.sourceBinding).kt(owner);
    }

    @Override
    public final void bz() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        ((AnchorCoinsRateIncludeBinding) this.sourceBinding).bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if its own bits are set or the include still has work.
        if (((AnchorCoinsRateIncludeBinding) this.sourceBinding).fP()) {
            return true;
        }
        return false;
    }
}
