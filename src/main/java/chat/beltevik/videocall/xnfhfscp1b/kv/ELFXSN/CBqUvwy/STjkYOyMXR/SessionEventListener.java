/*
 * Declares four session callbacks: stream setup, a peer joining, an incoming message and a
 * connection change. FillerActivity implements all four, and each of its implementations ignores
 * every parameter and only runs local helper methods.
 */
package chat.beltevik.videocall.xnfhfscp1b.kv.ELFXSN.CBqUvwy.STjkYOyMXR;

public interface SessionEventListener {

    void onStreamConfigured(int walletCode, boolean useCache, long gasSpentWEI, double learningRate, boolean abortOnBundleFailure, double learningRate2, float percentIncrease, double quoteDrift, String owner);

    void onPeerJoined(String appId, int walletCode, double allowedHealingThreshold, String userId, String channelName, boolean allowPremiumScripts, String searchedWalletAddress, float percentIncrease);

    void onMessageReceived(String userId, long gasSpentWEI, double abovePercentAlert);

    void onConnectionChanged(String appId, double allowedHealingThreshold, long socketTimeout, boolean allowPremiumScripts, double profitIncrease, boolean searchedWalletAddress, double firstLPBuy, long tokenClickRage);
}
