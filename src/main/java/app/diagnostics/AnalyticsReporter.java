/*
 * Builds main-looper timers, logs a summary of the device's Build fields, and sends three kinds of
 * analytics events: message send, connection and web load. Each event method follows the same
 * path. It builds a text line in a StringBuilder and invokes the shared ResourceHelper callback if
 * one is set. It then looks up a UrlRequestFactory through AppJoint and fills the returned
 * ReportBuilder with string parameters, sets its attempt field and calls reset. Only message-send
 * and connection reports are gated by the remote-config bucket. A missing UrlRequestFactory
 * implementation throws IllegalStateException instead of silently dropping the event.
 */
package app.diagnostics;

import android.os.Build;
import android.os.Looper;

import app.api.UrlRequestFactory;
import app.cache3.ReportBuilder;
import app.callback3.Callback2;
import app.handlers.LogMessages;
import app.info2.RemoteConfig2;
import app.offline.ResourceHelper;
import app.text.AppUtils;
import app.text.MessageFormatter;
import app.util3.AppLogger;

import TextHelpers.TextCodec;

import debug.DebugFormatter;

import unnamed.FragmentedMp4Factory;

import kotlin.ranges.IntRange;

import app.startup.StartupTracker.RequestTimer;
import app.startup.StartupTracker.TimeoutTimer;

import com.beltevik.lib.appjoint.AppJoint;

import java.util.Map;

public final class AnalyticsReporter {

    /**
     * Uses the main looper and passes 10000 and 120000, the same pair createRequestTimer passes,
     * so the two timer kinds share their values.
     */
    public static TimeoutTimer createTimeoutTimer() {
        Looper looper = Looper.getMainLooper();
        return new TimeoutTimer(10000L, 120000L, looper);
    }

    /**
     * Same looper and value pair as createTimeoutTimer, plus the action label carried by the
     * RequestTimer.
     */
    public static RequestTimer createRequestTimer(String action) {
        Looper looper = Looper.getMainLooper();
        return new RequestTimer(action, 10000L, 120000L, looper);
    }

