/*
 * Base for a binding with one included ImageBaseBinding, an ImageView in ivRight and a
 * ConstraintLayout. ViewDataBinding is told of one observed local field, which is used for the
 * include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MyBagBaseBinding extends ViewDataBinding
{
    public MyBagBaseBinding(Object obj, View view, ImageBaseBinding imagebasebinding, ImageView imageview, ConstraintLayout constraintlayout, TextView textview)
    {
        super(obj, view, 1);
        includedBinding = imagebasebinding;
        this.included = this.includedBinding;
        ivRight = imageview;
        contentLayout = constraintlayout;
    }

    /**
     * Expected to be non-null, since MyBagBinding forwards its calls to it without a check.
     */
    public final ImageBaseBinding includedBinding;
    /** includedBinding, under the name TabPagerBinding reads. */
    public final ImageBaseBinding included;
    public final ConstraintLayout contentLayout;
    public final ImageView ivRight;
}
