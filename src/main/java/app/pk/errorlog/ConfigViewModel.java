package app.pk.errorlog;

import androidx.lifecycle.ViewModel;

public final class ConfigViewModel extends ViewModel {
    /**
     * Mutable and unset until assigned, so readers must handle null.
     */
    public String label;

    /** {@link #label} under the name the mic contribution rank dialog shows its rule text by. */
    public final String getRuleText() {
        return label;
    }
}
