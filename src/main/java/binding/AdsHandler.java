package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;
import app.ui.binding.AbstractCaptionBinding;
import app.ui.binding.AbstractImageBinding;
import app.ui.binding.SvgaCardContentBinding;
import chat.beltevik.videocall.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Binding of activity_fake_match, which the app's data binder mapper builds from the views it maps
 * (layout 6; AdsHandler is the name the mapper gives it): slot 0 the card, 1 the caption include, 2 the
 * title image include, 3 and 4 the SVGA views, 5 the icon. The layout declares no variables.
 */
public final class AdsHandler extends SvgaCardContentBinding {
    public static final e8_2.bs INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new e8_2.bs(6);
        // The slot, layout and name arrays are parallel.
        INCLUDES.b5(0, new int[]{1, 2},
                new int[]{R.layout.extract_include_activity_fake_match_963210740, R.layout.extract_include_activity_fake_match_325484304},
                new String[]{"extract_include_activity_fake_match_963210740", "extract_include_activity_fake_match_325484304"});
        VIEW_IDS = new SparseIntArray();
    }

    public final ConstraintLayout rootLayout;
    public final AbstractCaptionBinding firstIncluded;
    public final AbstractImageBinding secondIncluded;
    /** Set to -1 by the mapper before it calls invalidateAll. */
    public long dirtyFlags = -1L;

    public AdsHandler(Object bindingComponent, View root, ConstraintLayout rootLayout, AbstractCaptionBinding captionBinding, ImageView iconImage, SVGAImageView topSvga, SVGAImageView bottomSvga, AbstractImageBinding imageBinding) {
        super(bindingComponent, root, rootLayout, imageBinding, iconImage, topSvga, bottomSvga, captionBinding);
        this.rootLayout = rootLayout;
        this.firstIncluded = captionBinding;
        this.secondIncluded = imageBinding;
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (firstIncluded != null) {
            firstIncluded.bs();
        }
        if (secondIncluded != null) {
            secondIncluded.bs();
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        if (firstIncluded != null) {
            firstIncluded.bz();
        }
        if (secondIncluded != null) {
            secondIncluded.bz();
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (firstIncluded != null && firstIncluded.fP()) {
            return true;
        }
        if (secondIncluded != null && secondIncluded.fP()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 1) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void kt(LifecycleOwner lifecycleOwner) {
        super.kt(lifecycleOwner);
        if (firstIncluded != null) {
            firstIncluded.kt(lifecycleOwner);
        }
        if (secondIncluded != null) {
            secondIncluded.kt(lifecycleOwner);
        }
    }
}
