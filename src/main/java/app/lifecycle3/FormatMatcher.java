package app.lifecycle3;

import java.util.Collection;

import app.audio.AudioConfig;
import video.VideoProfile;

/**
 * Compares two stream formats: major type, sub type, which format block each offers, then the
 * block itself (sample encoding, channels and rate for audio; picture size for video). A format
 * that offers no block matches any block. The result codes are those of the connect results.
 */
public class FormatMatcher {

    public enum MatchResult {
        MEDIA_FORMAT_NOT_MATCHED(-1),
        MEDIA_FORMAT_MATCHED(0),
        MAJOR_TYPE_NOT_MATCHED(1),
        SUB_TYPE_NOT_MATCHED(2),
        FORMAT_TYPE_NOT_MATCHED(3),
        FORMAT_TYPE_NOT_OFFER(4),
        BIT_WIDTH_NOT_MATCHED(6),
        CHANNEL_NOT_MATCHED(7),
        SAMPLE_RATE_NOT_MATCHED(9),
        SIZE_NOT_MATCHED(10);

        public final int code;

        MatchResult(int code) {
            this.code = code;
        }

        public boolean isMatched() {
            return this == MEDIA_FORMAT_MATCHED;
        }
    }

    protected FormatMatcher() {
    }

    public static MatchResult match(CodecResult format, CodecResult other) {
        if (format == null || other == null) {
            return MatchResult.FORMAT_TYPE_NOT_OFFER;
        }
        if (format.majorType != other.majorType) {
            return MatchResult.MAJOR_TYPE_NOT_MATCHED;
        }
        if (format.subType != other.subType) {
            return MatchResult.SUB_TYPE_NOT_MATCHED;
        }
        if (format.formatType == null || other.formatType == null) {
            return MatchResult.MEDIA_FORMAT_MATCHED;
        }
        if (format.formatType != other.formatType) {
            return MatchResult.FORMAT_TYPE_NOT_MATCHED;
        }
        if (format.formatType == CodecResult.Sdk.AUDIO) {
            AudioConfig a = format.audioConfig;
            AudioConfig b = other.audioConfig;
            if (a.encoding != b.encoding) {
                return MatchResult.BIT_WIDTH_NOT_MATCHED;
            }
            if (a.channels != b.channels) {
                return MatchResult.CHANNEL_NOT_MATCHED;
            }
            if (a.sampleRate != b.sampleRate) {
                return MatchResult.SAMPLE_RATE_NOT_MATCHED;
            }
        } else {
            VideoProfile a = format.profile;
            VideoProfile b = other.profile;
            if (a.width != b.width || a.height != b.height) {
                return MatchResult.SIZE_NOT_MATCHED;
            }
        }
        return MatchResult.MEDIA_FORMAT_MATCHED;
    }

    /**
     * MEDIA_FORMAT_MATCHED if any candidate matches, else the result for the last candidate;
     * MEDIA_FORMAT_NOT_MATCHED when there are none.
     */
    public static MatchResult match(CodecResult format, Collection<? extends CodecResult> candidates) {
        MatchResult result = MatchResult.MEDIA_FORMAT_NOT_MATCHED;
        if (candidates == null) {
            return result;
        }
        for (CodecResult candidate : candidates) {
            result = match(format, candidate);
            if (result == MatchResult.MEDIA_FORMAT_MATCHED) {
                return result;
            }
        }
        return result;
    }
}
