package app.pelnodor;

import app.payment2.BasePaymentHandler;

import com.renvero.yapsdk.yap.model.TranOdr;

/**
 * The Google Play adapter PelnoDorInitializer adds to the tran SDK: on release it registers its
 * payment service under the service's name, as IpuRegistrar does for UPI.
 */
public final class PelnoDorRegistrar extends BasePaymentHandler {
    @Override
    public final String getName() {
        return TranOdr.TRAN_TYPE.GPLAY;
    }

    @Override
    public final void release() {
        PelnoDorPaymentPlugin plugin = new PelnoDorPaymentPlugin();
        params.put(plugin.getSdkName(), plugin);
    }
}
