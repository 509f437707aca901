/*
 * Groups static string helpers with one class that implements several single-method factory and
 * callback interfaces. The append variants add a value and then a decoded label to the caller's
 * StringBuilder and return it, so calls chain; some only forward to another variant under a second
 * name. The instance methods mostly hand off to ExoPlayer's own factories for MP3 extractors,
 * bundled chunk extractors and Timeline.Period restoring, while apply encodes with the sRGB curve
 * and createScene builds a CallScene. No fields are kept, so instances share no state.
 */
package unnamed;

import layout.BannerFragment;
import layout.BillingListener;
import layout.CallScene;
import layout.CriteoInfo;
import layout.Delays;

import color.AuditScene;
import color.AuthCallback;

import android.net.Uri;
import android.os.Bundle;

import text.StringDecoder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.netease.nimlib.biz.request.message.m;
import com.netease.nimlib.util.f;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import com.netease.nimlib.push.packet.body.PacketBody;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CompositeMediaFactory implements BillingListener, AuthCallback, Bundleable.Creator, ExtractorsFactory, ChunkExtractor.Factory, f.a {
    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder append(StringBuilder builder, Object value, String encodedLabel) {
        // The value goes through StringBuilder.append(Object), so a null value adds the text
        // "null"; only the label is decoded.
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendInt(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** Same as append, under the name the download records' toString calls. */
    public static StringBuilder appendIntAndText(StringBuilder builder, Object value, String encodedLabel) {
        return append(builder, value, encodedLabel);
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendIntAndString(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendTwoStrings(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    public static <T> T getFromEnd(List<? extends T> list, int offset) {
        // An offset of 1 gives the last element and 2 the one before it; 0, or an offset larger
        // than the size, makes the index out of range.
        return list.get(list.size() - offset);
    }

    public static void throwNull(Object value) {
        // Throwing null raises a NullPointerException, so this method never returns normally.
        throw null;
    }

    public static String putLookedUp(String key, voice.AudioProfile.Keys keys, PacketBody entry, int index, String result) {
        // The lookup result is stored before the returned text is decoded; the decoded result is
        // returned, not put into the entry.
        entry.put(index, keys.lookup(StringDecoder.stripNoiseChars(key)));
        return StringDecoder.stripNoiseChars(result);
    }

    public static String trimmedSubstring(String text, int endTrim, int start) {
        // The end index is counted back from the length, so "abcdef" with endTrim 2 and start 1
        // gives "bcd"; start above length minus endTrim throws.
        return text.substring(start, text.length() - endTrim);
    }

    public static String appendLongAndCollect(StringBuilder builder, long value, ArrayList list, String text) {
        builder.append(value);
        // The whole builder content is added, not just the value, and the decoded text is returned
        // rather than appended.
        list.add(builder.toString());
        return StringDecoder.stripNoiseChars(text);
    }

    public static String putResolved(String key, audio.AudioProfile.Keys keys, PacketBody entry, int index, String result) {
        entry.put(index, keys.resolve(StringDecoder.stripNoiseChars(key)));
        return StringDecoder.stripNoiseChars(result);
    }

    /**
     * An int argument picks this void overload over the Object one, so such calls cannot chain; a
     * boxed Integer goes to the overload that returns the builder.
     */
    public static void appendIntAndText(StringBuilder builder, int value, String text) {
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(text));
    }

    public static String concat(String first, String second, String third, String fourth, String fifth) {
        // A null first argument fails in the StringBuilder constructor, while a null in any later
        // position is appended as "null".
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    public static int addAndSubtract(int first, int second, int third, int fourth) {
        // Plain int arithmetic, so the result wraps silently on overflow: 1, 2, 3, 4 gives -4.
        return ((first + second) - third) - fourth;
    }

    @Override
    public CallScene createScene(Delays delays) {
        BannerFragment fragment;
        fragment = delays.bannerFragment;
        // Both corners are converted by the same fragment, and the flag is true only when the
        // state is CROSSED.
        return new CallScene(fragment.convert(fragment.first), fragment.convert(fragment.second), delays.getState() == CriteoInfo.CROSSED);
    }

    @Override
    public Extractor[] createExtractors() {
        // The Uri and Map overload below falls back through ExtractorsFactory's default to this
        // method, so both return MP3 extractors.
        return Mp3Extractor.FACTORY.createExtractors();
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId) {
        return BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId);
    }

    // Linear-to-sRGB transfer function; the sign of the input is kept.
    @Override
    public double apply(double value) {
        float[] coefficients = AuditScene.coefficients;
        double magnitude;
        if (value < 0.0) {
            magnitude = -value;
        } else {
            magnitude = value;
        }
        double divisor;
        // Below the threshold the curve is the linear segment; above it the 1/2.4 power is used,
        // with the offset and divisor giving 1.055·x^(1/2.4) − 0.055.
        if (magnitude >= 0.0031308049535603718) {
            magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
            divisor = 0.9478672985781991;
        } else {
            divisor = 0.07739938080495357;
        }
        // Tracing 0.5 gives 0.5^0.41667 ≈ 0.7492, minus 0.0521 ≈ 0.6971, divided by 0.9479 ≈
        // 0.7354; 0.001 gives 0.01292, and -0.5 gives -0.7354.
        return Math.copySign(magnitude / divisor, value);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return Timeline.Period.CREATOR.fromBundle(bundle);
    }

    @Override
    public Object transform(Object obj) {
        // Any argument that is not a MsgTypeEnum fails the cast with a ClassCastException.
        return m.b5((MsgTypeEnum) obj);
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendFieldAndLabel(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** appendFieldAndLabel under the name the message commands' toString calls. */
    public static StringBuilder appendField(StringBuilder builder, Object value, String encodedLabel) {
        return appendFieldAndLabel(builder, value, encodedLabel);
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendValue(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder logBuilder(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /**
     * Forwards an int to the void overload of appendIntAndText, which decodes with StringDecoder,
     * not AppUtils.
     */
    public static void appendInt(StringBuilder builder, int value, String text) {
        appendIntAndText(builder, value, text);
    }

    public static void appendIntAndString(StringBuilder builder, int value, String text) {
        appendIntAndText(builder, value, text);
    }
}
