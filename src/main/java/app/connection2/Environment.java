package app.connection2;

/**
 * The service environment whose name the app component hands to every RPC client it builds, as
 * the client id. The tree never shows the wire name: "biz" is a guess from the constant's name.
 */
public enum Environment {
    Biz("biz");

    private final String value;

    Environment(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
