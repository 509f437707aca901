/*
 * Stand-in for the SVGA player's MovieEntity message (the player is not served by the registry).
 * An SVGA 2 file is a deflated protobuf: movie params (view box, fps, frame count), the bitmap
 * images by key and the sprites with their per-frame alpha, layout and transform. This holds those
 * fields; shapes, clip paths and audio entries are kept as unknown bytes. ADAPTER is a Wire adapter.
 */
package com.opensource.svgaplayer.proto;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Holds a decoded SVGA movie message, and reads and writes it through ADAPTER with Wire's
 * ProtoReader and ProtoWriter. Decode walks the top-level tags and hands params, image map entries
 * and sprites to the static helpers, which descend into frames, layouts and transforms. Encode
 * rebuilds the body from the held fields and then appends the top-level unknown bytes as they were
 * read. The SVGA player's generated class has shape and audio fields; this one has neither.
 * Unknown tags inside nested messages are skipped rather than kept, so decoding and then encoding
 * preserves only unknown top-level fields such as audio.
 */
public final class MovieEntity {
    public static final ProtoAdapter<MovieEntity> ADAPTER = new MovieAdapter();

    public final String version;
    public final MovieParams params;
    public final Map<String, ByteString> images;
    public final List<SpriteEntity> sprites;
    public final ByteString unknownFields;

    public MovieEntity(String version, MovieParams params, Map<String, ByteString> images,
                       List<SpriteEntity> sprites, ByteString unknownFields) {
        this.version = version;
        this.params = params;
        this.images = Collections.unmodifiableMap(new LinkedHashMap<>(images));
        this.sprites = Collections.unmodifiableList(new ArrayList<>(sprites));
        this.unknownFields = unknownFields;
    }

    /** View box size, frame rate and frame count. */
    public static final class MovieParams {
        public final float viewBoxWidth;
        public final float viewBoxHeight;
        public final int fps;
        public final int frames;

        public MovieParams(float viewBoxWidth, float viewBoxHeight, int fps, int frames) {
            this.viewBoxWidth = viewBoxWidth;
            this.viewBoxHeight = viewBoxHeight;
            this.fps = fps;
            this.frames = frames;
        }
    }

    /** One layer: the key of its image and its state in each frame. */
    public static final class SpriteEntity {
        public final String imageKey;
        public final List<FrameEntity> frames;
        public final String matteKey;

        public SpriteEntity(String imageKey, List<FrameEntity> frames, String matteKey) {
            this.imageKey = imageKey;
            this.frames = Collections.unmodifiableList(new ArrayList<>(frames));
            this.matteKey = matteKey;
        }
    }

    /** A sprite in one frame; alpha 0 means hidden. */
    public static final class FrameEntity {
        public final float alpha;
        public final Layout layout;
        public final Transform transform;
        public final String clipPath;

        public FrameEntity(float alpha, Layout layout, Transform transform, String clipPath) {
            this.alpha = alpha;
            this.layout = layout;
            this.transform = transform;
            this.clipPath = clipPath;
        }
    }

    public static final class Layout {
        public final float x;
        public final float y;
        public final float width;
        public final float height;

        public Layout(float x, float y, float width, float height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }
    }

    /** Affine matrix [a c tx; b d ty]. */
    public static final class Transform {
        public final float a;
        public final float b;
        public final float c;
        public final float d;
        public final float tx;
        public final float ty;

