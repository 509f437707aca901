package pay;

import app.pay6.ConfigKeys;

/**
 * The pay report's parameter keys under the names the payment web page reports its order by: the
 * keys of app.pay6.ConfigKeys. The source pair (KEY_SOURCE, SOURCE_VALUE) is ConfigKeys' extra pair
 * (KEY_EXTRA, VALUE_EXTRA), which the KYC report sends in the same place of the same report.
 */
public final class TrackKeys {
    public static final String KEY_MID = ConfigKeys.KEY_MID;

    public static final String KEY_ORDER_ID = ConfigKeys.KEY_ORDER_ID;

    public static final String KEY_ORDER_NAME = ConfigKeys.KEY_ORDER_NAME;

    public static final String KEY_SOURCE = ConfigKeys.KEY_EXTRA;

    public static final String SOURCE_VALUE = ConfigKeys.VALUE_EXTRA;

    private TrackKeys() {
    }
}
