package app.network.form;

/**
 * The backend services the API interfaces bind to (ServiceBinding). Every service is reached on
 * the server of the app's settings (AppSettings.getServerUrl), so pointing that setting at a host
 * moves all of them.
 */
public enum ServiceType {
    Account,
    Assets,
    Call,
    CancelPayChecksum,
    CommonConfig,
    Content,
    Dev,
    Feedback,
    GartaTiaConfig,
    IpAddress,
    LoginAccount,
    MeetMatch,
    Reco,
    Statistics,
    SubFcmToken,
    Upload,
    User,
    WebSocket;

    /** The server setting, ending with a slash as Retrofit base URLs must. */
    public String getBaseUrl() {
        String server = AppConfig.settings.getServerUrl();
        if (server == null) {
            server = "";
        }
        return server.endsWith("/") ? server : server + "/";
    }

    /** The service's host, for the callers that read it under these names. */
    public String getValue() {
        return getBaseUrl();
    }

    public String value() {
        return getBaseUrl();
    }

    public String endpoint() {
        return getBaseUrl();
    }

    /** The service's WebSocket address: the server address on the ws/wss scheme. */
    public String create() {
        String url = getBaseUrl();
        if (url.startsWith("https://")) {
            return "wss://" + url.substring("https://".length());
        }
        if (url.startsWith("http://")) {
            return "ws://" + url.substring("http://".length());
        }
        return url;
    }
}
