package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

/**
 * Holds one include plus two views found by id, and tracks a single local field as bit 0x1.
 */
public final class ViewIxreVioTaskBinding extends HeaderLayoutBinding {

    public static final androidx.databinding.e8_2.bs sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        String[] layoutIds = new String[]{
                AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_vi)ew_*anc+hor,_re-cor.d_t/ask0_1715522368345")
        };
        // Four slots: slot 1 holds the include, and slots 2 and 3 hold the id-mapped views.
        sIncludes = new androidx.databinding.e8_2.bs(4);
        sIncludes.b5(0, new int[] {1},
                new int[] {R.layout.extract_include_view_anchor_record_task_1755236845},
                layoutIds);
        // playBtn and tvDuration take slots 2 and 3, after the include's slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playBtn, 2);
        sViewsWithIds.put(R.id.tvDuration, 3);
    }


    public ViewIxreVioTaskBinding(Object bindingComponent, View view, LottieItemBinding lottieItem, ImageView iconImage, LinearLayout contentLayout, TextView titleText) {
        super(bindingComponent, view, lottieItem, iconImage, contentLayout, titleText);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The include is reset after this binding's own flags.
        headerInclude.bs();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if either this binding or its include reports true.
        if (headerInclude.fP()) {
            return true;
        }
        return false;
    }

    @Override
    public final void bz() {
        synchronized (this) {
            // 0x2 is the bit above field bit 0x1, and assigning it drops 0x1.
            dirtyFlags = 0x2L;
        }
        headerInclude.bz();
        j1();
    }

    @Override
    public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        headerInclude.kt(lifecycleOwner);
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is tracked. Field id 0 sets 0x1; anything else returns false.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }
}
