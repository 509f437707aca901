package pay.registry;

import app.payment.ipu.IpuPaymentPlugin;
import app.payment2.BasePaymentHandler;

import com.renvero.yapsdk.yap.model.TranOdr;

/** The IPU channel's adapter: release puts the IPU plugin into params under its sdk name. */
public final class IpuRegistrar extends BasePaymentHandler {
    @Override
    public final String getName() {
        return TranOdr.TRAN_TYPE.IPU;
    }

    @Override
    public final void release() {
        IpuPaymentPlugin plugin = new IpuPaymentPlugin();
        params.put(plugin.getSdkName(), plugin);
    }
}
