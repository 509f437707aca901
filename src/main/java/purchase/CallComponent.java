package purchase;

import app.game.bridge.BalanceWebBridge;
import app.game.bridge.FolderOpenCallback;
import text.StringDecoder;

/**
 * A posted step picked by kind, as the tree's other dispatchers (app.runtime.CallbackRunnable) do.
 * Kind 2: the balance game bridge's control state: runs the page's openFoldGame script (the script
 * the base bridge runs, CallbackRunnable kind 10) and logs the page's answer under the bridge's tag
 * (FolderOpenCallback, "call openFoldGame rsp").
 */
public final class CallComponent implements Runnable {
    public final Object target;
    public final int kind;

    public CallComponent(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                BalanceWebBridge bridge = (BalanceWebBridge) target;
                bridge.webView.evaluateJavascript(StringDecoder.decode("jav$asc%rip&t:o'pen(Fol)dGa*me(+)"),
                        new FolderOpenCallback(bridge));
                return;
        }
    }
}
