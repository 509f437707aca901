package app.pay4;

/**
 * The pay channel lookup and the launch callback type under the names the payment manager, the
 * payment handler and the launch parameters use; the lookup hands on to PayFlow.
 */
public final class PayRegistry {

    /** The request code the payment handler reads when it starts a payment; nothing sets it. */
    public static int requestCode;

    private PayRegistry() {
    }

    public interface OrderCallback extends PayFlow.OrderCallback {
    }

    public static pay.channel.PayFlow findChannel(String type) {
        return PayFlow.findChannel(type);
    }
}
