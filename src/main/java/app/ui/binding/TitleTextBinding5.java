/*
 * Base binding holding one TextView under two names, tvTitle and textView, which always refer to
 * the same view; no fields are observed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleTextBinding5 extends androidx.databinding.ViewDataBinding {
    public final TextView tvTitle;
    /** tvTitle, under the name RecyclerListBinding4 reads. */
    public final TextView textView;


    public TitleTextBinding5(Object _bindingComponent, android.view.View _root,
           final TextView tvTitle) {
        super( _bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
        this.textView = this.tvTitle;

    }
}
