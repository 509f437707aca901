/*
 * A Runnable that, when run, combines a captured coin products result and its success flag into
 * one Pair and sets it on the pay view model's productsResult.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData;

public final class CoinProductsPoster implements Runnable {
    public final PayViewModel payViewModel;
    public final CoinProductsData coinProductsData;
    public final boolean success;

    public CoinProductsPoster(PayViewModel payViewModel, CoinProductsData coinProductsData, boolean success) {
        this.payViewModel = payViewModel;
        this.coinProductsData = coinProductsData;
        this.success = success;
    }

    @Override
    public final void run() {
        // LiveData.setValue must be called on the main thread, so this run() has to execute there.
        this.payViewModel.productsResult.setValue(new kotlin.Pair<>(this.coinProductsData, Boolean.valueOf(this.success)));
    }
}
