/*
 * Holds base URLs, request paths and a debug flag as public mutable fields with no checks.
 * PaySdk.init sets every field before passing the object on.
 */
package pay.config;

public final class SdkConfig {
    public String apiBase;
    public String apiBaseAlt;
    public String testIpBase;
    public String logBase;
    public String orderPath;
    public String payConfigPath;
    public String bankCardListPath;
    public String deleteBankCardPath;
    public String callbackPath;
    public String appConfigPath;
    public String logPath;
    public String testApiBase;
    public String testApiBaseAlt;
    public boolean debug;
}
