package app.util3;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.ui2.LtrDialog;

import chat.beltevik.videocall.R;

public final class DialogUtils {

    public static LtrDialog createTopDialog(FragmentActivity activity,
                                            View view,
                                            int sideMargin,
                                            boolean hasAnimation,
                                            int width,
                                            int topPadding) {
        int themeRes = hasAnimation ? R.style.TopOnlineDialog : R.style.TopOnlineNoAnimDialog;
        LtrDialog topDialog = new LtrDialog(activity, themeRes);
        topDialog.setContentView(view);
        Window window = topDialog.getWindow();
        window.setGravity(Gravity.TOP);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(sideMargin, topPadding, sideMargin, topPadding);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.CENTER;
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        window.setAttributes(params);
        return topDialog;
    }

    public static LtrDialog createCenterDialog(
            Context context,
            View view,
            boolean noDim,
            boolean notTouchModal,
            boolean wrapContent,
            boolean dismissOnTouch,
            boolean cancelable,
            boolean animated,
            float horizontalMargin,
            int defaultsMask) {
        // each set bit in defaultsMask replaces the matching argument with its default value
        if ((defaultsMask & 4) != 0) noDim = false;
        if ((defaultsMask & 8) != 0) notTouchModal = false;
        if ((defaultsMask & 16) != 0) wrapContent = false;
        if ((defaultsMask & 32) != 0) dismissOnTouch = true;
        if ((defaultsMask & 64) != 0) cancelable = true;
        if ((defaultsMask & 128) != 0) animated = false;
        if ((defaultsMask & 256) != 0) horizontalMargin = 30.0f;
        LtrDialog centerDialog =
                new LtrDialog(context, R.style.CenterDialog);
        centerDialog.setContentView(view);
        centerDialog.setCanceledOnTouchOutside(dismissOnTouch);
        centerDialog.setCancelable(cancelable);
        Window window = centerDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        if (wrapContent) {
            params.width = WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            int sidePadding = DensityUtils.dpToPx(context, horizontalMargin);
            window.getDecorView().setPadding(sidePadding, 0, sidePadding, 0);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        if (noDim) {
            params.dimAmount = 0.0f;
        }
        if (notTouchModal) {
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        window.setAttributes(params);
        if (animated) {
            window.setWindowAnimations(R.style.CenterOnlineDialog);
        }
        return centerDialog;
    }

    public static LtrDialog createBottomDialog(Context context, View view, boolean dimBackground, int bottomMargin, boolean noTouchModal) {
        int themeStyle = dimBackground ? R.style.BottomDialogWithDim : R.style.BottomOnlineDialog;
        LtrDialog bottomDialog = new LtrDialog(context, themeStyle);
        bottomDialog.setContentView(view);
        Window window = bottomDialog.getWindow();
        if (window == null) return bottomDialog;
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        if (bottomMargin > 0) {
            params.y = bottomMargin;
        }
        if (noTouchModal) {
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            params.dimAmount = 0f;
        }
        window.setAttributes(params);
        return bottomDialog;
    }

    /** createCenterDialog under the Kotlin defaults-function name the alert and pay-cancel dialogs call. */
    public static LtrDialog createCenterDialog$default(Context context, View view, boolean noDim, boolean notTouchModal,
            boolean wrapContent, boolean dismissOnTouch, boolean cancelable, boolean animated, float horizontalMargin, int defaultsMask) {
        return createCenterDialog(context, view, noDim, notTouchModal, wrapContent, dismissOnTouch, cancelable, animated,
                horizontalMargin, defaultsMask);
    }

    /** createBottomDialogSimple under the Kotlin defaults-function name the report sheet calls. */
    public static LtrDialog createBottomDialogSimple$default(Context context, View view, boolean dimBackground, int defaultsMask) {
        return createBottomDialogSimple(context, view, dimBackground, defaultsMask);
    }

    public static LtrDialog createBottomDialogSimple(Context context, View view, boolean dimBackground, int defaultsMask) {
        if ((defaultsMask & 4) != 0) dimBackground = false;
        return createBottomDialog(context, view, dimBackground, 0, false);
    }

    /** createCenterDialog with every optional argument at its default (all default bits set). */
    /** With the side margin at its default (30), as the Kotlin callers that give the six switches call it. */
    public static LtrDialog createCenterDialog(Context context, View view, boolean noDim, boolean notTouchModal,
            boolean wrapContent, boolean dismissOnTouch, boolean cancelable, boolean animated) {
        return createCenterDialog(context, view, noDim, notTouchModal, wrapContent, dismissOnTouch, cancelable, animated, 0.0f, 256);
    }

    public static LtrDialog createCenterDialog(Context context, View view) {
        return createCenterDialog(context, view, false, false, false, false, false, false, 0.0f, 508);
    }

    /** createCenterDialog with noDim given and the other optional arguments at their defaults. */
    public static LtrDialog createCenterDialog(Context context, View view, boolean noDim) {
        return createCenterDialog(context, view, noDim, false, false, false, false, false, 0.0f, 504);
    }

    /** createCenterDialog under the names other callers use. */
    public static LtrDialog centerDialog(Context context, View view) {
        return createCenterDialog(context, view);
    }

    /** createCenterDialog with its defaults, under the name the login page calls. */
    public static LtrDialog create(Context context, View view) {
        return createCenterDialog(context, view);
    }

    /** createCenterDialog in its full defaults form, under the name the room admin setting dialog calls. */
    public static LtrDialog create(Context context, View view, boolean noDim, boolean notTouchModal,
            boolean wrapContent, boolean dismissOnTouch, boolean cancelable, boolean animated,
            float horizontalMargin, int defaultsMask) {
        return createCenterDialog(context, view, noDim, notTouchModal, wrapContent, dismissOnTouch, cancelable,
                animated, horizontalMargin, defaultsMask);
    }

    public static LtrDialog createDialog(Context context, View view) {
        return createCenterDialog(context, view);
    }

    public static LtrDialog createDialog(Context context, View view, boolean noDim, boolean notTouchModal,
            boolean wrapContent, boolean dismissOnTouch, boolean cancelable, boolean animated,
            float horizontalMargin, int defaultsMask) {
        return createCenterDialog(context, view, noDim, notTouchModal, wrapContent, dismissOnTouch, cancelable,
                animated, horizontalMargin, defaultsMask);
    }

    /**
     * A center dialog with a side padding in pixels, dimmed unless noDim, at the given window width
     * (-1: match parent), as the live private-call invite shows its card (dp2px(16), false, -1, 0).
     * defaultsMask bits 4, 8 and 16 put sidePadding, noDim and width at their defaults (0, false,
     * match parent). GUESS: the parameters' meaning is read from that one caller.
     */
    public static LtrDialog createDialog(Context context, View view, int sidePadding, boolean noDim, int width,
            int defaultsMask) {
        if ((defaultsMask & 4) != 0) sidePadding = 0;
        if ((defaultsMask & 8) != 0) noDim = false;
        if ((defaultsMask & 16) != 0) width = WindowManager.LayoutParams.MATCH_PARENT;
        LtrDialog dialog = createCenterDialog(context, view, noDim, false, false, true, true, false, 0.0f, 0);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(sidePadding, 0, sidePadding, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
        return dialog;
    }

    /** createBottomDialogSimple under the name its other callers use. */
    public static LtrDialog createBottomDialog(Context context, View view, boolean dimBackground, int defaultsMask) {
        return createBottomDialogSimple(context, view, dimBackground, defaultsMask);
    }

    /** A bottom dialog without dim, margin or touch pass-through. */
    public static LtrDialog bottomDialog(Context context, View view) {
        return createBottomDialog(context, view, false, 0, false);
    }

    /** bottomDialog under the name the user card's kick dialog calls. */
    public static LtrDialog createBottomDialog(Context context, View view) {
        return bottomDialog(context, view);
    }
}
