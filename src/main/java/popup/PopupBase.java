/*
 * Holds a popup's settings as public fields that subclasses and listeners read and write directly.
 * show creates or reuses a PopupWindow, takes the content from contentView or inflates
 * layoutResId, and sets the window's size. It registers LayoutChangeListener to pick up the real
 * size after layout, then sets focus and touch handling according to outsideTouchable. show only
 * configures the window and puts nothing on screen; onDismiss records the dismissal.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import app.text.AppUtils;
import com.beltevik.lib.images.LayoutInflaters;
import util.StringBuilderUtils;

public abstract class PopupBase<T extends PopupBase> implements PopupWindow.OnDismissListener {
    /**
     * Created lazily by show; getContentView returns null until then.
     */
    public PopupWindow popupWindow;
    public boolean layoutPending;
    public boolean updateOnLayout;
    public boolean  outsideTouchable;
    public View anchorView;
    public View contentView;
    public Context context;
    /**
     * Width and height hold pixels or WRAP_CONTENT/MATCH_PARENT; show replaces any non-positive
     * value with the measured size, and LayoutChangeListener overwrites both after layout.
     */
    public int layoutResId, width, height;
    /** The activity the popup is shown for; createPopup takes its context from it. */
    public androidx.fragment.app.FragmentActivity host;
    /** Set when the window is dismissed; cleared by the caller before showing it again. */
    public boolean dismissed;

    /** contentView, under the name the tip popups set it by. */
    public final View getCustomView() { return contentView; }

    public final void setCustomView(View view) { contentView = view; }

    /** updateOnLayout, under the name the tip popups read it by. */
    public final boolean getAdjustOnLayout() { return updateOnLayout; }

    public final void setAdjustOnLayout(boolean adjust) { updateOnLayout = adjust; }

    /** Builds the window (see show), with the host activity as context when none is set. */
    public final void createPopup() {
        // Only fills a missing context, so an explicitly set context wins over the host.
        if (context == null && host != null) context = host;
        show();
    }

    /** The window's content view; the window must have been built. */
    public final View requireContentView() {
        View view = getContentView();
        if (view == null) throw new IllegalStateException("The popup window has not been created");
        return view;
    }

    public final void show() {
        // An existing window is reused, so calling show again reconfigures the same PopupWindow.
        if (popupWindow == null) popupWindow = new PopupWindow();
        if (contentView == null) {
            // Inflation needs both a layout id and a context; the exception message reports both
            // values.
            if (layoutResId == 0 || context == null) {
                StringBuilder builder = new StringBuilder();
                builder.append(AppUtils.stripNoiseChars("The$ co%nte&nt 'vie(w i)s n*ull+,th,e l-ayo.utI/d="));
                StringBuilderUtils.appendValue(builder, layoutResId, ",co$nte%xt=");
                String message = builder.append(context).toString();
                throw new IllegalArgumentException(message);
            }
            contentView = LayoutInflaters.from(context).inflate(layoutResId, null);
        }
        popupWindow.setContentView(contentView);
        // Any other non-positive value, such as 0, falls back to WRAP_CONTENT.
        if (width > 0 || width == ViewGroup.LayoutParams.WRAP_CONTENT || width == ViewGroup.LayoutParams.MATCH_PARENT) popupWindow.setWidth(width);
        else popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (height > 0 || height == ViewGroup.LayoutParams.WRAP_CONTENT || height == ViewGroup.LayoutParams.MATCH_PARENT) popupWindow.setHeight(height);
        else popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = getContentView();
        // With WRAP_CONTENT (-2), the window keeps -2 but the field becomes the unconstrained
        // measured width, e.g. 240, which OutsideTouchListener then uses for bounds.
        if (width <= 0 || height <= 0) {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            if (width <= 0) width = contentView.getMeasuredWidth();
            if (height <= 0) height = contentView.getMeasuredHeight();
        }
        // Added on every show; the listener removes itself after its first callback.
        getContentView().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // Focus on the window and its content lets PopupKeyListener catch Back; with no background
        // and no outside touch, outside presses go to OutsideTouchListener.
        if (!outsideTouchable) {
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new PopupKeyListener(this));
            popupWindow.setTouchInterceptor(new OutsideTouchListener(this));
        } else {
            // A transparent background with outside touch enabled lets a tap outside close the
            // window.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        popupWindow.setOnDismissListener(this);
    }

    public final View getContentView() { return popupWindow != null ? popupWindow.getContentView() : null; }

    @Override
    public final void onDismiss() {
        // PopupWindow calls this after it has closed, so isShowing is normally false and the
        // second dismiss is skipped.
        dismissed = true;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
