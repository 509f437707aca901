package app.ui.binding;

import android.view.View;

import velvoto.VelvoToFragment;

/**
 * base for included layouts that take a VelvoToFragment item and hold no views of their own
 */
abstract public class BaseIncludeBinding extends androidx.databinding.ViewDataBinding {

    abstract public void setItem(VelvoToFragment item);

    public BaseIncludeBinding(View view, int i, Object o) {
        super(o, view, i);
    }
}
