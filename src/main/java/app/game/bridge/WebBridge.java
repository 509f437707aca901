/*
 * Operations each game bridge implements to send live status, callbacks, results, requests and
 * user info to its page.
 */
package app.game.bridge;

public interface WebBridge {
    void notifyLiveStatus(String str, String str2, String str3, boolean z);

    void reload();

    void sendCallback(String str, String str2);

    void sendControlState();

    void sendResult(int i, String str);

    void runRequest(GemType afterCallActionData);

    void updateUserInfo(int i, String str);
}
