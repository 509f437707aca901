package com.beltevik.lib.cloudconfig.ipc;

import app.text.AppUtils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.cloudconfig.CloudConfigSource;
import app.config.provider.ProviderWriteTask;
import app.thread.ThreadUtil;

import com.beltevik.lib.cloudconfig.core.ConfigManager;

import kotlin.text.StringsKt;

/**
 * Insert-only content provider. An insert applies the config stored in
 * {@link CloudConfigSource} through {@link ConfigManager}.
 *
 * <p>{@link #query}, {@link #update}, {@link #delete}, and {@link #getType} do
 * nothing and return {@code null} / 0.
 *
 * @see ConfigManager
 * @see CloudConfigSource
 * @see ProviderWriteTask
 */
public final class ConfigProvider extends ContentProvider {

    public static final int STABILITY;
    /** STABILITY under the name the provider write task reads before handling an update. */
    public static final int defaultValue = 0;

    static {
        STABILITY = 0;
    }

    /**
     * Queries are not supported by this provider.
     *
     * @return Always {@code null}.
     */
    @Override
    public final Cursor query(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {
        return null;
    }

    /**
     * Handles an insert request.
     *
     * <ul>
     *   <li>If {@link ConfigManager} has already been initialized, the request
     *       is handled immediately on the calling thread.</li>
     *   <li>Otherwise, the request is posted to the main thread via
     *       {@link ProviderWriteTask}.</li>
     * </ul>
     *
     * @param uri The content URI of the request.
     * @param values The content values of the request.
     * @return Always {@code null}.
     */
    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // A request that arrives before the manager exists is posted to the main thread instead of
        // being dropped.
        if (ConfigManager.instance != null) {
            // Manager already initialized: apply the update immediately
            handleUpdateRequest(uri, values);
        } else {
            // Manager not yet ready: defer to main-thread write task
            ProviderWriteTask task = new ProviderWriteTask(this, uri, values);
            ThreadUtil.mainHandler.post(task);
        }
        // Callers get null even after the update was applied, so the return value never signals
        // success.
        return null;
    }

    /**
     * Updates are not supported by this provider.
     *
     * @return Always {@code 0}.
     */
    @Override
    public final int update(
            Uri uri,
            ContentValues values,
            String selection,
            String[] selectionArgs) {
        return 0;
    }

    /**
     * Deletes are not supported by this provider.
     *
     * @return Always {@code 0}.
     */
    @Override
    public final int delete(
            Uri uri,
            String selection,
            String[] selectionArgs) {
        return 0;
    }

    /**
     * MIME type is not applicable for this provider.
     *
     * @return Always {@code null}.
     */
    @Override
    public final String getType(Uri uri) {
        return null;
    }

    /**
     * Always returns {@code true} — this provider has no initialization.
     */
    @Override
    public final boolean onCreate() {
        return true;
    }

    /**
     * Applies the config stored in {@link CloudConfigSource} when the URI path
     * matches and {@code values} is non-null.
     *
     * @param uri The content URI of the request.
     * @param values The content values (null triggers early return).
     */
    public static void handleUpdateRequest(Uri uri, ContentValues values) {
        // uri must be non-null because getPath is called on it unchecked. A null path ends the
        // request with no effect.
        String uriPath = uri.getPath();
        if (uriPath != null && !StringsKt.isBlank(uriPath)) {
            // Check the path against the expected request key
            String fetchKey = AppUtils.stripNoiseChars("fet$ch_%upd&ate");
            // Only a path that passes this check goes on. Any other path is ignored along with its
            // values.
            if (StringsKt.contains(uriPath, fetchKey, false)) {
                // The contents of values are never read. It only has to be non-null for the stored
                // config to be applied.
                if (values == null) {
                    return;
                }
                // Read the stored config and apply it when present
                String configFileKey = AppUtils.stripNoiseChars("loc$al_%clo&ud_'con(fig");
                // The applied config is read from CloudConfigSource, not taken from the inserted
                // values.
                String configFile = CloudConfigSource.instance
                        .getString(
                                configFileKey,
                                AppUtils.stripNoiseChars(""));
                // A null stored config, or one rejected by StringsKt.isBlank, skips applyConfig, so the
                // current config stays in place.
                if (configFile != null && !StringsKt.isBlank(configFile)) {
                    ConfigManager.applyConfig(configFile);
                }
            }
        }
    }
}