        public Transform(float a, float b, float c, float d, float tx, float ty) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.tx = tx;
            this.ty = ty;
        }
    }

    private static float readFloat(ProtoReader reader) throws IOException {
        return ProtoAdapter.FLOAT.decode(reader);
    }

    private static MovieParams decodeParams(ProtoReader reader) throws IOException {
        float width = 0f, height = 0f;
        int fps = 0, frames = 0;
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                case 1: width = readFloat(reader); break;
                case 2: height = readFloat(reader); break;
                case 3: fps = ProtoAdapter.INT32.decode(reader); break;
                case 4: frames = ProtoAdapter.INT32.decode(reader); break;
                default: reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
        return new MovieParams(width, height, fps, frames);
    }

    private static Layout decodeLayout(ProtoReader reader) throws IOException {
        float[] v = new float[4];
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag >= 1 && tag <= 4) {
                v[tag - 1] = readFloat(reader);
            } else {
                reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
        return new Layout(v[0], v[1], v[2], v[3]);
    }

    private static Transform decodeTransform(ProtoReader reader) throws IOException {
        // an absent a or d is 0 on the wire, as proto3 leaves zero values out
        float[] v = new float[6];
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag >= 1 && tag <= 6) {
                v[tag - 1] = readFloat(reader);
            } else {
                reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
        return new Transform(v[0], v[1], v[2], v[3], v[4], v[5]);
    }

    private static FrameEntity decodeFrame(ProtoReader reader) throws IOException {
        float alpha = 0f;
        Layout layout = null;
        Transform transform = null;
        String clipPath = null;
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                case 1: alpha = readFloat(reader); break;
                case 2: layout = decodeLayout(reader); break;
                case 3: transform = decodeTransform(reader); break;
                case 4: clipPath = ProtoAdapter.STRING.decode(reader); break;
                // Frame shapes, tag 5 in the SVGA player's schema, arrive here and are discarded.
                // The player's own class decodes them into a list of shapes.
                default: reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
        return new FrameEntity(alpha, layout, transform, clipPath);
    }

    private static SpriteEntity decodeSprite(ProtoReader reader) throws IOException {
        String imageKey = null, matteKey = null;
        List<FrameEntity> frames = new ArrayList<>();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                case 1: imageKey = ProtoAdapter.STRING.decode(reader); break;
                case 2: frames.add(decodeFrame(reader)); break;
                case 3: matteKey = ProtoAdapter.STRING.decode(reader); break;
                default: reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
        return new SpriteEntity(imageKey, frames, matteKey);
    }

    private static final class MovieAdapter extends ProtoAdapter<MovieEntity> {
        MovieAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, MovieEntity.class);
        }

        @Override
        public MovieEntity decode(ProtoReader reader) throws IOException {
            String version = null;
            MovieParams params = null;
            Map<String, ByteString> images = new LinkedHashMap<>();
            List<SpriteEntity> sprites = new ArrayList<>();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        version = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 2:
                        params = decodeParams(reader);
                        break;
                    case 3: {
                        // a map entry: key 1, value 2
                        String key = null;
                        ByteString value = ByteString.EMPTY;
                        long entry = reader.beginMessage();
                        for (int t; (t = reader.nextTag()) != -1; ) {
                            if (t == 1) {
                                key = ProtoAdapter.STRING.decode(reader);
                            } else if (t == 2) {
                                value = ProtoAdapter.BYTES.decode(reader);
                            } else {
                                reader.skip();
                            }
                        }
                        reader.endMessageAndGetUnknownFields(entry);
                        if (key != null) {
                            images.put(key, value);
                        }
                        break;
                    }
                    case 4:
                        sprites.add(decodeSprite(reader));
                        break;
                    default:
                        reader.readUnknownField(tag);
                }
            }
            ByteString unknown = reader.endMessageAndGetUnknownFields(token);
            return new MovieEntity(version, params, images, sprites, unknown);
        }

        @Override
        public void encode(ProtoWriter writer, MovieEntity value) throws IOException {
            writer.writeBytes(body(value));
        }

        @Override
        public int encodedSize(MovieEntity value) {
            return body(value).size();
        }

        @Override
        public MovieEntity redact(MovieEntity value) {
            return new MovieEntity(value.version, value.params, value.images, value.sprites, ByteString.EMPTY);
        }

        /** The message body: the fields this class holds, then the unknown ones as read. */
        private static ByteString body(MovieEntity value) {
            okio.Buffer buffer = new okio.Buffer();
            ProtoWriter out = new ProtoWriter(buffer);
            try {
                if (value.version != null) {
                    ProtoAdapter.STRING.encodeWithTag(out, 1, value.version);
                }
                if (value.params != null) {
                    okio.Buffer p = new okio.Buffer();
                    ProtoWriter pw = new ProtoWriter(p);
                    ProtoAdapter.FLOAT.encodeWithTag(pw, 1, value.params.viewBoxWidth);
                    ProtoAdapter.FLOAT.encodeWithTag(pw, 2, value.params.viewBoxHeight);
                    ProtoAdapter.INT32.encodeWithTag(pw, 3, value.params.fps);
                    ProtoAdapter.INT32.encodeWithTag(pw, 4, value.params.frames);
                    ProtoAdapter.BYTES.encodeWithTag(out, 2, p.readByteString());
                }
                for (Map.Entry<String, ByteString> image : value.images.entrySet()) {
                    okio.Buffer e = new okio.Buffer();
                    ProtoWriter ew = new ProtoWriter(e);
                    ProtoAdapter.STRING.encodeWithTag(ew, 1, image.getKey());
                    ProtoAdapter.BYTES.encodeWithTag(ew, 2, image.getValue());
                    ProtoAdapter.BYTES.encodeWithTag(out, 3, e.readByteString());
                }
                for (SpriteEntity sprite : value.sprites) {
                    ProtoAdapter.BYTES.encodeWithTag(out, 4, encodeSprite(sprite));
                }
                out.writeBytes(value.unknownFields);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return buffer.readByteString();
        }

        private static ByteString encodeSprite(SpriteEntity sprite) throws IOException {
            okio.Buffer buffer = new okio.Buffer();
            ProtoWriter out = new ProtoWriter(buffer);
            if (sprite.imageKey != null) {
                ProtoAdapter.STRING.encodeWithTag(out, 1, sprite.imageKey);
            }
            for (FrameEntity frame : sprite.frames) {
                okio.Buffer f = new okio.Buffer();
                ProtoWriter fw = new ProtoWriter(f);
                ProtoAdapter.FLOAT.encodeWithTag(fw, 1, frame.alpha);
                if (frame.layout != null) {
                    okio.Buffer l = new okio.Buffer();
                    ProtoWriter lw = new ProtoWriter(l);
                    ProtoAdapter.FLOAT.encodeWithTag(lw, 1, frame.layout.x);
                    ProtoAdapter.FLOAT.encodeWithTag(lw, 2, frame.layout.y);
                    ProtoAdapter.FLOAT.encodeWithTag(lw, 3, frame.layout.width);
                    ProtoAdapter.FLOAT.encodeWithTag(lw, 4, frame.layout.height);
                    ProtoAdapter.BYTES.encodeWithTag(fw, 2, l.readByteString());
                }
                if (frame.transform != null) {
                    okio.Buffer t = new okio.Buffer();
                    ProtoWriter tw = new ProtoWriter(t);
                    Transform m = frame.transform;
                    float[] values = {m.a, m.b, m.c, m.d, m.tx, m.ty};
                    for (int i = 0; i < values.length; i++) {
                        ProtoAdapter.FLOAT.encodeWithTag(tw, i + 1, values[i]);
                    }
                    ProtoAdapter.BYTES.encodeWithTag(fw, 3, t.readByteString());
                }
                if (frame.clipPath != null) {
                    ProtoAdapter.STRING.encodeWithTag(fw, 4, frame.clipPath);
                }
                ProtoAdapter.BYTES.encodeWithTag(out, 2, f.readByteString());
            }
            if (sprite.matteKey != null) {
                ProtoAdapter.STRING.encodeWithTag(out, 3, sprite.matteKey);
            }
            return buffer.readByteString();
        }
    }
}
