/*
 * A video processor node that leaves each sample untouched: doProcess returns AdsHandler.SUCCESS
 * whether or not the node is running. VideoOutput accepts only video texture formats with a
 * positive width and height and copies their size and frame rate into its own proposed format.
 * Setting a format on VideoOutput installs a FrameRateCounter on the owning Dispatchers, with a
 * FrameJankListener as its callback that logs each report. VideoInput offers one video format
 * copied from session.getAccountInfoDao.format and matches later formats against that copy, so
 * getFormats must run before isFormatAcceptable gives a meaningful answer.
 */
package app.audio.mix;

import android.util.ArrayMap;

import analytics.params.FileStringUtils;
import analytics.params.StringAppendUtils;
import app.codec.api.CallBizInfo;
import app.codec.api.GiftLevel;
import app.codec.api.MediaSample;
import app.codec.api.StatusCode2;
import app.lifecycle3.CodecResult;
import app.lifecycle3.FormatMatcher;
import app.lifecycle3.StreamFormat;
import app.media.status.AdsHandler;
import app.metrics.FrameRateCounter;
import app.text.AppUtils;
import logging.Logger;
import video.VideoProfile;
import pay.api.PayMarker;

import java.util.Vector;

public final class Dispatchers extends BaseProcessor {
    /**
     * Null until VideoOutput.onFormatSet runs, then replaced on every format set by a counter
     * built from that format's frame rate.
     */
    public FrameRateCounter decoder;

    /**
     * Builds a new VideoOutput bound to this node on each call; createEvent forwards here, so each
     * call gives the caller a separate port.
     */
    public final Port.PortInput createOutput() {
        return new VideoOutput(this);
    }

    /**
     * Builds a new VideoInput bound to this node on each call; createState forwards here.
     */
    public final Port.PortOutput createInput() {
        return new VideoInput(this);
    }

    @Override
    public final Port.PortInput createEvent() {
        return createOutput();
    }

    @Override
    public final Port.PortOutput createState() {
        return createInput();
    }

    /**
     * The state check does not change the result: SUCCESS comes back in every state, and the
     * sample is neither read nor passed on.
     */
    @Override
    public final StatusCode2 doProcess(MediaSample slot) {
        if (isNotState(GiftLevel.State.STATE_RUNNING)) {
            return AdsHandler.SUCCESS;
        }

        return AdsHandler.SUCCESS;
    }

    public Dispatchers(String name, Port.PortDirection direction) {
        super(name, direction);
    }

    public static final class VideoOutput extends BaseProcessor.ProcessorEvent {
        public final Dispatchers session;
        /**
         * Proposed output format of major type VIDEO and sub type TEXTURE_NORMAL; checkFormat
         * writes width, height and frame rate into its profile with no null check on that profile.
         */
        public final CodecResult outputFormat;

        public VideoOutput(Dispatchers session) {
            super(session, 0);
            this.session = session;
            this.outputFormat = new CodecResult(
                    CodecResult.SdkHolder.VIDEO,
                    CodecResult.SubType.TEXTURE_NORMAL,
                    null, null);
        }

        /**
         * Runs after the base setFormat has stored the format, and reads format.profile.frameRate,
         * so the profile must be non-null. Each call replaces session.decoder and its listener, so
         * an earlier counter is no longer reachable from the session.
         */
        public final void onFormatSet(CodecResult format) {
            this.format = StreamFormat.of(format);
            final FrameRateCounter counter = new FrameRateCounter(format.profile.frameRate);
            final Dispatchers session = this.session;
            session.decoder = counter;
            final FrameJankListener listener = new FrameJankListener();
            session.decoder.callback = listener;
        }

        public final int getOutputCount() {
            return 1;
        }

        /**
         * Used as the value of getBufferAlignment.
         */
        public final int getPriority() {
            return 1;
        }

        /**
         * Checks run in order and the first failure sets the code: a major type other than VIDEO
         * gives MAJOR_TYPE_NOT_MATCHED, a sub type other than the two texture kinds gives
         * SUB_TYPE_NOT_MATCHED, a null profile gives FORMAT_TYPE_NOT_OFFER, and a width or height
         * of zero or less gives RANGE_INVALIDATE. For example 1280x720 passes and is copied into
         * outputFormat, while 1280x0 gives RANGE_INVALIDATE and leaves outputFormat as it was.
         */
        public final CallBizInfo checkFormat(CodecResult format) {
            CallBizInfo info;
            // The do/while(false) block lets each failed check break straight to the single
            // return.
            do {
                if (format.type != CodecResult.SdkHolder.VIDEO) {
                    info = CallBizInfo.MAJOR_TYPE_NOT_MATCHED;
                    break;
                }

                CodecResult.SubType textureNormal = CodecResult.SubType.TEXTURE_NORMAL;
                CodecResult.SubType subType = format.subType;
                if (subType != textureNormal
                        && subType != CodecResult.SubType.TEXTURE_NORMAL_BY_LIVE_STREAM) {
                    info = CallBizInfo.SUB_TYPE_NOT_MATCHED;
                    break;
                }

                final VideoProfile profile = format.profile;
                if (profile == null) {
                    info = CallBizInfo.FORMAT_TYPE_NOT_OFFER;
                    break;
                }

                int width = profile.width;
                if (width > 0) {
                    int height = profile.height;
                    if (height > 0) {
                        VideoProfile proposal = outputFormat.profile;

                        // Accepting a format changes outputFormat as a side effect, so the
                        // proposal follows the last accepted input; the frame rate is copied
                        // without any range check.
                        proposal.width = width;
                        proposal.height = height;
                        proposal.frameRate = profile.frameRate;

                        info = CallBizInfo.CONNECTED_SUCCESS;
                        break;
                    }
                }
                // Reached when width <= 0 or height <= 0, for example 0x720.
                info = CallBizInfo.RANGE_INVALIDATE;
            } while(false);

            return info;
        }

