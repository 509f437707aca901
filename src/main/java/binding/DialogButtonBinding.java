package binding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.binding.GoldenEggLottieBinding;
import chat.beltevik.videocall.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Binding of extract_include_dialog_golden_egg_70479004, the egg animation include (slot 2 of
 * app.ui.binding.GoldenEggDialogBindingImpl, a GoldenEggLottieBinding), which the app's data binder mapper
 * builds under the name DialogButtonBinding. Its root is the egg animation; the layout declares no
 * variables.
 */
public final class DialogButtonBinding extends GoldenEggLottieBinding {

    /** Starts with every bit set; bz in the constructor replaces it. */
    public long mDirtyFlags = -1L;

    public DialogButtonBinding(View root, DataBindingComponent bindingComponent) {
        // One slot and no includes: the root is the LottieAnimationView.
        this(bindingComponent, root, (LottieAnimationView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    }

    private DialogButtonBinding(Object bindingComponent, View root, LottieAnimationView view) {
        super(bindingComponent, root, view);
        view.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }
}
