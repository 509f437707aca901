/*
 * Runnable that makes a view clickable again, posted by CloseClickListener after a tap.
 */
package upload;

import android.view.View;

public final class CloseButtonRestore implements Runnable {
    public final View view;

    public CloseButtonRestore(View view) {
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setClickable(true);
    }
}
