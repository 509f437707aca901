/*
 * Binds the intimacy reward layout, which has several root views and no included layouts. The
 * constructor maps a nine-slot array and passes seven of those views to the base class. Its
 * dirtyFlags is set to 1 by invalidateAll and cleared by executeBindings, which sets no views.
 * onFieldChange never marks anything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

public final class IntimacyRewardBinding extends ContentBaseBinding2 {

    /**
     * Maps four text views to slots 5 to 8. Slots 0 to 4 are found by their binding tags in the
     * layout.
     */
    public static final SparseIntArray viewIds;

    // Bit mask of pending changes; -1 marks everything dirty.
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(chat.beltevik.videocall.R.id.tvIntimacyLabel, 5);
        viewIds.put(chat.beltevik.videocall.R.id.tvIntimacyUpProgress, 6);
        viewIds.put(chat.beltevik.videocall.R.id.tvBonusLabel, 7);
        viewIds.put(chat.beltevik.videocall.R.id.tvBonusRewards, 8);
    }

    public IntimacyRewardBinding(DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings takes the whole roots array, since the layout has more than one top-level
        // view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, null, viewIds));
    }

    private IntimacyRewardBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 5 and 7 (tvIntimacyLabel and tvBonusLabel) are mapped but not passed to the base
        // class. Slots 8 and 6 go in as the bonus and progress texts.
        super(bindingComponent, roots[0], (ImageView) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[0], (LottieAnimationView) bindings[3], (TextView) bindings[8], (TextView) bindings[6]);
        this.ivIntimacyUpIcon.setTag(null);
        this.ivIntimacyUpTitle.setTag(null);
        this.llIntimacyUp.setTag(null);
        this.llRewards.setTag(null);
        this.lottieView.setTag(null);
        // Stores this binding on every root view, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the single bit this binding uses.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
