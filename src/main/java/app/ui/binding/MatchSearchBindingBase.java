package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.streammet.videocall.internal.widget.swipecard.SwipeCardLayout;

import com.opensource.svgaplayer.SVGAImageView;

import velvoto.VelvoToScrollFragment;

/**
 * Holds the views and include bindings of the match search layout. The view fields after tvStart
 * are taken out of the includes so callers can reach them directly.
 */
public abstract class MatchSearchBindingBase extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;
  public VelvoToScrollFragment mViewModel;
  public final SearchStatusBinding searchStatusBinding;
  public final ConstraintLayout layoutContainer;
  public final ListCardBinding listCardBinding;
  public final ConstraintLayout viewSection;
  public final CountBinding countBinding;
  public final AbstractSvgaBinding headerBinding;
  public final SwipeBinding swipeBinding;
  public final EmptyBinding2 emptyBinding;
  public final TextView tvNumber;
  public final BaseTextViewBinding2 startBinding;
  public final TextView tvSearchNumber;
  public final TextView tvStart;
  public final SwipeCardLayout countBarView;
  public final ProgressBar dragOverlay;
  public final ProgressBar headerToolbar;
  public final RecyclerView tabRecycler;
  public final SVGAImageView secondsLabelView;
  public final SVGAImageView remainingTimeView;
  public final TextView tapGuideText;

  /**
   * The views above under the names the fake-match scroll screen and its listeners read (which
   * include holds which of the two progress bars, SVGA views and texts is not shown by the
   * tree: the footer animation is taken as the swipe include's, the second progress bar as the
   * nested loading include's, the subtitle as the start include's text).
   */
  public final SwipeCardLayout swipeCard;
  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;
  public final ProgressBar secondProgressBar;
  public final SVGAImageView footerSvga;
  public final TextView subtitleText;
  /**
   * GUESS (the tree doesn't show which view each is): the header include's animation started when
   * the search begins, the counter shown on the start state (tv_number), the counter of the
   * search (tv_search_number) and the hint shown when the search ends (the empty include's text).
   */
  public final SVGAImageView headerSvga;
  public final TextView statusText;
  public final TextView titleText;
  public final TextView actionText;


  public MatchSearchBindingBase(Object bindingComponent, View root,
      SearchStatusBinding searchStatusBinding, ConstraintLayout layoutContainer,
      ListCardBinding listCardBinding, ConstraintLayout viewSection, CountBinding countBinding,
      AbstractSvgaBinding headerBinding, SwipeBinding swipeBinding, EmptyBinding2 emptyBinding,
      TextView tvNumber, BaseTextViewBinding2 startBinding, TextView tvSearchNumber, TextView tvStart) {
    super(bindingComponent, root, 8);
    this.searchStatusBinding = searchStatusBinding;
    this.layoutContainer = layoutContainer;
    this.listCardBinding = listCardBinding;
    this.viewSection = viewSection;
    this.countBinding = countBinding;
    this.headerBinding = headerBinding;
    this.swipeBinding = swipeBinding;
    this.emptyBinding = emptyBinding;
    this.tvNumber = tvNumber;
    this.startBinding = startBinding;
    this.tvSearchNumber = tvSearchNumber;
    this.tvStart = tvStart;
    // These reads dereference the includes. So searchStatusBinding, listCardBinding, countBinding,
    // headerBinding, swipeBinding, emptyBinding and startBinding must be non-null here, before the
    // subclass constructor runs its own null checks.
    this.countBarView = searchStatusBinding.swipeCardLayout;
    ConstraintLayout listCardRoot = listCardBinding.rootLayout;
    this.dragOverlay = listCardBinding.progressBar;
    this.headerToolbar = listCardBinding.loadingBinding.progressBar;
    this.tabRecycler = countBinding.recyclerView;
    this.secondsLabelView = headerBinding.svgaImageView;
    this.remainingTimeView = swipeBinding.svgaImageView;
    TextView emptyText = emptyBinding.textView;
    this.tapGuideText = startBinding.textView;
    this.swipeCard = countBarView;
    this.recyclerView = tabRecycler;
    this.progressBar = dragOverlay;
    this.secondProgressBar = headerToolbar;
    this.footerSvga = remainingTimeView;
    this.subtitleText = tapGuideText;
    this.headerSvga = secondsLabelView;
    this.statusText = tvNumber;
    this.titleText = tvSearchNumber;
    this.actionText = emptyText;
  }
  /**
   * An implementation must store the model and raise a dirty bit, or the next pass will not apply
   * it.
   */
  public abstract void setViewModel(VelvoToScrollFragment viewModel);
}
