/*
 * Shows a payment web page for one order in an AgentWeb view and reports timing and error events
 * for it. A caller opens the screen through start, which stamps the shared static start time and
 * passes the URL and the order as intent extras. onCreate reads them back, measures the time
 * elapsed since that stamp and loads the URL. The inner web client reports the first page start,
 * the first fully loaded finish and the first link override once each, using flags that begin true
 * and are cleared on first use. Links without a web prefix go to other apps, and activity
 * lifecycle calls are forwarded to AgentWeb's web lifecycle.
 */
package ui.web.payment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageButton;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.renvero.yapsdk.yap.model.TranOdr;

import app.analytics7.AnalyticsReporter;
import chat.beltevik.videocall.R;
import app.ui4.DialogActionClickRouter;
import app.support.Logger;
import app.pay6.PayUtils;
import app.pay6.PaymentTracker;
import pay.TrackKeys;
import text.StringDecoder;

public class PaymentWebActivity extends AppCompatActivity {
    /** BaseWebActivity's companion, which the back click (app.ui4 click routers) reads before going back, as for the web screens built on BaseWebActivity. */
    public static final webbase.BaseWebActivity.Companion baseCompanion = webbase.BaseWebActivity.Companion;

    /**
     * Log tag for every debug line of this screen, including the lines from the inner web client.
     */
    public static final Logger.LogTag LOG = new Logger.LogTag(StringDecoder.stripNoiseChars("Web$Act%ivi&ty"));

    public String webUrl;
    /**
     * Static so that start, which runs before the activity exists, shares it with the new
     * instance's onCreate and page callbacks; a later start call resets it, so timings count from
     * the most recent launch.
     */
    public static long startTime;
    public String orderId;
    public TranOdr tranOdr;
    public AgentWeb agentWeb;
    /**
     * Each of these three flags lets its event be reported once per activity instance: the
     * matching callback clears it on first use, so later pages or redirects on the same screen are
     * only logged.
     */
    public boolean urlOverrideFirst = true;
    public boolean pageStartPending = true;
    public boolean pageFinishPending = true;

    /**
     * The same request code goes into the extra and into startActivityForResult; the tracking
     * event here carries an elapsed time of 0 because this call sets the reference time.
     */
    public static void start(Activity activity, TranOdr tranOdr, String url) {
        startTime = System.currentTimeMillis();
        Logger.debug(LOG, StringDecoder.stripNoiseChars("tim$e: ") + System.currentTimeMillis());
        PaymentTracker.trackPayment(activity, StringDecoder.stripNoiseChars("web$_ur%l_r&ece'ive(d"), tranOdr, url, 0);
        Intent intent = new Intent(activity, PaymentWebActivity.class);
        intent.putExtra(StringDecoder.stripNoiseChars("web$_ur%l"), url);
        intent.putExtra(StringDecoder.stripNoiseChars("tra$nOd%r"), tranOdr);
        intent.putExtra(StringDecoder.stripNoiseChars("req$ues%tCo&de"), 10005);
        activity.startActivityForResult(intent, 10005);
    }

