/*
 * Click handler that disables the stored view, runs the given action, and posts a
 * ButtonClickReenabler to make the view clickable again 600 ms later.
 */
package live.room.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ButtonClickListener implements View.OnClickListener {

    public final Function0 action;
    public final View view;

    public ButtonClickListener(View view, Function0 clickAction) {
        this.view = view;
        this.action = clickAction;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.view;
        // Clickability is dropped before the action runs, so taps that arrive during the action or
        // the delay are not handled.
        view2.setClickable(false);
        this.action.invoke();
        // Debounce: the view becomes clickable again after 600 ms.
        view2.postDelayed(new ButtonClickReenabler(view2), 600L);
    }
}
