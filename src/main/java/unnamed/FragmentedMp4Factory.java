package unnamed;

import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.log.Logger;
import app.animation.Easing;

import layout.BillingListener;
import layout.CallStateTransition;
import layout.CallScene;
import layout.Delays;

import color.AuditScene;
import color.AuthCallback;

import android.net.Uri;
import android.os.Bundle;

import text.StringDecoder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.netease.nimlib.log.b_2;
import com.netease.nimlib.util.f;
import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.team.g;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each overridden method below serves one of the implemented interfaces; the static helpers are
 * independent of them.
 */
public final class FragmentedMp4Factory implements Easing, BillingListener, AuthCallback, Bundleable.Creator, ExtractorsFactory, ProgressiveMediaExtractor.Factory, f.a {

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendString(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** Same as appendString, under the name the offline config task's error message uses. */
    public static StringBuilder appendWithSeparator(StringBuilder builder, Object value, String encodedSeparator) {
        return appendString(builder, value, encodedSeparator);
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder append(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendIntAndText(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(app.text.AppUtils.stripNoiseChars(encodedLabel));
    }

    /** Same as append, under the name the download records' toString calls. */
    public static StringBuilder appendStringAndText(StringBuilder builder, Object value, String encodedLabel) {
        return append(builder, value, encodedLabel);
    }

    /** Same as append, under the name the url builder calls. */
    public static StringBuilder appendAll(StringBuilder builder, Object value, String encodedLabel) {
        return append(builder, value, encodedLabel);
    }

    /** Same as append, under the name the download errors' toString calls. */
    public static StringBuilder appendValueAndLabel(StringBuilder builder, Object value, String encodedLabel) {
        return append(builder, value, encodedLabel);
    }

    /** Same as append, under the name the gem box and share-room error loggers call. */
    public static StringBuilder appendLabeled(StringBuilder builder, Object value, String encodedLabel) {
        return append(builder, value, encodedLabel);
    }

    public static String stripNoiseChars(String encoded) { return app.text.AppUtils.stripNoiseChars(encoded); }

    public static void throwNull(int first, int second, Class type) {
        // Always throws NullPointerException; the arguments are ignored.
        throw null;
    }

    /**
     * Keys are decoded and values are appended as given, in the order key, value, key, value.
     */
    public static void appendDecodedPairs(String firstKey, StringBuilder builder, String firstValue, String secondKey, String secondValue) {
        builder.append(StringDecoder.stripNoiseChars(firstKey));
        builder.append(firstValue);
        builder.append(StringDecoder.stripNoiseChars(secondKey));
        builder.append(secondValue);
    }

    /** appendDecodedPairs under the name the feedback upload path builder calls. */
    public static void appendFourParts(String firstKey, StringBuilder builder, String firstValue, String secondKey, String secondValue) {
        appendDecodedPairs(firstKey, builder, firstValue, secondKey, secondValue);
    }

    /** Same as append, under the name the party room's error logger calls. */
    public static StringBuilder appendWithSuffix(StringBuilder builder, Object value, String encodedLabel) {
        return append(builder, value, encodedLabel);
    }

    public static String appendLong(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void appendTextAndDecoded(StringBuilder builder, String value, String text) {
        builder.append(value);
        builder.append(StringDecoder.stripNoiseChars(text));
    }

    public static void logPacket(int first, int second, String tag, c_2 body, String message) {
        // The packet is logged before the message.
        b_2.a(first, second, tag, body);
        b_2.J(StringDecoder.stripNoiseChars(message));
    }

    public static int putAndResolve(PacketBody entry, int index, int value, String key, audio.AudioProfile.Keys keys) {
        // The put happens before resolve, so the entry is already updated if resolve throws.
        entry.put(index, value);
        return keys.resolve(StringDecoder.stripNoiseChars(key));
    }

    public static void appendListAndCollect(StringBuilder builder, List list, ArrayList results) {
        builder.append(list);
        // This stores the builder's text at this moment; later appends to the builder do not
        // change the stored string.
        results.add(builder.toString());
    }

    public static void putLookedUp(String key, voice.AudioProfile.Keys keys, PacketBody entry, int index) {
        entry.put(index, keys.lookup(StringDecoder.stripNoiseChars(key)));
    }

    public static void addConcatenated(String first, String second, ArrayList list) {
        list.add(new StringBuilder(first).append(second).toString());
    }

    @Override
    public CallScene createScene(Delays delays) {
        // The transition always uses the shared Identity instance.
        return CallStateTransition.transition(delays, BillingListener.Defaults.Identity.INSTANCE);
    }

    @Override
    public Extractor[] createExtractors() {
        return FragmentedMp4Extractor.FACTORY.createExtractors();
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public double apply(double value) {
        float[] coefficients = AuditScene.coefficients;
        // This delegates to applyTransfer with the shared transferParameters.
        return AuditScene.applyTransfer(AuditScene.transferParameters, value);
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return Tracks.Group.CREATOR.fromBundle(bundle);
    }

    @Override
    public float ease(float fraction) {
        // Identity easing: 0.25 returns 0.25. Values outside 0..1 are not clamped.
        return fraction;
    }

    @Override
    public Object transform(Object obj) {
        // Any object other than a g throws ClassCastException here.
        return ((g) obj).toString();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendFieldAndLabel(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(stripNoiseChars(encodedLabel));
    }

    /** appendFieldAndLabel under the name the message commands' toString calls. */
    public static StringBuilder appendField(StringBuilder builder, Object value, String encodedLabel) {
        return appendFieldAndLabel(builder, value, encodedLabel);
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendValue(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(stripNoiseChars(encodedLabel));
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder logBuilderHelper(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(stripNoiseChars(encodedLabel));
    }

    public static void logEvent(byte serviceId, byte commandId, String tag, PacketBody body, String message) {
        // The body is logged before the message.
        Logger.logProperty(serviceId, commandId, tag, body);
        Logger.logLine(StringDecoder.stripNoiseChars(message));
    }

    /** Appends the value, then the decoded label of the next field. */
    public static StringBuilder appendTwoStrings(StringBuilder builder, Object value, String encodedLabel) {
        return builder.append(value).append(stripNoiseChars(encodedLabel));
    }
}
