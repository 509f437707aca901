/*
 * Stand-in for the floating-window library's click helper under the short name the app calls:
 * b5.bs(builder, listener) sets the floating view's click listener on the builder.
 */
package bKc;

import android.view.View;

public final class cx {
    public static final cx b5 = new cx();

    private cx() {
    }

    /** Sets the listener the built floating view hands its clicks to. */
    public void bs(u_2.Builder builder, View.OnClickListener listener) {
        builder.clickListener = listener;
    }
}
