/*
 * Runnable with two uses, chosen by kind. Kind 0 passes arg and the ComInfoJsImp to its static
 * getSupportedRouterHandler. Kind 1 stores arg as a PagerGridIndicator's dotCount and calls
 * requestLayout, so the new count is measured and drawn.
 */
package login.callback;

import chat.beltevik.videocall.internal.activity.login.ComInfoJsImp;
import chat.beltevik.videocall.lib_commons.widget.PagerGridIndicator;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final int arg;
    public final Object target;

    public SwitchRunnable(int i, ComInfoJsImp comInfoJsImp) {
        this.kind = 0;
        this.arg = i;
        this.target = comInfoJsImp;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComInfoJsImp.getSupportedRouterHandler(this.arg, (ComInfoJsImp) this.target);
                return;
            // Every kind other than 0 is treated as the indicator case; only the second
            // constructor sets kind, to 1.
            default:
                PagerGridIndicator pagerGridIndicator = (PagerGridIndicator) this.target;
                pagerGridIndicator.dotCount = this.arg;
                pagerGridIndicator.requestLayout();
                return;
        }
    }

    public SwitchRunnable(PagerGridIndicator pagerGridIndicator, int i) {
        this.kind = 1;
        this.target = pagerGridIndicator;
        this.arg = i;
    }
}
