package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.R;

/**
 * Card with one included header binding, a RecyclerView and an empty-state TextView inside a
 * LinearLayout container.
 */
public abstract class ListCardBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final IncludeBaseBinding headerBinding;
   public final ConstraintLayout rootLayout;
   public final TextView emptyView;
   public final LinearLayout listContainer;
   /** listContainer, under the name ResellerListActivityBinding reads. */
   public final LinearLayout headerContainer;
   /** The card's progress bar and its loading include, as the match search screen reads them; null on a card without them (found in the card's view). */
   public final ProgressBar progressBar;
   public final BaseProgressBinding loadingBinding;

   public ListCardBinding(Object component, View view, ConstraintLayout rootLayout, IncludeBaseBinding headerBinding, LinearLayout listContainer, RecyclerView recyclerView, TextView emptyView, TextView unusedView) {
      super(component, view, 1);
      this.rootLayout = rootLayout;
      // The header may be any IncludeBaseBinding subclass, such as ImageHolderBinding.
      this.headerBinding = headerBinding;
      this.listContainer = listContainer;
      this.headerContainer = this.listContainer;
      this.recyclerView = recyclerView;
      this.emptyView = emptyView;
      // The match search card (the fake-match scroll screen's include) holds a progress bar and
      // the fake-match loading bar include, which the match search binding reads; other cards
      // hold neither.
      this.progressBar = view.findViewById(R.id.progressBar);
      View loading = view.findViewById(R.id.progress);
      this.loadingBinding = loading == null ? null : (BaseProgressBinding) DataBindingUtil.bind(loading);
   }

    /**
     * The view model the match search binding hands this include (a velvoto.VelvoToScrollFragment,
     * not yet in the build, hence Object); the layout's binding binds no variables, so it changes
     * nothing.
     */
    public void setViewModel(Object viewModel) {
    }
}