    @Override
    public final void onBackPressed() {
        // The result bundle carries the order id and is set before super.onBackPressed so it is in
        // place when the activity finishes; orderId is still null here if onCreate returned early.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.stripNoiseChars("odr$Id"), orderId);
        intent.putExtras(bundle);
        setResult(10002, intent);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tran_activity_web);
        // getParcelableExtra returns null when the extra is missing, and the check below handles
        // that case.
        this.tranOdr = getIntent().getParcelableExtra(StringDecoder.stripNoiseChars("tra$nOd%r"));
        // If the order is missing or its id is empty, finish() is called and this method returns
        // without the tracking and web setup below.
        if (null == this.tranOdr || TextUtils.isEmpty(this.tranOdr.getmOdrId())) {
            Logger.debug(LOG, StringDecoder.stripNoiseChars("Tra$nOd%r a&nd 'odr(Id )can* no+t n,ull-!"));
            finish();
            return;
        } else {
            this.orderId = this.tranOdr.getmOdrId();
            this.webUrl = getIntent().getStringExtra(StringDecoder.stripNoiseChars("web$_ur%l"));
        }
        // Example: start at 1,000,000 ms and create at 1,000,350 ms gives passed = 350, which is
        // logged and sent with the created event; if start never ran in this process, startTime is
        // 0 and passed equals the whole clock value.
        long now = System.currentTimeMillis();
        long passed = now - startTime;
        Logger.debug(LOG, StringDecoder.stripNoiseChars("cre$ate% : ") + passed + StringDecoder.stripNoiseChars(" ms"));
        PaymentTracker.trackPayment(this, StringDecoder.stripNoiseChars("web$_ac%tiv&ity'_cr(eat)ed"), this.tranOdr, this.webUrl, passed);
        // The back icon may be absent from the layout; when present, its click is routed through
        // DialogActionClickRouter rather than handled here.
        View backBtn = (AppCompatImageButton) findViewById(R.id.back_ic);
        if (null != backBtn) {
            backBtn.setOnClickListener(new DialogActionClickRouter(this, 1));
        }
        // AgentWeb builds the WebView inside the FrameLayout at full size, attaches the payment
        // client below for all page callbacks and starts loading webUrl, which is null if that
        // extra was absent.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent((FrameLayout) findViewById(R.id.fl), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new PaymentWebViewClient())
                .createAgentWeb()
                .go(webUrl);
    }

    public final class PaymentWebViewClient extends WebViewClient {
        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (!TextUtils.isEmpty(url))
                Logger.debug(LOG, StringDecoder.stripNoiseChars("onP$age%Sta&rte'd u(rl:) ") + url);
            // Only the first page start after launch is tracked; later page starts from redirects
            // are only logged.
            if (pageStartPending) {
                pageStartPending = false;
                long now = System.currentTimeMillis();
                long passed = now - startTime;
                Logger.debug(LOG, StringDecoder.stripNoiseChars("sta$rt %: ") + passed + StringDecoder.stripNoiseChars(" ms"));
                PaymentTracker.trackPayment(PaymentWebActivity.this, StringDecoder.stripNoiseChars("web$_pa%ge_&loa'd_s(tar)t"), tranOdr, url, passed);
            }
        }

        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!TextUtils.isEmpty(url))
                Logger.debug(LOG, StringDecoder.stripNoiseChars("onP$age%Fin&ish'ed (url): ") + url + StringDecoder.stripNoiseChars(" pr$oce%ss:& ") + view.getProgress());
            // onPageFinished can fire more than once and before progress reaches 100, so the
            // finish event waits for a call at full progress and is then reported once.
            if (view.getProgress() == 100 && pageFinishPending)
            {
                pageFinishPending = false;
                long now = System.currentTimeMillis();
                long passed = now - startTime;
                Logger.debug(LOG, StringDecoder.stripNoiseChars("fin$ish% : ") + passed + StringDecoder.stripNoiseChars(" ms"));
                PaymentTracker.trackPayment(PaymentWebActivity.this, StringDecoder.stripNoiseChars("web$_pa%ge_&loa'd_f(ini)sh"), tranOdr, url, passed);
            }
        }

        @Override
        public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // The request, its URL and its path are each checked because any of them may be null;
            // paths ending with the excluded suffix are logged but not reported as payment page
            // errors.
            if (null != request && null != request.getUrl() && null != request.getUrl().getPath()
                    && !TextUtils.isEmpty(request.getUrl().getPath()) && null != errorResponse) {
                Logger.debug(LOG, StringDecoder.stripNoiseChars("onR$ece%ive&dHt'tpE(rro)r: ") + request.getUrl() + StringDecoder.stripNoiseChars(" er$ror%: ") + errorResponse.getStatusCode());
                if (!request.getUrl().getPath().endsWith(StringDecoder.stripNoiseChars("fav$ico%n.i&co")))
                    PayUtils.reportWebError(PaymentWebActivity.this, tranOdr, String.valueOf(errorResponse.getStatusCode()), errorResponse.toString());
            }
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // super runs first, so whatever the base client does with the handler happens before
            // the error is logged and reported with its primary error code.
            super.onReceivedSslError(view, handler, error);
            if (null != error) {
                Logger.debug(LOG, StringDecoder.stripNoiseChars("onR$ece%ive&d S'sl (Err)or:* ") + error);
                PayUtils.reportWebError(PaymentWebActivity.this, tranOdr, String.valueOf(error.getPrimaryError()), error.toString());
            }
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (null != request && null != request.getUrl()) {
                Logger.debug(LOG, StringDecoder.stripNoiseChars("ove$rri%de &2 u'rl:( ") + request.getUrl().toString());
                // The first overridden navigation is treated as the page having launched, and the
                // analytics event is sent once with the order's fields; it is skipped entirely
                // when the order is null.
                if (urlOverrideFirst) {
                    urlOverrideFirst = false;
                    TranOdr odr = tranOdr;
                    String event = StringDecoder.stripNoiseChars("pay$_we%b_l&aun'ch_(suc");
                    // Report the first launch of the payment page
                    if (odr != null) {
                        String phoneNumber = odr.getPhoneNumber();
                        // When the phone number is empty, a fixed value is reported in its place.
                        String phone = TextUtils.isEmpty(phoneNumber) ? StringDecoder.stripNoiseChars("") : phoneNumber;
                        // The extra info entry may be absent, so its string form is used only when
                        // it is non-null.
                        Object extInfo = odr.getExtInfo(StringDecoder.stripNoiseChars("odr$_tr%an_&typ'e"));
                        String emptyValue = StringDecoder.stripNoiseChars("");
                        String orderPayType = extInfo != null ? extInfo.toString() : emptyValue;
                        String payTypeName = StringDecoder.stripNoiseChars("");
                        String payOrderName = StringDecoder.stripNoiseChars("");
                        String payOrderCode = StringDecoder.stripNoiseChars("");
                        String payOrderLevel = StringDecoder.stripNoiseChars("");
                        AnalyticsReporter.getInstance()
                                .report(PaymentWebActivity.this, event, odr.getUid(), TrackKeys.KEY_MID, odr.getMid(),
                                        TrackKeys.KEY_ORDER_ID, odr.getmOdrId(),
                                        StringDecoder.stripNoiseChars("uid"), odr.getUid(),
                                        StringDecoder.stripNoiseChars("amo$unt"), odr.getTranAmt(),
                                        StringDecoder.stripNoiseChars("uni$t"), odr.getUnit(),
                                        StringDecoder.stripNoiseChars("pho$ne"), phone,
                                        StringDecoder.stripNoiseChars("cal$lba%ck_&url"), odr.getCallbackUrl(),
                                        StringDecoder.stripNoiseChars("pay$_ch%ann&el"), odr.getTranType(null, null),
                                        StringDecoder.stripNoiseChars("p_m$id_%gro&up"), odr.getPMidGroup(null, null),
                                        StringDecoder.stripNoiseChars("cha$nne%l_i&d"), odr.getChannelId(),
                                        TrackKeys.KEY_ORDER_NAME, odr.getOdrName(),
                                        StringDecoder.stripNoiseChars("che$cks%um"), odr.getChecksum(),
                                        TrackKeys.KEY_SOURCE, TrackKeys.SOURCE_VALUE,
                                        StringDecoder.stripNoiseChars("pay$_ty%pe_&nam'e"), payTypeName,
                                        StringDecoder.stripNoiseChars("pay$_or%der&_na'me"), payOrderName,
                                        StringDecoder.stripNoiseChars("pay$_or%der&_co'de"), payOrderCode,
                                        StringDecoder.stripNoiseChars("pay$_or%der&_le'vel"), payOrderLevel,
                                        StringDecoder.stripNoiseChars("ord$er_%pay&_ty'pe"), orderPayType);
                    }
                }
            }
            // URLs with either of the two checked prefixes are loaded in this WebView and false is
            // returned; any other URI is handed to an intent for other apps, and true tells the
            // WebView not to load it.
            if (null != request && null != request.getUrl() && (request.getUrl().toString().startsWith(StringDecoder.stripNoiseChars("htt$p:/%/")) || request.getUrl().toString().startsWith(StringDecoder.stripNoiseChars("htt$ps:%//")))) {
                view.loadUrl(request.getUrl().toString());
                return false;
            } else {
                // startActivity throws when no app handles the URI; the exception is caught and
                // printed so the payment page stays open, and true is still returned.
                try {
                    if (null != request && null != request.getUrl()) {
                        startActivity(new Intent(StringDecoder.stripNoiseChars("and$roi%d.i&nte'nt.(act)ion*.VI+EW"), Uri.parse(request.getUrl().toString())));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }
    }

    @Override
    public final void onPause() {
        // agentWeb is null when onCreate returned early, so each lifecycle forward is guarded; the
        // web content pauses before the activity's own super call.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();

    }

    @Override
    public final void onResume() {
        // The web content resumes before super.onResume, mirroring the order used in onPause.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        // The web view is destroyed before super.onDestroy, with the same null guard for an early
        // return from onCreate.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
