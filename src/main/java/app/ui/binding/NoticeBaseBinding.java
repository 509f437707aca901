package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base holding one TextView as noticeView, fixed at construction.
 */
public abstract class NoticeBaseBinding extends ViewDataBinding {
   public final TextView noticeView;
   /** {@link #noticeView} under the name the bindings that include this one read it by. */
   public final TextView tvCoin;

   public NoticeBaseBinding(Object component, View view, TextView noticeView) {
      super(component, view, 0);
      this.noticeView = noticeView;
      this.tvCoin = this.noticeView;
   }
}