    /**
     * Each Build value goes in after its label through appendTwoStrings, and the SDK level is
     * appended as an int. The whole text passes through TextCodec.encode before AppLogger.info, so
     * the log holds the encoded form, not plain text.
     */
    public static final void dumpDeviceInfo() {
        String tag = AppUtils.stripNoiseChars("dq-$Per%fRe&por'tHe(lpe)r");
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("\n  $   %   &Bui'ld (Inf)o:\n*   +   ,  -- DE.BUG/: f0als1e\n 2   3   4 - 5Bui6ld.7TYP8E: "));
        FragmentedMp4Factory.appendTwoStrings(sb, Build.TYPE, "\n  $   %   &- B'uil(d.T)AGS*: ");
        FragmentedMp4Factory.appendTwoStrings(sb, Build.TAGS, "\n  $   %   &- M'anu(fac)tur*er:+ ");
        FragmentedMp4Factory.appendTwoStrings(sb, Build.MANUFACTURER, "\n  $   %   &- M'ode(l: ");
        FragmentedMp4Factory.appendTwoStrings(sb, Build.MODEL, "\n  $   %   &- S'DK:( ");
        sb.append(Build.VERSION.SDK_INT).append(AppUtils.stripNoiseChars("\n  $  "));
        String str = sb.toString();
        AppLogger.info(tag, TextCodec.encode(str));
    }

    public static void reportMessageSend(int code, String message, String messageId) {
        boolean shouldReport;
        Map<?, ?> params = RemoteConfig2.INSTANCE.buildAnalyticsParams();
        // The bucket comes from the remote-config analytics params. A null bucket skips the
        // report, and a non-numeric one makes Integer.parseInt throw NumberFormatException out of
        // this method.
        String bucket = (String) params.get(AppUtils.stripNoiseChars("buc$ket"));

        // IntRange is inclusive at both ends: bucket "4" or "9" reports, while "12" or "-1"
        // returns early.
        IntRange range = new IntRange(0, 9);
        Integer bucketVal = bucket != null ? Integer.parseInt(bucket) : null;
        shouldReport = (bucketVal != null && range.contains(bucketVal));

        if (!shouldReport) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        LogMessages.appendFields("act$ion%:ft&_im'_me(ssa)ge_*sen+d,t,ype-:", sb, message, ",co$de:", code);
        sb.append(AppUtils.stripNoiseChars(",ms$g:")).append(messageId);

        // The shared ResourceHelper callback, when present, is invoked before each report is
        // built; with no callback this step is skipped.
        Callback2 callback = ResourceHelper.instance;
        if (callback != null) {
            callback.invoke();
        }

        String event = AppUtils.stripNoiseChars("ft_$im_%mes&sag'e_s(end");

        AppJoint.Companion.getClass();
        // The factory is resolved on every call, not cached, so a missing implementation throws on
        // every report attempt.
        Object service = AppJoint.b5.b5(UrlRequestFactory.class);
        if (service == null) {
            String err = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
            throw new IllegalStateException(err.toString());
        }

        // The event name selects the request; type, code and msg are then added as string
        // parameters, and attempt is set to 0 before reset.
        ReportBuilder builder = ((UrlRequestFactory) service).createRequest(event);
        builder.request(AppUtils.stripNoiseChars("typ$e"), message);
        builder.request(AppUtils.stripNoiseChars("cod$e"), String.valueOf(code));
        builder.request(AppUtils.stripNoiseChars("msg"), messageId);
        builder.attempt = 0;
        builder.reset();
    }

    public static void reportConnection(long duration, int code, String message) {
        boolean shouldReport;
        Map<?, ?> params = RemoteConfig2.INSTANCE.buildAnalyticsParams();
        String bucket = (String) params.get(AppUtils.stripNoiseChars("buc$ket"));

        // Same bucket gate as reportMessageSend: a null bucket or one outside 0..9 sends nothing.
        IntRange range = new IntRange(0, 9);
        Integer bucketVal = bucket != null ? Integer.parseInt(bucket) : null;
        shouldReport = (bucketVal != null && range.contains(bucketVal));

        if (!shouldReport) {
            return;
        }

        StringBuilder sb = new StringBuilder();
        DebugFormatter.ListLoopHelper.appendActionDetails("act$ion%:ft&_im'_co(nne)ct,*dur+ati,on:", sb, duration, ",co$de:");
        sb.append(code).append(AppUtils.stripNoiseChars(",ms$g:")).append(message);

        Callback2 callback2 = ResourceHelper.instance;
        if (callback2 != null) {
            callback2.invoke();
        }

        String url = AppUtils.stripNoiseChars("ft_$im_%con&nec't");

        AppJoint.Companion.getClass();
        Object service = AppJoint.b5.b5(UrlRequestFactory.class);
        if (service == null) {
            String err = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
            throw new IllegalStateException(err.toString());
        }

        ReportBuilder builder = ((UrlRequestFactory) service).createRequest(url);
        // duration and code are converted with String.valueOf; message is passed as given.
        builder.request(AppUtils.stripNoiseChars("dur$ati%on"), String.valueOf(duration));
        builder.request(AppUtils.stripNoiseChars("cod$e"), String.valueOf(code));
        builder.request(AppUtils.stripNoiseChars("msg"), message);
        // The connection report sets attempt to 1, where the message-send and web-load reports set
        // 0.
        builder.attempt = 1;
        builder.reset();
    }

    /**
     * No bucket check here, so web-load events are built whatever the remote config says.
     */
    public static void reportWebLoad(int code, String url, String message, long duration) {
        StringBuilder sb = new StringBuilder();
        Trace2.TextHelper.appendEncodedPair("act$ion%:ft&_we'b_l(oad),ur*l:", sb, url, ",du$rat%ion&:");
        sb.append(duration).append(AppUtils.stripNoiseChars(",co$de:")).append(code).append(AppUtils.stripNoiseChars(",ms$g:")).append(message);

        Callback2 callback = ResourceHelper.instance;
        if (callback != null) {
            callback.invoke();
        }

        String event = AppUtils.stripNoiseChars("ft_$web%_lo&ad");

        AppJoint.Companion.getClass();
        Object service = AppJoint.b5.b5(UrlRequestFactory.class);
        if (service == null) {
            String err = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), UrlRequestFactory.class, " in$ter%fac&e");
            throw new IllegalStateException(err.toString());
        }

        // Four parameters are added here (url, duration, code, msg), one more than the other two
        // reports carry.
        ReportBuilder builder = ((UrlRequestFactory) service).createRequest(event);
        builder.request(AppUtils.stripNoiseChars("url"), url);
        builder.request(AppUtils.stripNoiseChars("dur$ati%on"), String.valueOf(duration));
        builder.request(AppUtils.stripNoiseChars("cod$e"), String.valueOf(code));
        builder.request(AppUtils.stripNoiseChars("msg"), message);
        builder.attempt = 0;
        builder.reset();
    }
}
