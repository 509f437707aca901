package app.pay6;

/**
 * Names of the payment parameters, payment types and payment targets. The real values are kept
 * out of this tree: each constant holds its own name, so the names the code pairs up stay
 * distinct and consistent within the app. Report keys, payment type codes (TranOdr.TRAN_TYPE),
 * the UPI query URI (stepKey) and the market app package (mktTrackKey) take these values; a
 * target that does not exist under that name is simply not found.
 */
public final class ConfigKeys {

    public static final String EXTRA_KEY = "EXTRA_KEY";

    public static final String EXTRA_VALUE = "EXTRA_VALUE";

    public static final String KEY_EXTRA = "KEY_EXTRA";

    public static final String KEY_MID = "KEY_MID";

    public static final String KEY_ORDER_ID = "KEY_ORDER_ID";

    public static final String KEY_ORDER_NAME = "KEY_ORDER_NAME";

    public static final String MID = "MID";

    public static final String MID_KEY = "MID_KEY";

    public static final String ODR_ID = "ODR_ID";

    public static final String ODR_NAME = "ODR_NAME";

    public static final String ORDER_NAME_KEY = "ORDER_NAME_KEY";

    public static final String VALUE_EXTRA = "VALUE_EXTRA";

    public static final String cardCvvKey = "cardCvvKey";

    public static final String eventKey = "eventKey";

    public static final String exdKey = "exdKey";

    public static final String exmKey = "exmKey";

    public static final String extraKey = "extraKey";

    public static final String extraValue = "extraValue";

    public static final String ikpKey = "ikpKey";

    public static final String mOdrIdKey = "mOdrIdKey";

    public static final String mainKey = "mainKey";

    public static final String midKey = "midKey";

    public static final String mktTrackKey = "mktTrackKey";

    public static final String nisKey = "nisKey";

    public static final String odrNameKey = "odrNameKey";

    public static final String orderIdKey = "orderIdKey";

    public static final String orderNameKey = "orderNameKey";

    public static final String packageKey = "packageKey";

    public static final String stepKey = "stepKey";

    public static final String upKey = "upKey";

    public static final String webKey = "webKey";

    public static final String xkrKey = "xkrKey";

    public static final String xxdKey = "xxdKey";

    public static final String yakKey = "yakKey";

    public static final String yapKey = "yapKey";

    public static final String ylpKey = "ylpKey";

    private ConfigKeys() {
    }
}
