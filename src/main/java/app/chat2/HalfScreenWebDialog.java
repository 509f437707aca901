/*
 * Shows a web page in a bottom-sheet dialog whose height is a share of the screen and whose
 * content is clipped to rounded corners. openUrl builds or reuses one WebPageHolder, inflates the
 * layout, creates the dialog, sizes its window, loads the URL into the holder and shows the dialog
 * through DialogManager with a DestroyOfflineWebViewAction built on the holder. isShowing and
 * dismiss work on that same holder. dismiss asks the holder's JavaScript bridge to close and then
 * drops the holder, so the next openUrl starts with a new one. attachWebView adds a ComInfoJsImp
 * bridge to a given web view while its activity is still alive.
 */
package app.chat2;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.anim.DisplayInfo;
import app.call2.WebDialogHandler;
import app.chat.floatwindow.DialogManager;
import app.diagnostics.AppUtilsKt;
import app.dialog.DestroyOfflineWebViewAction;
import app.ui.RoundOutlineProvider;
import app.dialog.WebPageHolder;
import app.liveroom.activity.LiveRoomActivity;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import app.util3.ActivityStack;
import app.util3.DialogUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.activity.login.ComInfoJsImp;
import chat.beltevik.videocall.lib_commons.base.BaseWebView;

import com.beltevik.lib.images.LayoutInflaters;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HalfScreenWebDialog implements WebDialogHandler {
    /**
     * Null until the first openUrl and again after dismiss; isShowing and dismiss return without
     * effect while it is null.
     */
    public WebPageHolder holder;

    @Override // app.call2.WebDialogHandler
    public void openUrl(Context activity, String url) {
        // An existing holder is reused, so a second openUrl before dismiss overwrites that
        // holder's dialog and container.
        if (this.holder == null) {
            this.holder = new WebPageHolder();
        }
        WebPageHolder h = this.holder;
        if (h == null) {
            return;
        }
        Uri linkCtrl = Uri.parse(url);
        // Reads one query parameter from the URL; if the parameter is missing, f stays null and
        // the default height is used.
        String strHeightRatio = linkCtrl.getQueryParameter(AppUtils.stripNoiseChars("hei$ght%_ra&tio"));

        // A value that is not a number falls back to the default height. Example: a value of 50 on a 2000 px
        // screen gives a height of 1000 px.
        Float f = null;
        if (strHeightRatio != null) {
            try {
                f = Float.parseFloat(strHeightRatio);
            } catch (NumberFormatException e) {
                f = null;
            }
        }
        View vInflated = LayoutInflaters.from(activity).inflate(R.layout.dialog_web_half_screen, null);
        ActivityStack.instance.getClass();
        // The dialog is built with a different flag when the current activity is a
        // LiveRoomActivity; the flag goes straight into createBottomDialogSimple.
        boolean outsideLiveRoom = !(ActivityStack.currentActivity instanceof LiveRoomActivity);
        LtrDialog ltrDialogCreateBottomDialogSimple$default = DialogUtils.createBottomDialogSimple(activity, vInflated, outsideLiveRoom, 24);
        // A tap outside the sheet cancels the dialog.
        ltrDialogCreateBottomDialogSimple$default.setCanceledOnTouchOutside(true);
        h.dialog = ltrDialogCreateBottomDialogSimple$default;
        // windowFindDialogWin and window are the same dialog window read twice; its attributes are
        // changed in place and then set back so the window applies the new height.
        Window windowFindDialogWin = ltrDialogCreateBottomDialogSimple$default.getWindow();
        Dialog dialog = h.dialog;
        Window window = dialog != null ? dialog.getWindow() : null;
        WindowManager.LayoutParams lp = window != null ? window.getAttributes() : null;
        if (lp != null) {
            WindowManager.LayoutParams lp2 = lp;
            float fScreenHeight = DisplayInfo.screenHeight;
            // Height is a percentage of the screen, 68% unless the URL asks otherwise.
            lp2.height = (int) (((f != null ? f.floatValue() : 68.0f) / 100) * fScreenHeight);
        }
        if (windowFindDialogWin != null) {
            windowFindDialogWin.setAttributes(lp);
        }
        // If the layout has no such view, container stays null and the rounding step below is
        // skipped.
        h.container = (ViewGroup) vInflated.findViewById(R.id.flWebViewContainer);
        WebPageHolder it = h;
        // 16 dp converted to pixels is the outline radius, and clipToOutline makes the web content
        // follow that outline.
        float dpFloatToPx = AppUtilsKt.dpFloatToPx(16.0f);
        View view = it.container;
        if (view != null) {
            view.setOutlineProvider(new RoundOutlineProvider(dpFloatToPx));
            view.setClipToOutline(true);
        }
        // The page starts loading before the dialog is shown, with the dialog that was just stored
        // in the holder.
        h.loadPage(activity, url, h.dialog);
        CopyOnWriteArrayList<Dialog> dialogs = DialogManager.dialogs;
        DialogManager.showDialogSafely(h.dialog, new DestroyOfflineWebViewAction(h));
    }

    @Override // app.call2.WebDialogHandler
    public boolean isShowing() {
        Dialog dialog;
        WebPageHolder webPageHolder = this.holder;
        // True only when a holder exists, it has a dialog and that dialog is showing.
        return (webPageHolder == null || (dialog = webPageHolder.dialog) == null || !dialog.isShowing()) ? false : true;
    }

    @Override // app.call2.WebDialogHandler
    public void dismiss() {
        WebPageHolder webPageHolder = this.holder;
        if (webPageHolder != null) {
            // Closing goes through the JavaScript bridge. If the holder has no bridge, no close
            // call is made, but the holder is still dropped.
            ComInfoJsImp comInfoJsImp = webPageHolder.jsBridge;
            if (comInfoJsImp != null) {
                comInfoJsImp.closeDialog();
            }
        }
        this.holder = null;
    }

    @Override // app.call2.WebDialogHandler
    public void attachWebView(WeakReference<AppCompatActivity> weakReference, BaseWebView view, Dialog dialog) {
        // If the activity has already been collected, nothing is attached.
        AppCompatActivity activity = weakReference.get();
        if (activity == null) {
            return;
        }
        ComInfoJsImp comInfoJsImp = new ComInfoJsImp(activity, view, dialog);
        // Exposes the bridge object to page scripts under a fixed interface name.
        view.addJavascriptInterface(comInfoJsImp, AppUtils.stripNoiseChars("Dat$ing%Js"));
    }
}
