package app.connection2;

/**
 * The service environment (Environment) under the name the network binding factories
 * (chat.network.NetworkConfigFactory, NetworkSettingsFactory) read the client id from.
 */
public final class AfterCallActionData {
    /** Environment.Biz. */
    public static final AfterCallActionData Biz = new AfterCallActionData(Environment.Biz);

    private final Environment environment;

    private AfterCallActionData(Environment environment) {
        this.environment = environment;
    }

    /** The environment's wire name (Environment.getValue). */
    public String getValue() {
        return environment.getValue();
    }
}
