package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** The view model's coroutine scope under the name the match page callback imports: see {@link ViewModelKt#getViewModelScope}. */
public final class ViewModelExKt {
    private ViewModelExKt() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
