package com.netease.nimlib.ipc.cp.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.netease.nimlib.ipc.cp.store.ValueProvider;
import com.netease.nimlib.ipc.cp.uri.ProviderUris;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A content provider over value providers: a URI built by ProviderUris names the value type (its
 * match code: 1 string, 2 boolean, 3 integer, 4 long, 5 float, 6 void), the provider name and the
 * key. A query answers one row with the value column when the provider holds the key; an update
 * writes the "value" of the content values under the key (void writes a string).
 */
public abstract class AbsContentProvider extends ContentProvider {
    private static final String COLUMN_VALUE = "value";

    private final Map<String, ValueProvider> providers = new HashMap<>();

    public abstract ValueProvider createProvider(Context context, String provider);

    protected synchronized ValueProvider getProvider(String name) {
        ValueProvider provider = providers.get(name);
        if (provider == null) {
            provider = createProvider(getContext(), name);
            providers.put(name, provider);
        }
        return provider;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 3) {
            return null;
        }
        ValueProvider provider = getProvider(segments.get(1));
        String key = segments.get(2);
        MatrixCursor cursor = new MatrixCursor(ProviderUris.sKeys);
        if (provider == null || !provider.contains(key)) {
            return cursor;
        }
        Object value;
        switch (ProviderUris.match(getContext(), uri)) {
            case 2:
                value = provider.getBoolean(key, false) ? 1 : 0;
                break;
            case 3:
                value = provider.getInt(key, 0);
                break;
            case 4:
                value = provider.getLong(key, 0L);
                break;
            case 5:
                value = provider.getFloat(key, 0f);
                break;
            default:
                value = provider.getString(key, null);
                break;
        }
        cursor.addRow(new Object[]{value});
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        update(uri, values, null, null);
        return uri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        if (segments.size() < 3) {
            return 0;
        }
        ValueProvider provider = getProvider(segments.get(1));
        if (provider == null) {
            return 0;
        }
        provider.remove(segments.get(2));
        return 1;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> segments = uri.getPathSegments();
        if (values == null || segments.size() < 3) {
            return 0;
        }
        ValueProvider provider = getProvider(segments.get(1));
        if (provider == null) {
            return 0;
        }
        String key = segments.get(2);
        switch (ProviderUris.match(getContext(), uri)) {
            case 2:
                provider.putBoolean(key, Boolean.TRUE.equals(values.getAsBoolean(COLUMN_VALUE)));
                break;
            case 3:
                Integer intValue = values.getAsInteger(COLUMN_VALUE);
                provider.putInt(key, intValue == null ? 0 : intValue);
                break;
            case 4:
                Long longValue = values.getAsLong(COLUMN_VALUE);
                provider.putLong(key, longValue == null ? 0L : longValue);
                break;
            case 5:
                Float floatValue = values.getAsFloat(COLUMN_VALUE);
                provider.putFloat(key, floatValue == null ? 0f : floatValue);
                break;
            case 1:
            case 6:
                provider.putString(key, values.getAsString(COLUMN_VALUE));
                break;
            default:
                return 0;
        }
        return 1;
    }
}
