/*
 * Row model for search results: it always inflates the search-result layout and binds itself to
 * variable 1 and the NewUserInfo to variable 6.
 */
package app.search;

import androidx.databinding.ViewDataBinding;

import app.ui2.ViewBindingAdapter;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo;

public final class SearchResultItem extends ViewBindingAdapter {
    public SearchResultItem() {
        super(null);
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_search_result_list;
    }

    @Override
    public final void bindItem(Object item, ViewDataBinding binding) {
        // The row value must be a NewUserInfo, or the cast throws ClassCastException.
        NewUserInfo bean = (NewUserInfo) item;
        binding.setVariable(1, this);
        binding.setVariable(6, bean);
    }
}
