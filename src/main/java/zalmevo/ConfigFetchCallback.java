/*
 * Receives the result of the config request that NativeFragment sends when the disk cache holds no
 * usable config. A response with more than two entries is handled in three steps: it is cached
 * under the order's key when there is an order, reported through PayUtils, and stored as the
 * presenter's configList. After that, or after any other outcome, the list is rebuilt.
 */
package zalmevo;

import app.net2.ResponseCallback;

import com.renvero.yapsdk.yap.network.response.ConfigResponse;

import app.cache.disk.FileCache;
import pay.config2.TransactionHolder;
import pay.core.PaySdk;
import app.pay6.JsonUtils;
import app.pay6.PayUtils;
import app.text.AppUtils;

public final class ConfigFetchCallback implements ResponseCallback<ConfigResponse> {
    public final NativePresenter presenter;

    public ConfigFetchCallback(NativePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Exception e) {
        // On failure the list is rebuilt from whatever configList already holds, which still makes
        // the list visible and hides the loading indicator.
        presenter.rebuildList();
    }

    @Override
    public final void onSuccess(ConfigResponse configResponse) {
        final NativePresenter presenter = this.presenter;

        // A response with two or fewer entries is treated like an error: nothing is cached and
        // configList keeps its earlier value.
        if (configResponse != null && configResponse.getConfigList() != null && configResponse.getConfigList().size() > 2) {
            if(presenter.tranOdr != null) {
                // This is the same key NativeFragment reads before it sends a request, built from
                // the order's getMid, getCountry and getChannelId, so a later screen for the same
                // key can start from this cached response.
                String historyKey = TransactionHolder.buildHistoryKey(
                        presenter.tranOdr.getMid(),
                        presenter.tranOdr.getCountry(),
                        presenter.tranOdr.getChannelId()
                );

                String json = JsonUtils.toJson(configResponse);
                FileCache.getInstance(PaySdk.application).write(historyKey, json);
            }
            // The report is sent even when tranOdr is null; only the caching above needs an order.
            PayUtils.reportOrderHomeConfig(
                    presenter.host,
                    presenter.tranOdr,
                    AppUtils.stripNoiseChars("get$ co%nfi&g f'rom( se)rve*r: ") + JsonUtils.toJson(configResponse)
            );
            presenter.configList = configResponse.getConfigList();
        }

        presenter.rebuildList();
    }
}
