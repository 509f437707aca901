package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** The viewModelScope extension under the app's short name. */
public final class AN_2 {

    private AN_2() {
    }

    public static CoroutineScope b5(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
