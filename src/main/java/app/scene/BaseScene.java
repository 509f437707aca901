/*
 * Root of the scene classes; its constructor only reads ConnectionInfo.EMPTY into a local.
 */
package app.scene;

import app.connect.ConnectionInfo;

public abstract class BaseScene {

    public BaseScene() {
        ConnectionInfo connectInfo = ConnectionInfo.EMPTY;
    }

}
