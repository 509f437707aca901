package app.lifecycle3;

import android.media.MediaFormat;

import java.util.Objects;

import app.audio.AudioConfig;
import video.VideoProfile;

/**
 * Media type of a stream between two pins: major type (audio or video), sub type (the data form:
 * PCM, encoded bytes, a texture or a surface), the format blocks and an extra object such as the
 * codec's {@link MediaFormat}.
 * <p>
 * Both blocks always exist, so negotiating nodes can write into them; a block given to the
 * constructor is copied, and {@link #formatType} tells which block was offered (null if none).
 * The same values stand under the several field names the callers read.
 */
public class CodecResult implements media.format.TrackFormat {

    public enum MediaType {
        AUDIO,
        VIDEO
    }

    public enum SubType {
        PCM_DATA,
        BINARY_DATA,
        H264,
        SURFACE_WINDOW,
        TEXTURE_NORMAL,
        TEXTURE_EXTERNAL,
        TEXTURE_NORMAL_BY_LIVE_STREAM,
        TEXTURE_EXTERNAL_BY_LIVE_STREAM
    }

    /** Which format block a format offers. */
    public enum Sdk {
        AUDIO,
        VIDEO
    }

    /** The media types under the names some callers use. */
    public static final class SdkHolder {
        public static final MediaType AUDIO = MediaType.AUDIO;
        public static final MediaType VIDEO = MediaType.VIDEO;

        private SdkHolder() {
        }
    }

    public static final class MediaKind {
        public static final MediaType AUDIO = MediaType.AUDIO;
        public static final MediaType VIDEO = MediaType.VIDEO;

        private MediaKind() {
        }
    }

    public static final class MajorType {
        public static final MediaType AUDIO = MediaType.AUDIO;
        public static final MediaType VIDEO = MediaType.VIDEO;

        private MajorType() {
        }
    }

    /** The sub types under the names some callers use. */
    public static final class DataKind {
        public static final SubType PCM_DATA = SubType.PCM_DATA;
        public static final SubType BINARY_DATA = SubType.BINARY_DATA;

        private DataKind() {
        }
    }

    public static final class TextureKind {
        public static final SubType TEXTURE_NORMAL = SubType.TEXTURE_NORMAL;
        public static final SubType TEXTURE_EXTERNAL = SubType.TEXTURE_EXTERNAL;
        public static final SubType TEXTURE_NORMAL_BY_LIVE_STREAM = SubType.TEXTURE_NORMAL_BY_LIVE_STREAM;
        public static final SubType TEXTURE_EXTERNAL_BY_LIVE_STREAM = SubType.TEXTURE_EXTERNAL_BY_LIVE_STREAM;

        private TextureKind() {
        }
    }

    public final MediaType majorType;
    public final MediaType mediaType;
    public final MediaType mediaKind;
    public final MediaType type;
    public final MediaType kind;

    public final SubType subType;
    public final SubType dataKind;
    public final SubType textureKind;

    public final Sdk formatType;
    public final Sdk sdk;

    public final AudioConfig audioConfig;
    public final AudioConfig config;
    public final AudioConfig audioFormat;

    public final VideoProfile profile;
    public final VideoProfile videoFormat;
    public final VideoProfile videoConfig;
    public final VideoProfile encodingProfile;
    /** The video block under the name a pin's format is read by for its picture size. */
    public final VideoProfile size;

    /** Codec-specific data offered with the format (a MediaFormat, a session handle), or null. */
    public final Object extraData;
    public final Object formatInfo;
    public final Object extra;

    public CodecResult(MediaType majorType, SubType subType, AudioConfig audio, VideoProfile video,
            Object extraData) {
        this.majorType = majorType;
        this.mediaType = majorType;
        this.mediaKind = majorType;
        this.type = majorType;
        this.kind = majorType;
        this.subType = subType;
        this.dataKind = subType;
        this.textureKind = subType;
        Sdk offered = null;
        if (audio != null && majorType == MediaType.AUDIO) {
            offered = Sdk.AUDIO;
        } else if (video != null && majorType == MediaType.VIDEO) {
            offered = Sdk.VIDEO;
        }
        this.formatType = offered;
        this.sdk = offered;
        AudioConfig a = audio != null ? new AudioConfig(audio) : new AudioConfig();
        this.audioConfig = a;
        this.config = a;
        this.audioFormat = a;
        VideoProfile v = video != null ? new VideoProfile(video) : new VideoProfile();
        this.profile = v;
        this.videoFormat = v;
        this.videoConfig = v;
        this.encodingProfile = v;
        this.size = v;
        this.extraData = extraData;
        this.formatInfo = extraData;
        this.extra = extraData;
    }

    public CodecResult(MediaType majorType, SubType subType, AudioConfig audio, VideoProfile video) {
        this(majorType, subType, audio, video, null);
    }

    /** A copy with its own blocks; the extra object is shared. */
    public CodecResult(CodecResult other) {
        this(other.majorType, other.subType,
                other.formatType == Sdk.AUDIO ? other.audioConfig : null,
                other.formatType == Sdk.VIDEO ? other.profile : null,
                other.extraData);
    }

    public boolean isAudio() {
        return majorType == MediaType.AUDIO;
    }

    public boolean isVideo() {
        return majorType == MediaType.VIDEO;
    }

    /** Equal when types match and the offered block is equal; the extra object must be the same. */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CodecResult)) {
            return false;
        }
        CodecResult other = (CodecResult) o;
        if (majorType != other.majorType || subType != other.subType || formatType != other.formatType
                || extraData != other.extraData) {
            return false;
        }
        if (formatType == Sdk.AUDIO) {
            return audioConfig.equals(other.audioConfig);
        }
        if (formatType == Sdk.VIDEO) {
            return profile.equals(other.profile);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(majorType, subType, formatType,
                formatType == Sdk.AUDIO ? audioConfig : formatType == Sdk.VIDEO ? profile : null);
    }

    @Override
    public String toString() {
        return majorType + "/" + subType + "/"
                + (formatType == Sdk.AUDIO ? audioConfig : formatType == Sdk.VIDEO ? profile : "-");
    }
}
