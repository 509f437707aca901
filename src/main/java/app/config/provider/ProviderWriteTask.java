/*
 * Defers one update request, given by uri and values, to a run on another thread so that it waits
 * for config setup.
 */
package app.config.provider;

import android.content.ContentValues;
import android.net.Uri;

import com.beltevik.lib.cloudconfig.core.ConfigManager;
import com.beltevik.lib.cloudconfig.ipc.ConfigProvider;

public final class ProviderWriteTask implements Runnable {
    public final ConfigProvider provider;
    public final Uri uri;
    public final ContentValues values;

    public ProviderWriteTask(ConfigProvider provider, Uri uri, ContentValues values) {
        this.provider = provider;
        this.uri = uri;
        this.values = values;
    }

    @Override
    public final void run() {
        // 等待配置初始化完成后再处理写入
        ConfigManager.readyCondition.block();
        int i = ConfigProvider.defaultValue;

        ConfigProvider.handleUpdateRequest(this.uri, this.values);
    }

}
