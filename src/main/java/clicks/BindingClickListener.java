package clicks;

import android.app.Activity;
import android.view.View;

import app.api2.Prompt;
import app.update2.UpdateHelper;

/**
 * A click on a bound screen's view, chosen by kind, with the screen's binding and its host. Kind 0
 * is the force update screen's update title (app.update.ForceUpdateActivity): it starts the update
 * as the update dialog's install button does (app.dialog.ModeDispatchClickListener mode 0), through
 * the update prompt's callback (UpdateHelper.listener, the download step), when one is set.
 */
public final class BindingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object binding;
    public final Object host;

    public BindingClickListener(int kind, Object binding, Object host) {
        this.kind = kind;
        this.binding = binding;
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            Prompt.PromptCallback callback = UpdateHelper.listener;
            if (callback != null) {
                callback.canSkip((Activity) host);
            }
            return;
        }
        throw new IllegalStateException("unknown click kind " + kind);
    }
}
