/*
 * Wraps a Size and precomputes its longer and shorter side so orientation does not matter. For
 * example, 1080 by 1920 and 1920 by 1080 both give longSide 1920 and shortSide 1080.
 */
package app.camera;

import android.util.Size;

import app.text.AppUtils;
import ui.layout.CharAppender;

public final class SmartSize {
    public final Size size;
    public final int longSide;
    public final int shortSide;

    public SmartSize(int i, int i2) {
        this.size = new Size(i, i2);
        this.longSide = Math.max(size.getWidth(), size.getHeight());
        this.shortSide = Math.min(size.getWidth(), size.getHeight());
    }

    @Override
    public final String toString() {
        return CharAppender.appendAndClose(new StringBuilder().append(AppUtils.stripNoiseChars("Sma$rtS%ize&(")).append(this.longSide).append('x'), this.shortSide, ')');
    }
}
