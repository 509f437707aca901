/*
 * Stand-in for the floating-window library (a scoped floating view helper) under the short names
 * the app uses; the library is not served. u_2.b5() makes a builder; its fields are the floating
 * view (n, or the layout b5_5), its x and y offsets in pixels (fn, fP), the gravity (a7) and the
 * display mode (bs_3); builder.b5() builds the helper, and aM(fragment) gives the control that
 * shows the view over the fragment's view, hides it, and tells whether it shows (b5()): it hands on
 * to app.floatwindow.FloatWindow, the stand-in that the me page and the sign-in entrance use.
 * The switches jz, fA and e8 and the calls a7() and aM() on the builder are kept as set: this
 * stand-in neither drags the view nor animates it, so it does not read them.
 */
package bKc;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.floatview.FloatController;
import app.floatwindow.FloatWindow;

public final class u_2 {
    private final Builder config;

    private u_2(Builder config) {
        this.config = config;
    }

    /** A new builder. */
    public static Builder b5() {
        return new Builder();
    }

    /** The control of the floating view over the fragment's view. */
    public Control aM(Fragment fragment) {
        return new Control(config, fragment);
    }

    public static final class Builder {
        /** Offset from the start edge, in pixels. */
        public float fn;
        /** Offset from the gravity's vertical edge, in pixels (negative moves up from the bottom). */
        public float fP;
        /** The floating view itself; null to inflate the layout b5_5. */
        public View n;
        /** The layout of the floating view, when n is null. */
        public int b5_5;
        public boolean jz;
        public bHI.bs a7 = bHI.bs.LEFT_OR_BOTTOM;
        public boolean fA;
        public bHI.a7_2 bs_3 = bHI.a7_2.Normal;
        public boolean e8 = true;
        View.OnClickListener clickListener;
        int switchCalls;

        Builder() {
        }

        /** A no-argument switch of the builder; counted only. */
        public void a7() {
            switchCalls++;
        }

        /** A no-argument switch of the builder; counted only. */
        public void aM() {
            switchCalls++;
        }

        /** Builds the helper (a u_2). */
        public Object b5() {
            return new u_2(this);
        }
    }

    /** The control under its short names; the floating view itself is app.floatwindow.FloatWindow's. */
    public static final class Control {
        private final FloatController window;

        Control(Builder config, Fragment fragment) {
            this.window = FloatWindow.of(config.n, config.a7, config.fn, config.fP, config.clickListener, config.b5_5)
                    .bind(fragment);
        }

        /** Whether the floating view is attached and visible. */
        public boolean b5() {
            return window.isShowing();
        }

        public void show() {
            window.show();
        }

        public void hide() {
            window.hide();
        }
    }
}
