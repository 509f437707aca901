/*
 * Adapts a String model to the Uri loader for the same data type. buildLoadData first normalizes
 * the string into a Uri, then returns null when there is no Uri or the delegate refuses it, so
 * callers must treat null as "cannot load". Each of the three factories asks the repository for a
 * Uri loader of one data type (asset descriptor, parcel descriptor or input stream) and wraps it
 * in a new UriLoader.
 */
package app.resource2;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;

import app.load.Options;

/**
 * Turns a string into a {@link Uri} and hands it to a loader for Uris. Absolute paths and strings
 * without a scheme are read as file paths.
 */
public final class UriLoader<Data> implements CallScene<String, Data> {
    public final CallScene<Uri, Data> delegate;

    public UriLoader(CallScene<Uri, Data> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(String model) {
        // Always true, so every string reaches buildLoadData, and rejection happens there by
        // returning null.
        return true;
    }

    @Override
    public final CallScene.LoadResult<Data> buildLoadData(String model, int i, int i2, Options options) {
        Uri obj;
        String str = model;
        // A null or empty model gives no Uri, which leads to a null result below instead of a
        // load.
        if (TextUtils.isEmpty(str)) {
            obj = null;
        } else if (str.charAt(0) == '/') {
            obj = Uri.fromFile(new File(str));
        } else {
            Uri parse = Uri.parse(str);
            obj = parse.getScheme() == null ? Uri.fromFile(new File(str)) : parse;
        }
        // handles is asked before buildLoadData, so the delegate is never given a Uri it refuses.
        return (obj == null || !this.delegate.handles(obj)) ? null : this.delegate.buildLoadData(obj, i, i2, options);
    }

    public static final class AssetFileDescriptorFactory implements GiftName<String, AssetFileDescriptor> {
        @Override
        public final CallScene<String, AssetFileDescriptor> build(ContactRepository factory) {
            return new UriLoader<>(factory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class ParcelFileDescriptorFactory implements GiftName<String, ParcelFileDescriptor> {
        @Override
        public final CallScene<String, ParcelFileDescriptor> build(ContactRepository factory) {
            return new UriLoader<>(factory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class InputStreamFactory implements GiftName<String, InputStream> {
        @Override
        public final CallScene<String, InputStream> build(ContactRepository factory) {
            return new UriLoader<>(factory.build(Uri.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }
}
