/*
 * Contract for an object that exposes a child view and a FrameLayout container view.
 */
package app.view2;

import android.view.View;
import android.widget.FrameLayout;

public interface ViewContainer {

    View getChildView();

    FrameLayout getContainerView();
}
