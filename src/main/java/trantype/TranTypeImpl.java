package trantype;

/**
 * A tran type's payment service (app.payment2.PaymentService is one) under the name the net-bank
 * list screen holds it by: its bank-list cache key is the service's sdk name (the key ListCache
 * stores its lists under) and the list request's group is the service's version (as the native pay
 * page's net-bank history check sends it).
 */
public interface TranTypeImpl {
    String getSdkName();

    String getVersion();

    default String getCacheKey() {
        return getSdkName();
    }

    default String getRequestType() {
        return getVersion();
    }
}
