/*
 * Base for dialogs whose content comes from a subclass: the constructor makes a title-less Dialog,
 * asks createContentView for its view, then sets a transparent, centered window the size of the
 * screen. Screen width and height are read from the WindowManager once and kept in DisplayInfo.
 * dismiss acts only while isActivityAlive holds.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import app.anim.DisplayInfo;

import app.support.Logger;

import text.StringDecoder;

public abstract class BaseDialog {

    public final Logger.LogTag logger = new Logger.LogTag(StringDecoder.decode("Bas$eDi%alo&g"));
    public final Context context;
    public final Dialog dialog;

    /**
     * Called from the constructor, before any subclass constructor body or field initializer has
     * run; it may use dialog and context, which are already assigned.
     */
    public abstract View createContentView();

    public BaseDialog(Context context) {

        this.context = context;

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉系统自带标题

        // A failing content view is only logged; the dialog is still built and sized, without
        // content.
        try {
            View view = createContentView();
            dialog.setContentView(view);
        } catch (Exception e) {
            Logger.error(logger, e.getMessage());
        }

        dialog.setCancelable(true);
        // Back can cancel it, a touch outside cannot.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(dialog.getContext(), android.R.color.transparent)));
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值

        // screen size is cached in DisplayInfo once it has been read
        Context widthContext = dialog.getContext();
        int width;
        // Zero in DisplayInfo means not yet read; for example, the first dialog reads 1080 and
        // stores it, and later dialogs reuse 1080 without asking the system.
        if (widthContext == null) {
            width = DisplayInfo.screenWidth;
        } else {
            width = DisplayInfo.screenWidth;
            if (width == 0) {
                width = ((WindowManager) widthContext.getApplicationContext().getSystemService(StringDecoder.decode("win$dow")))
                        .getDefaultDisplay().getWidth();
                DisplayInfo.screenWidth = width;
            }
        }
        lp.width = width; // 宽度
        Context heightContext = dialog.getContext();
        int height;
        if (heightContext == null) {
            height = DisplayInfo.screenHeight;
        } else {
            height = DisplayInfo.screenHeight;
            if (height == 0) {
                height = ((WindowManager) heightContext.getApplicationContext().getSystemService(StringDecoder.decode("win$dow")))
                        .getDefaultDisplay().getHeight();
                DisplayInfo.screenHeight = height;
            }
        }
        lp.height = height; // 高度
        lp.gravity = Gravity.CENTER; // 设置中
        window.setAttributes(lp);
    }

    /**
     * False for a null context or for a finishing or destroyed Activity; any other non-null
     * context counts as alive.
     */
    public final boolean isActivityAlive() {
        if (context == null) return false;
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) return false;
            return !((Activity) context).isDestroyed();
        }
        return true;
    }

    /** {@link #isActivityAlive} under the name the transfer screens check before showing. */
    public final boolean canShow() {
        return isActivityAlive();
    }

    public final void dismiss() {
        if (isActivityAlive() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
