/*
 * Base for the daily-task item layout: it holds the item's title TextView and watches no observed
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDailyTaskUserBinding extends ViewDataBinding {
    public final TextView titleText;
    /** titleText, under the name DailyTaskUserDialogBinding reads. */
    public final TextView tvTitle;

    public AbstractDailyTaskUserBinding(Object component,
                              View rootView,
    TextView titleOrTextView
    )
    {
        super( component, rootView, 0);
        this.titleText = titleOrTextView;
        // Both names point at the same TextView, so a change made through one is seen through the
        // other.
        this.tvTitle = this.titleText;
    }
}
