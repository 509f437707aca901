/*
 * Click handler that runs a supplied action and debounces the stored view: clickability is turned
 * off before the action runs and is restored by an ActionClickReenabler 600 ms later.
 */
package live.room.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {

    public final Function0 action;
    public final View view;

    public ActionClickListener(TextView textView, Function0 clickAction) {
        this.view = textView;
        this.action = clickAction;
    }

    @Override
    public final void onClick(View view) {
        // The view stored at construction is the one toggled, not the view passed in as the
        // argument.
        View view2 = this.view;
        view2.setClickable(false);
        this.action.invoke();
        // Debounce: the view becomes clickable again after 600 ms.
        view2.postDelayed(new ActionClickReenabler(view2), 600L);
    }
}
