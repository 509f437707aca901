/*
 * Holds the views of a layout with a header, a list, hint and tip texts and five included layouts.
 * The views inside those includes are exposed as direct fields, so callers need not walk through
 * each included binding. All fields are final and are set once, in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GiftSponsorInfo extends ViewDataBinding {
  public static final int NO_ID = 0;
  public final IncludeFooterBinding includeFooter;
  public final ConstraintLayout clHeader;
  public final FrameLayout flContent;
  public final LlHeaderBinding llHeader;
  public final RecyclerView rvList;
  public final TextView tvHint;
  public final MessageTextBinding includeMsg;
  public final LabelTextBinding includeLabel;
  public final TextView tvRankingsHint;
  public final TextView tvTips;
  public final LineBinding includeLine;
  // Views exposed from the included layouts
  public final ConstraintLayout clFooterRoot;
  public final LinearLayout llFooter;
  public final RecyclerView rvFooterList;
  public final TextView tvFooterTitle;
  public final ImageView ivHeaderIcon;
  public final LinearLayout llHeaderContent;
  public final TextView tvName;
  public final TextView tvMsg;
  public final TextView tvLabel;
  public final View vLine;

  public GiftSponsorInfo(Object bindingComponent, View root, IncludeFooterBinding includeFooter,
      ConstraintLayout clHeader, FrameLayout flContent, LlHeaderBinding llHeader,
      RecyclerView rvList, TextView tvHint, MessageTextBinding includeMsg,
      LabelTextBinding includeLabel, TextView tvRankingsHint, TextView tvTips,
      LineBinding includeLine) {
    // The local field count of 5 matches the five included bindings passed in.
    super(bindingComponent, root, 5);
    this.includeFooter = includeFooter;
    this.clHeader = clHeader;
    this.flContent = flContent;
    this.llHeader = llHeader;
    this.rvList = rvList;
    this.tvHint = tvHint;
    this.includeMsg = includeMsg;
    this.includeLabel = includeLabel;
    this.tvRankingsHint = tvRankingsHint;
    this.tvTips = tvTips;
    this.includeLine = includeLine;
    // Every include argument must be non-null, because its inner views are read here; a null
    // include throws NullPointerException before construction finishes.
    this.clFooterRoot = includeFooter.clRoot;
    this.llFooter = includeFooter.llContent;
    this.rvFooterList = includeFooter.rvList;
    this.tvFooterTitle = includeFooter.tvTitle;
    // The header icon and the name come two levels down, through the includes nested in llHeader.
    this.ivHeaderIcon = llHeader.includeIcon.imageView;
    this.llHeaderContent = llHeader.llContent;
    this.tvName = llHeader.includeName.textView;
    this.tvMsg = includeMsg.textView;
    this.tvLabel = includeLabel.textView;
    // vLine is the same view object as includeLine.vLine, so both references act on one view.
    this.vLine = includeLine.vLine;
  }
}