        @Override
        public final void setFormat(CodecResult format) {
            // The base class stores the format first; only then does onFormatSet build the counter
            // from it.
            super.setFormat(format);
            onFormatSet(format);
        }

        @Override
        public final int getBufferCount() {
            return getOutputCount();
        }

        @Override
        public final int getBufferAlignment() {
            return getPriority();
        }

        @Override
        public final CallBizInfo acceptFormat(CodecResult format) {
            return checkFormat(format);
        }
    }

    public static final class VideoInput extends BaseProcessor.ProcessorState {
        /**
         * The format most recently offered by getFormats; it stays null until getFormats runs and
         * is passed to FormatMatcher.match as it is.
         */
        public CodecResult lastFormat;
        public final Dispatchers session;

        public VideoInput(Dispatchers channel) {
            super(channel, 0);
            this.session = channel;
        }

        public final CallBizInfo matchFormat(CodecResult format) {
            // The verdict comes from FormatMatcher.match comparing the offered format with the
            // incoming one, converted by CallBizInfo.fromMatch.
            return CallBizInfo.fromMatch(FormatMatcher.match(lastFormat, format));
        }

        public final int getBufferCount(CodecResult format) {
            return 1;
        }

        public final int getQueueDepth() {
            return 1;
        }

        public final Vector<CodecResult> getFormats() {
            // The source's sub type, size and frame rate are copied, but the major type is set to
            // VIDEO whatever the source's type is.
            final CodecResult audioFormat = session.getAccountInfoDao.format;
            // Each call replaces lastFormat, so isFormatAcceptable compares against the latest
            // offer.
            this.lastFormat = new CodecResult(
                    CodecResult.SdkHolder.VIDEO,
                    audioFormat.subType,
                    null, null);

            VideoProfile srcProfile = audioFormat.profile;
            VideoProfile dstProfile = lastFormat.profile;

            dstProfile.width = srcProfile.width;
            dstProfile.height = srcProfile.height;
            dstProfile.frameRate = srcProfile.frameRate;

            Vector<CodecResult> result = new Vector<>();
            result.add(this.lastFormat);
            return result;
        }

        @Override
        public final CallBizInfo isFormatAcceptable(CodecResult format) {
            return matchFormat(format);
        }

        @Override
        public final int getAllocationSize(CodecResult format) {
            return getBufferCount(format);
        }

        @Override
        public final int getRequiredBuffers() {
            return getQueueDepth();
        }

        @Override
        public final Vector getOutputFormats() {
            return getFormats();
        }
    }

    /**
     * onReport writes a debug line with the skipped frame count and elapsed time, then an info
     * line that embeds a code string, a map of the three report values as strings, and constant
     * priority and percent fields.
     */
    public static final class FrameJankListener implements FrameRateCounter.Callback2, PayMarker {
        @Override
        public final void onReport(int skippedFrames, long elapsedTime, long threshold) {
            String tag = AppUtils.stripNoiseChars("Vid$eoF%ram&eOu'tpu(tPr)oce*sso+r");
            StringBuilder builder = new StringBuilder();
            StringAppendUtils.appendLabeledInt("onJ$ank%Hap&pen'ed:( ", builder, skippedFrames, " fr$ame%s, &cos't ");
            Logger.debug(tag, builder.append(elapsedTime).append(AppUtils.stripNoiseChars(" pe$r f%ram&e")).toString());

            String logCode = AppUtils.stripNoiseChars("ext$ern%al_&pro'ces(sin)g_j*ank");
            // Values are turned into strings with String.valueOf; the map is only used in the log
            // text built below.
            final ArrayMap<String, String> params = new ArrayMap<>();
            params.put(AppUtils.stripNoiseChars("ext$0"), String.valueOf(skippedFrames));
            params.put(AppUtils.stripNoiseChars("ext$1"), String.valueOf(elapsedTime));
            params.put(AppUtils.stripNoiseChars("ext$2"), String.valueOf(threshold));

            String managerTag = AppUtils.stripNoiseChars("Sta$tis%tic&sMa'nag(er");
            StringBuilder eventSb = new StringBuilder();
            Logger.info(managerTag,
                    eventSb.append(FileStringUtils.appendLabel("lis$ten%er &== 'nul(l, )los*t: ", eventSb)
                    .append(AppUtils.stripNoiseChars("Sta$tis%tic&sLo'g{m(Cod)e='"))
                        .append(logCode)
                        .append('\'')
                    .append(AppUtils.stripNoiseChars(", m$Par%ams&=")).append(params)
                    .append(AppUtils.stripNoiseChars(", m$Pri%ori&ty=")).append(0)
                    .append(AppUtils.stripNoiseChars(", m$Per%cen&t=")).append(100)
                    .append('}')
                    .toString()).toString());
        }
    }
}
