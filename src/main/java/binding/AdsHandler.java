package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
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
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        // The slot, layout and name arrays are parallel.
        INCLUDES.setIncludes(0, new String[]{"extract_include_activity_fake_match_963210740", "extract_include_activity_fake_match_325484304"},
                new int[]{1, 2},
                new int[]{R.layout.extract_include_activity_fake_match_963210740, R.layout.extract_include_activity_fake_match_325484304});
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
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (firstIncluded != null) {
            executeBindingsOn(firstIncluded);
        }
        if (secondIncluded != null) {
            executeBindingsOn(secondIncluded);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        if (firstIncluded != null) {
            firstIncluded.invalidateAll();
        }
        if (secondIncluded != null) {
            secondIncluded.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (firstIncluded != null && firstIncluded.hasPendingBindings()) {
            return true;
        }
        if (secondIncluded != null && secondIncluded.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /** An include (local field 0 to 1) that changes as a whole marks its bit dirty. */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (firstIncluded != null) {
            firstIncluded.setLifecycleOwner(lifecycleOwner);
        }
        if (secondIncluded != null) {
            secondIncluded.setLifecycleOwner(lifecycleOwner);
        }
    }
}
