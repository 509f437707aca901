/*
 * Evaluates to whatever PermissionDialogs2.isSettingsGuideRequired returns.
 */
package app.chat2;

import app.dialog.PermissionDialogs2;
import app.evaluate.Evaluator;

public final class NetworkConnectivityCheck implements Evaluator {
    @Override // app.evaluate.Evaluator
    public boolean evaluate() {
        return PermissionDialogs2.isSettingsGuideRequired();
    }
}
