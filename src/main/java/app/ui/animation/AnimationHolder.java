/*
 * Wraps the View an animation acts on; the field is final, so a holder stays tied to one view.
 */
package app.ui.animation;

import android.view.View;

public class AnimationHolder {
    public final View itemView;

    public AnimationHolder(final View itemView) {
        this.itemView = itemView;
    }
}
