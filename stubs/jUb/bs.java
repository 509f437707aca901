/* Stand-in for the VAP player's image result callback under its short name. */
package jUb;

import android.graphics.Bitmap;

public interface bs {
    void invoke(Bitmap bitmap);
}
