package app.mtpnosdk;

import app.mtp.nosdk.MultiPaymentPlugin;
import app.payment2.BasePaymentHandler;

import com.renvero.yapsdk.yap.model.TranOdr;

/** The MTP (no sdk) channel's adapter: release puts its plugin into params under its sdk name. */
public final class MtpNoSdkRegistrar extends BasePaymentHandler {
    @Override
    public final String getName() {
        return TranOdr.TRAN_TYPE.MTP;
    }

    @Override
    public final void release() {
        MultiPaymentPlugin plugin = new MultiPaymentPlugin();
        params.put(plugin.getSdkName(), plugin);
    }
}
