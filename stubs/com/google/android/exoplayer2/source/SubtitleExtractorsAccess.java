package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleExtractor;

import java.lang.reflect.Constructor;

/**
 * Stand-in for ExoPlayer's DefaultMediaSourceFactory extractors factory of a side-loaded subtitle
 * (the private lambda the app's merged listener class app.call.ui.CallbackDispatcher holds, under
 * the shrunk name b5): a SubtitleExtractor when the default decoder factory supports the format,
 * else the factory's extractor for unknown subtitles, a private class of the served jar that is
 * built by reflection.
 */
public final class SubtitleExtractorsAccess {
    private SubtitleExtractorsAccess() {
    }

    public static Extractor[] b5(Format format) {
        SubtitleDecoderFactory factory = SubtitleDecoderFactory.DEFAULT;
        if (factory.supportsFormat(format)) {
            return new Extractor[] {new SubtitleExtractor(factory.createDecoder(format), format)};
        }
        try {
            Class<?> unknown = Class.forName("com.google.android.exoplayer2.source.DefaultMediaSourceFactory$UnknownSubtitlesExtractor");
            Constructor<?> constructor = unknown.getDeclaredConstructor(Format.class);
            constructor.setAccessible(true);
            return new Extractor[] {(Extractor) constructor.newInstance(format)};
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
