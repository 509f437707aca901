/*
 * Receiver of network changes; NetworkCallbackDispatcher never calls onNetworkChanged.
 */
package app.network2;

public interface NetworkStateListener {
    void onNetworkAvailable();
    void onNetworkChanged();
    void onNetworkLost();
}
