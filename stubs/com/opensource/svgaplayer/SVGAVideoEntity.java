/*
 * Stand-in for the SVGA player's SVGAVideoEntity (the player is not served by the registry): a
 * parsed SVGA movie. It holds the view box, frame rate, frame count and sprites of a MovieEntity;
 * jz (prepare) decodes the bitmap images, then runs the given completion.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.opensource.svgaplayer.proto.MovieEntity;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okio.ByteString;

public final class SVGAVideoEntity {
    public final MovieEntity movieItem;
    public final File cacheDir;
    public final float videoWidth;
    public final float videoHeight;
    public final int FPS;
    public final int frames;
    public final List<MovieEntity.SpriteEntity> sprites;
    /** Bitmaps by image key, filled by jz. */
    public final Map<String, Bitmap> images = new HashMap<>();
    public boolean antiAlias = true;
    private final int frameWidth;
    private final int frameHeight;
    private Function0<Unit> prepareCallback;

    public SVGAVideoEntity(MovieEntity entity, File cacheDir, int frameWidth, int frameHeight) {
        this.movieItem = entity;
        this.cacheDir = cacheDir;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        MovieEntity.MovieParams params = entity.params;
        this.videoWidth = params != null ? params.viewBoxWidth : 0f;
        this.videoHeight = params != null ? params.viewBoxHeight : 0f;
        this.FPS = params != null && params.fps > 0 ? params.fps : 20;
        this.frames = params != null ? params.frames : 0;
        this.sprites = entity.sprites != null ? entity.sprites : Collections.emptyList();
    }

    /** The completion given to jz, until it has run. */
    public static Function0<Unit> b5(SVGAVideoEntity entity) {
        return entity.prepareCallback;
    }

    /** Sets anti-aliasing for drawing. */
    public void j1(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    /**
     * Prepare: decodes each image (from the bytes in the movie, or a file of that name in the
     * cache directory), scaled down to the size hint when one was given, then runs callback.
     */
    public void jz(Function0<Unit> callback) {
        this.prepareCallback = callback;
        for (Map.Entry<String, ByteString> entry : movieItem.images.entrySet()) {
            Bitmap bitmap = decode(entry.getValue().toByteArray());
            if (bitmap == null && cacheDir != null) {
                File file = new File(cacheDir, entry.getValue().utf8());
                if (!file.isFile()) {
                    file = new File(cacheDir, entry.getKey() + ".png");
                }
                if (file.isFile()) {
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), sampleOptions(file));
                }
            }
            if (bitmap != null) {
                images.put(entry.getKey(), bitmap);
            }
        }
        Function0<Unit> done = prepareCallback;
        prepareCallback = null;
        if (done != null) {
            done.invoke();
        }
    }

    private Bitmap decode(byte[] bytes) {
        if (bytes.length < 4) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    private BitmapFactory.Options sampleOptions(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight);
        return options;
    }

    private int sampleSize(int width, int height) {
        int sample = 1;
        if (frameWidth <= 0 || frameHeight <= 0) {
            return sample;
        }
        while (width / (sample * 2) >= frameWidth && height / (sample * 2) >= frameHeight) {
            sample *= 2;
        }
        return sample;
    }
}
