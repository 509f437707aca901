/*
 * Installs window-inset listeners on views through ViewCompatRegistry.Impl.setListener. One
 * listener pads a view for chosen insets through WindowInsetsPadder. The other reports an inset
 * height to a callback through InsetHeightListener. The class also holds opaque black and white as
 * ARGB ints.
 */
package app.ui2;

import android.graphics.Color;
import android.view.View;

import app.view.ViewCompatInfo;
import app.view.ViewCompatRegistry;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.WeakHashMap;

public final class ChatRoomView {
    public static final int BLACK = Color.argb(255, 0, 0, 0);
    public static final int WHITE = Color.argb(255, 255, 255, 255);

    /**
     * With all three flags false no listener is set, so whatever listener the view already had
     * stays in place.
     */
    public static final void applyEdgeToEdgePadding(View view, boolean top, boolean ime, boolean navBar) {
        if (top || ime || navBar) {
            final WindowInsetsPadder listener = new WindowInsetsPadder(ime, navBar, top);
            final WeakHashMap<View, ViewCompatInfo> compatInfo = ViewCompatRegistry.infoMap;
            ViewCompatRegistry.Impl.setListener(view, listener);
        }
    }

    public static final void observeInsetHeight(View view, Function1<? super Integer, Unit> callback) {
        final InsetHeightListener delegate = new InsetHeightListener(callback);
        final WeakHashMap<View, ViewCompatInfo> compatInfo = ViewCompatRegistry.infoMap;
        ViewCompatRegistry.Impl.setListener(view, delegate);
    }
}
