/*
 * Pushes a new balance into the web page. Run on the WebView's thread, it builds a JavaScript call
 * that ends with the balance and a closing parenthesis, logs it under the bridge's tag and
 * evaluates it. The result goes to JsResultCallback.
 */
package app.game.bridge;

import app.camera.impl.LongAppender;
import ui.layout.CharAppender;
import app.util3.AppLogger;
import app.text.AppUtils;

public final class BalanceUpdateTask implements Runnable {

    public final int balance;
    public final BalanceWebBridge bridge;

    public BalanceUpdateTask(int balance,BalanceWebBridge bridge){
       this.balance = balance;
       this.bridge = bridge;
    }

    @Override
    public final void run() {
        // The call string is the fixed prefix followed by the balance digits and ')'. A balance of
        // 250, for example, ends with "250)".
        String data = CharAppender.appendIntAndChar(new StringBuilder().append(
                AppUtils.stripNoiseChars("jav$asc%rip&t:w'ind(ow.)onB*ala+nce,Upd-ate.(")),
                balance, ')');
        AppLogger.INSTANCE.debug(bridge.tag, LongAppender.concat("cal$l j%s ", new StringBuilder(), data));
        bridge.webView.evaluateJavascript(data, new JsResultCallback(bridge));
    }
}
