/*
 * Holds the label and value texts and the included summary binding, and copies that include's
 * image view into ivIcon, so a null includeSummary throws in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e8_2;

public abstract class ItemSummaryBinding extends e8_2 {
  public final DailyTaskIncludeBinding includeSummary;
  public final TextView tvLabel;
  public final TextView tvValue;
  public final ImageView ivIcon;

  public ItemSummaryBinding(Object bindingComponent, View root,
      DailyTaskIncludeBinding includeSummary, TextView tvLabel, TextView tvValue) {
    super(root, 1, bindingComponent);
    this.includeSummary = includeSummary;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.ivIcon = includeSummary.imageView;
  }
}
