package app.webbridge;

/**
 * webview 接口
 */
public interface WebBridge {

    /**
     * 加载一个 URL
     */
    String loadUrl(String url);

    /**
     * Releases the bridge; the interface gives no way to reopen it.
     */
    void destroy();
}
