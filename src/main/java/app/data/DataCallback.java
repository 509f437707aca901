/*
 * Callback that receives raw bytes together with the connection they arrived on.
 */
package app.data;

import app.network8.PersistentConnectionInfo;

public interface DataCallback {
    void onData(PersistentConnectionInfo connectionInfo, byte[] bArr);
}
