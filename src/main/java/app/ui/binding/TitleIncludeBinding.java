package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds the title TextView of an included layout. It passes 0 local fields.
 */
public abstract class TitleIncludeBinding extends androidx.databinding.ViewDataBinding {
    public final TextView tvTitle;
    /** tvTitle, under the name ItemUserHeaderBinding reads. */
    public final TextView textView;
    /** {@link #tvTitle} under the name the bindings that include this one read it by. */
    public final TextView captionView;


    public TitleIncludeBinding(Object _bindingComponent, android.view.View _root,
           final TextView tvTitle) {
        super( _bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
        this.textView = this.tvTitle;
        this.captionView = this.tvTitle;

    }
}
