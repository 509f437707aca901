/*
 * Contract for a media surface that exposes its View and takes an integer scale type and rotation.
 */
package app.media5;

import android.view.View;

public interface MediaView {
    View getView();

    void setScaleType(int i);

    void setVideoRotation(int i);
}
