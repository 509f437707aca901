package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import velvoto.VelvoToFragment;

/**
 * binding whose only view is a progress bar; subclasses take a VelvoToFragment item
 */
abstract public class BaseProgressBinding extends androidx.databinding.ViewDataBinding {

    public final ProgressBar progressBar;

    abstract public void setItem(VelvoToFragment item);

    public BaseProgressBinding(Object o, View view, ProgressBar progressBar) {
        super(o, view, 0);
        this.progressBar = progressBar;
    }
}
