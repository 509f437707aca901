package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.WeeklyStarRewardAdapter;

/**
 * Base holding one ImageView and an optional model. Concrete subclasses must supply setViewModel
 * and refresh.
 */
public abstract class ActionImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionImage;

    /**
     * Public and nullable, so every reader must handle null.
     */
    @Nullable
    public WeeklyStarRewardAdapter viewModel;
    public ActionImageBinding(Object _bindingComponent, View _root, ImageView actionImage) {
        super(_bindingComponent, _root, 0);
        this.actionImage = actionImage;
    }
        /**
         * Declared to accept null, so implementations must handle a missing model.
         */
        public abstract void setViewModel(@Nullable WeeklyStarRewardAdapter viewModel);

        public abstract void refresh();

        /** The row's item setter, which WeeklyStarItemBinding overrides; its layout binds no item, so by default it changes nothing. */
        public void setItem() {
        }

}
