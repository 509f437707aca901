/*
 * Holds a summary row's label and value texts plus an included layout, and exposes that include's
 * image as ivIcon, read once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSummaryBinding extends ViewDataBinding {
  public final DailyTaskIncludeBinding includeSummary;
  public final TextView tvLabel;
  public final TextView tvValue;
  public final ImageView ivIcon;

  public ItemSummaryBinding(Object bindingComponent, View root,
      DailyTaskIncludeBinding includeSummary, TextView tvLabel, TextView tvValue) {
    super(bindingComponent, root, 1);
    this.includeSummary = includeSummary;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    // includeSummary must be non-null, since its imageView is read here.
    this.ivIcon = includeSummary.imageView;
  }
}
