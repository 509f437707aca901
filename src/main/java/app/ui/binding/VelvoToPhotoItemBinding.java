package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import chat.streammet.videocall.R;
import strings.StringDecoder;

/**
 * Concrete binding for a card with one included avatar layout. The constructor only passes its
 * views to the superclass.
 */
public final class VelvoToPhotoItemBinding extends CardImageBinding {

    public VelvoToPhotoItemBinding(final Object _bindingComponent, final View _root, final CardView cvCard, final ImageTagBinding includeAvatar) {
        super(_bindingComponent, _root, cvCard, includeAvatar);
    }

    public static final androidx.databinding.e8_2.bs SCHEMA = new androidx.databinding.e8_2.bs(2);

    static {
        String[] layoutNames = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*fak+e_m,atc-h_p.hot/o_1053817032598")};
        SCHEMA.b5(0, new int[]{1}, new int[]{R.layout.extract_include_item_fake_match_photo_1538703598}, layoutNames);
    }

    /**
     * Starts at 0 rather than -1, so nothing counts as pending until bz() or ha() sets a bit.
     */
    public long mDirtyFlags;

    @Override
    public final void a7() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        this.includeAvatar.bs();
    }

    @Override
    public final void bz() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.includeAvatar.bz();
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeAvatar.fP()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ImageTagBinding avatarBinding = (ImageTagBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        this.includeAvatar.kt(lifecycleOwner);
    }

}
