/*
 * A Runnable whose kind field picks one of three actions, each applied to a target object with an
 * int code and a payload. Kind 0 passes the code and payload to a profile-installer diagnostics
 * callback. Kind 1 handles a code reported to a live controller. Any other kind shows a view group
 * and sizes containers through a holder. The four-argument constructor takes the kind directly, so
 * the caller must give a target and payload of the types that kind casts to, or run throws
 * ClassCastException.
 */
package app.call;

import android.view.ViewGroup;

import app.eventbus.EventBus;
import app.liveroom3.BaseLiveController;
import app.liveroom3.DoubleLinkHolder;
import app.liveroom3.LayoutListener;
import app.text.StringDecoder;
import app.util3.AppLogger;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import analytics.params.FormatHelper;

import kotlin.Lazy;

import chat.beltevik.videocall.R;

import app.misc.ViewUtils;

import common.ListJoiner;

public final class CallEventTask implements Runnable {
    public final int kind;
    public final int code;
    public final Object target;
    public final Object payload;

    /**
     * Always builds a kind 1 task, with the controller as target and the error message as payload.
     */
    public CallEventTask(int code, BaseLiveController controller, String errorMessage) {
        this.kind = 1;
        this.target = controller;
        this.code = code;
        this.payload = errorMessage;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback) this.target).onResultReceived(this.code, this.payload);
                return;
            }
            case 1: {
                BaseLiveController controller = (BaseLiveController) this.target;
                int code = this.code;
                String string = (String) this.payload;
                // 5001 logs an error and a debug entry and then calls ListJoiner.join, 5002 shows
                // the connection-lost toast, 5007 does nothing here, and any other code is logged
                // with its value.
                if (code == 5001) {
                    StringDecoder.decode("");
                    AppLogger logger = AppLogger.instance;
                    String string3 = BaseLiveController.logTag;
                    logger.error(string3, StringDecoder.decode("toa$stE%rro&r=") + code);
                    logger.debug(StringDecoder.decode("dat$ing%-lo&g"), StringDecoder.decode("Bas$eLi%veS&tre'ami(ngC)ont*rol+ler, to-ast.Err/or"));
                    EventBus eventBus = EventBus.instance;
                    ListJoiner.join(4121, null);
                } else if (code != 5002) {
                    if (code != 5007) {
                        AppLogger logger = AppLogger.instance;
                        String string3 = BaseLiveController.logTag;
                        logger.error(string3, StringDecoder.decode("rtc$ er%ror&Cod'e ") + code);
                    }
                } else {
                    Lazy lazy = ToastUtils.mainLooperLazy;
                    ToastUtils.showShortText(ResourceUtils.getStringById(R.string.text_pusher_connection_lost));
                }
                // Only forward the event when the code changed since the last one
                if (controller.pendingUid != code) {
                    controller.onLiveEvent(code, string);
                }
                // The code is stored even when it was not forwarded. So 5002 arriving twice
                // reaches onLiveEvent only once, though the toast shows both times.
                controller.pendingUid = code;
                return;
            }
            // Reached for every kind other than 0 and 1.
            default: {
                ViewGroup viewGroup = (ViewGroup) this.target;
                DoubleLinkHolder param = (DoubleLinkHolder) this.payload;
                ViewUtils.setVisible(viewGroup, true);
                StringBuilder sb = new StringBuilder();
                AppLogger.info(DoubleLinkHolder.logTag, FormatHelper.returnProperty("ren$der%Anc&hor'Lin(kPk),ui*d=", sb, this.code));
                // The height is 0 before the first layout pass, and that case is handled by the
                // listener below.
                int n = viewGroup.getMeasuredHeight();
                if (n > 0) {
                    // The holder gets the measured height and the code.
                    param.resizeContainers(n, this.code);
                    return;
                } else {
                    // Not measured yet: resize once layout has happened
                    viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this.code, viewGroup, param));
                    return;
                }
            }
        }
    }

    public CallEventTask(Object target, int code, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }
}
