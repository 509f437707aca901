/*
 * Base for the session modules; its constructor reads ConnectionInfo.EMPTY into a local.
 */
package app.session5;

import app.connect.ConnectionInfo;

public abstract class ModuleBase {

    public ModuleBase() {
        ConnectionInfo connectInfo = ConnectionInfo.EMPTY;
    }

}
