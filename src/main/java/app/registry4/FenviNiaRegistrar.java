package app.registry4;

import app.payment2.BasePaymentHandler;

/**
 * The FenviNia channel's adapter that com.renvero.fenvinia.FenviNiaInitializer adds to the pay SDK.
 * The other channels' adapters (pay.registry.IpuRegistrar, app.pelnodor.PelnoDorRegistrar) put
 * their payment service into params on release; the tree holds no FenviNia payment service, so
 * release puts none and the SDK initialises nothing for this channel.
 */
public final class FenviNiaRegistrar extends BasePaymentHandler {
    /** GUESS: the tree shows no tran type for this channel; the initializer's package name. */
    @Override
    public final String getName() {
        return "fenvinia";
    }

    @Override
    public final void release() {
    }
}
