/*
 * Groups a network callback dispatcher and two receiver objects in mutable public fields.
 */
package app.network2;

public final class NetworkComponents {
	public NetworkCallbackDispatcher callback;
	public ConnectivityReceiver retryRequest;
	public ScreenOnReceiver dispatcher;
}
