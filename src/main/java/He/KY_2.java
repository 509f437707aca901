package He;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * androidx.lifecycle's ViewModelKt under its short name: gh is viewModelScope (the callers launch
 * their steps in it through kii.dq_2.aM).
 */
public final class KY_2 {
    private KY_2() {
    }

    public static CoroutineScope gh(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
