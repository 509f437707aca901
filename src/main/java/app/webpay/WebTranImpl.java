/*
 * Runs the web payment flow for one order on top of TranHandler. handleOdrResult posts the order
 * through TortaTixTask, and its callback checks the reply in order: success flag, then uid, mid,
 * amount and merchant order id against the local TranOdr. When every check passes, it stores reply
 * and order in a WebTranContext and calls tranTask.onReady. handleSimple then opens
 * PaymentWebActivity at the reply's jump URL, and handleActivityResult queries the transaction
 * status, which WebTranCallback relays to the listener. Card, ipu and option tasks are always
 * rejected with error code 6.
 */
package app.webpay;

import android.app.Activity;

import app.analytics7.AnalyticsReporter;
import app.config12.DefaultConfig;
import app.env.EnvConfig;
import app.net2.ApiRequest;
import app.net2.RequestConfig;
import app.net2.ResponseCallback;
import app.pay6.ConfigKeys;
import app.pay6.OrderParams;
import app.pay6.PayUtils;
import app.payment3.SendTranParamRequest;
import strings.StringMatcher;
import app.text.AppUtils;
import app.tran.base.TranCallback;
import app.tran.base.TranCallbacks;
import app.transaction.TranHandler;
import app.transaction.TranTask;
import app.tortatix.TortaTixTask;
import kotlin.Unit;
import ui.web.payment.PaymentWebActivity;

import com.renvero.webyap.yap.network.TortaTixResponse;
import com.renvero.yapsdk.yap.model.TranError;
import com.renvero.yapsdk.yap.model.TranOdr;
import com.renvero.yapsdk.yap.model.TranOption;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class WebTranImpl extends TranHandler {
    /**
     * Created lazily by the first order reply that passes every check and reused after that.
     * detachActivity calls reset on it but leaves the field set.
     */
    public WebTranContext tranContext;
    /**
     * Set by the order callback before any check runs, so it may hold a null or rejected reply.
     */
    public TortaTixResponse odrResponse;
    /**
     * Order given to handleOdrResult. The reply's fields are compared against it, and it feeds the
     * analytics report in handleSimple.
     */
    public TranOdr tranOdr;

    @Override
    public final void handleCard(final TranTask.CardTask cardTask) {
        // Card tasks are never processed here, and every call ends in reportError with code 6.
        String s = AppUtils.stripNoiseChars("Web$Odr%Imp&l t'he (Web)Tra*n n+ot ,sup-por.t c/ard");

        if (this.odrResponse != null) {
            this.odrResponse.getOdrId();
        }

        this.reportError(6, s);
    }

    @Override
    public final void handleOdrResult(final TranOdr tranOdr, final TranTask tranTask) {
        // Stored before the null check, so a null order also replaces an earlier one, and in that
        // case no request is sent.
        this.tranOdr = tranOdr;
        if (tranOdr != null) {
            // The order is tagged as a web transaction before OrderParams.fill reads it into the
            // request parameters.
            this.tranOdr.setTranType(TranOdr.TRAN_TYPE.WEBTRAN);

            int defaultCode = TortaTixTask.DEFAULT_CODE;
            Activity activity = this.activity;

            // Callback for the order request. Each path ends in exactly one reportError call or,
            // after all checks pass, in tranTask.onReady.
            ResponseCallback<TortaTixResponse> odrCallback = new ResponseCallback<TortaTixResponse>() {
                @Override
                public final void onError(final Exception e) {
                    String message;
                    // A non-empty exception message is reported with code 5. A null exception, or
                    // a null or empty message, falls back to the fixed serverError text, also with
                    // code 5.
                    if (e == null) {
                        message = null;
                    } else {
                        message = e.getMessage();
                    }

                    boolean messageEmpty = false;
                    checkMessage:
                    {
                        if (message != null) {
                            if (message.length() != 0) {
                                messageEmpty = false;
                                break checkMessage;
                            }
                        }

                        messageEmpty = true;
                    }

                    if (!messageEmpty) {
                        message = ((e == null) ? null : e.getMessage());
                        AppUtils.stripNoiseChars("");
                        WebTranImpl.this.reportError(5, message);
                    } else {
                        String serverError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'ser(ver) er*ror+, t,ry -it .lat/er.");
                        WebTranImpl.this.reportError(5, serverError);
                    }
                }

                @Override
                public final void onSuccess(final TortaTixResponse tortaTixResponse) {
                    // Kept before checking, so later error paths and handleSimple see this reply
                    // even if it is rejected.
                    WebTranImpl.this.odrResponse = tortaTixResponse;
                    // A null reply is reported with code 5 and the fixed server error text.
                    if (WebTranImpl.this.odrResponse == null) {
                        String serverError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'ser(ver) er*ror+, t,ry -it .lat/er.");
                        AppUtils.stripNoiseChars("");
                        WebTranImpl.this.reportError(5, serverError);

                    } else if (!WebTranImpl.this.odrResponse.isSuc()) {

                        String msg = WebTranImpl.this.odrResponse.getMsg();

                        // The labelled blocks reduce to three cases. An order error with a
                        // non-empty msg reports code 8 with msg. Otherwise, a non-empty msg
                        // reports code 5 with msg. Otherwise, the fixed server error text is
                        // reported with code 5. For example, isOdrError true with an empty msg
                        // falls to the last case.
                        boolean odrError = WebTranImpl.this.odrResponse.isOdrError();
                        boolean noOdrErrorMessage = false;
                        boolean noMessage = false;
                        checkOdrError:
                        {
                            if (odrError) {
                                boolean messageEmpty = false;
                                checkMessage:
                                {
                                    if (msg != null) {
                                        if (msg.length() != 0) {
                                            messageEmpty = false;
                                            break checkMessage;
                                        }
                                    }
                                    messageEmpty = true;
                                }
                                if (!messageEmpty) {
                                    if (msg != null) {
                                        if (msg.length() != 0) {
                                            noOdrErrorMessage = false;
                                            break checkOdrError;
                                        }
                                    }
                                    noOdrErrorMessage = true;
                                    break checkOdrError;
                                }
                            }
                            noOdrErrorMessage = true;
                        }
                        if (!noOdrErrorMessage) {
                            AppUtils.stripNoiseChars("");
                            WebTranImpl.this.reportError(8, msg);

                        } else {
                            checkPlainMessage:
                            {
                                if (msg != null) {
                                    if (msg.length() != 0) {
                                        noMessage = false;
                                        break checkPlainMessage;
                                    }
                                }
                                noMessage = true;
                            }
                            if (!noMessage) {
                                AppUtils.stripNoiseChars("");
                                WebTranImpl.this.reportError(5, msg);

                            } else {
                                String serverError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'ser(ver) er*ror+, t,ry -it .lat/er.");
                                AppUtils.stripNoiseChars("");
                                WebTranImpl.this.reportError(5, serverError);
                            }
                        }
                    } else if (WebTranImpl.this.tranOdr == null) {
                        // A successful reply with no stored order has nothing to compare against,
                        // so it is rejected with code 6.
                        String emptyOdrError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'the( tr)anO*dr +obj, is- em.pty/.");
                        AppUtils.stripNoiseChars("");
                        WebTranImpl.this.reportError(6, emptyOdrError);

                    } else {
                        // The local uid must be non-empty, the reply's uid must be non-empty, and
                        // the two must match. Each failure reports code 6 once and leaves
                        // uidMatches false.
                        boolean uidMatches = false;
                        checkUid:
                        {
                            String uid = WebTranImpl.this.tranOdr.getUid();
                            if (uid != null) {
                                if (uid.length() != 0) {
                                    String responseUid = WebTranImpl.this.odrResponse.getUid();
                                    if (responseUid != null && responseUid.length() != 0) {
                                        if (!StringMatcher.matches((WebTranImpl.this.tranOdr == null) ? null : WebTranImpl.this.tranOdr.getUid(), WebTranImpl.this.odrResponse.getUid(), false)) {
                                            WebTranImpl.this.odrResponse.getOdrId();
                                            String uidError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'the( ui)d i*s n+ot ,cor-rec.t.");
                                            WebTranImpl.this.reportError(6, uidError);

                                        } else {
                                            uidMatches = true;
                                            break checkUid;
                                        }
                                    } else {
                                        String emptyUidError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'the( tr)anO*dr'+s u,id -is .emp/ty.");
                                        AppUtils.stripNoiseChars("");
                                        WebTranImpl.this.reportError(6, emptyUidError);

                                    }
                                } else {
                                    String emptyUidError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'the( tr)anO*dr'+s u,id -is .emp/ty.");
                                    AppUtils.stripNoiseChars("");
                                    WebTranImpl.this.reportError(6, emptyUidError);

                                }
                            } else {
                                String emptyUidError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'the( tr)anO*dr'+s u,id -is .emp/ty.");
                                AppUtils.stripNoiseChars("");
                                WebTranImpl.this.reportError(6, emptyUidError);

                            }
                            // Reached only after one of the uid error paths has already reported,
                            // because the match path breaks out before this line.
                            uidMatches = false;
                        }
                        if (uidMatches) {
                            // After the uid, the checks run in a fixed order: mid, then amount
                            // (tranAmt against the reply's yapAmt), then merchant order id. The
                            // first mismatch reports code 6 and ends the chain.
                            if (!StringMatcher.matches((WebTranImpl.this.tranOdr == null) ? null : WebTranImpl.this.tranOdr.getMid(), WebTranImpl.this.odrResponse.getMid(), false)) {
                                WebTranImpl.this.odrResponse.getOdrId();
                                String midError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'the( mi)d i*s n+ot ,cor-rec.t.");
                                WebTranImpl.this.reportError(6, midError);

                            } else if (!StringMatcher.matches((WebTranImpl.this.tranOdr == null) ? null : WebTranImpl.this.tranOdr.getTranAmt(), WebTranImpl.this.odrResponse.getYapAmt(), false)) {
                                WebTranImpl.this.odrResponse.getOdrId();
                                String amountError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'the( tr)anA*mt +is ,not- co.rre/ct.");
                                WebTranImpl.this.reportError(6, amountError);

                            } else if (!StringMatcher.matches((WebTranImpl.this.tranOdr == null) ? null : WebTranImpl.this.tranOdr.getmOdrId(), WebTranImpl.this.odrResponse.getMOdrId(), false)) {
                                WebTranImpl.this.odrResponse.getOdrId();
                                String orderIdError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'the( m_)ord*er_+id ,is -not. co/rre0ct.");
                                WebTranImpl.this.reportError(6, orderIdError);

                            } else {
                                // Built once per handler, with the activity and callback current
                                // at that moment, and later orders reuse it.
                                if (WebTranImpl.this.tranContext == null) {
                                    WebTranImpl.this.tranContext = new WebTranContext();
                                    WebTranImpl.this.tranContext.activity = WebTranImpl.this.activity;
                                    WebTranImpl.this.tranContext.callback = WebTranImpl.this.getCallback();
                                }

                                if (WebTranImpl.this.tranContext == null) {
                                    String contextError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'the( tr)anI*mpl+ ob,j i-s n.ull/.");
                                    if (WebTranImpl.this.odrResponse != null) {
                                        WebTranImpl.this.odrResponse.getOdrId();
                                    }
                                    WebTranImpl.this.reportError(6, contextError);

                                } else {
                                    // Only a reply that passed every check reaches the context.
                                    // handleSimple and handleActivityResult read it from there and
                                    // do nothing useful without it.
                                    WebTranImpl.this.tranContext.response = WebTranImpl.this.odrResponse;
                                    WebTranImpl.this.tranContext.tranOdr = WebTranImpl.this.tranOdr;
                                    // A null task skips onReady, but the context has already been
                                    // filled.
                                    if (tranTask != null) {
                                        tranTask.onReady();
                                    }
                                }
                            }
                        }
                    }
                }
            };

            AppUtils.stripNoiseChars("act$ivi%ty");
            RequestConfig requestConfig = new RequestConfig<>();
            // EnvConfig chooses the base URL, and the path is the order path in both cases.
            if (EnvConfig.INSTANCE.useAltHost) {
                requestConfig.baseUrl = ApiRequest.ALT_BASE_URL;
                requestConfig.path = ApiRequest.ODR_PATH;
            } else {
                requestConfig.baseUrl = ApiRequest.BASE_URL;
                requestConfig.path = ApiRequest.ODR_PATH;
            }
            // The order's uid goes in as clientId. The sorted TreeMap is filled by
            // OrderParams.fill from the order, the task and the same tag string that getSdkName
            // uses.
            requestConfig.clientId = tranOdr.getUid();
            requestConfig.callback = odrCallback;
            TreeMap<String, String> params = new TreeMap<>();
            OrderParams.fill(tranOdr, tranTask, AppUtils.stripNoiseChars("web$pay"), params);
            requestConfig.params = params;

            // execute starts the request, and its outcome reaches odrCallback, not the caller of
            // handleOdrResult.
            new TortaTixTask(activity, requestConfig, ApiRequest.ODR_PATH).execute();

        }
    }

    @Override
    public final void handleActivityResult() {
        // Acts only when a vetted reply is stored in the context and the context still has an
        // activity; otherwise nothing is sent and no callback fires.
        if (this.tranContext != null && this.tranContext.response != null && this.tranContext.activity != null) {
            final String getOdrId = this.tranContext.response.getOdrId();
            // Requests the transaction status with the reply's mid, its order id in two argument
            // slots, type MTP, an empty parameter map and the reply's uid. WebTranCallback maps
            // the answer onto the listener.
            SendTranParamRequest.create(this.tranContext.activity, (this.tranContext.response == null) ? null : this.tranContext.response.getMid(), (this.tranContext.response == null) ? null : this.tranContext.response.getOdrId(), getOdrId, TranOdr.TRAN_TYPE.MTP, new LinkedHashMap<>(), (this.tranContext.response == null) ? null : this.tranContext.response.getUid(), new WebTranCallback(this.tranContext)).execute();
        }
    }

    @Override
    public final void handleIpu(final TranTask.IpuTask ipuTask) {
        // Ipu tasks are rejected the same way as card tasks, with code 6.
        String s = AppUtils.stripNoiseChars("Web$Odr%Imp&l t'he (Web)Tra*n n+ot ,sup-por.t i/pu");
        if (this.odrResponse != null) {
            this.odrResponse.getOdrId();
        }
        this.reportError(6, s);

    }

    @Override
    public final void handleOption(final TranTask.OptionTask optionTask) {
        // Option tasks are rejected the same way, with code 6.
        String s = AppUtils.stripNoiseChars("Web$Odr%Imp&l t'he (Web)Tra*n n+ot ,sup-por.t o/pti0on");
        if (this.odrResponse != null) {
            this.odrResponse.getOdrId();
        }
        this.reportError(6, s);

    }

    @Override
    public final void handleSimple(final TranTask.SimpleTask simpleTask) {
        // Stays null only when there is no service context to hand the task to.
        Unit simple = null;
        if (this.tranContext != null) {
            // With a context, there are three outcomes: no stored reply, no activity, or the jump
            // URL check. Each error goes to the context's listener as TranError code 6 and to
            // simpleTask.onError.
            if (this.tranContext.response == null) {
                final String nullResponseError = AppUtils.stripNoiseChars("Web$Ser%vic&eIm'pl:( er)r o*rde+rRe,spo-nse. is/ nu0ll");
                final String emptyOdrId = AppUtils.stripNoiseChars("");
                // The listener and the task are each optional, and a null one is skipped.
                final TranCallback tranCallback = (TranCallback) this.tranContext.callback;
                if (tranCallback != null) {
                    ((TranCallbacks.Listener) tranCallback).onError(new TranError(6, nullResponseError), emptyOdrId);
                }
                if (simpleTask != null) {
                    simpleTask.onError(AppUtils.stripNoiseChars("Web$Ser%vic&eIm'pl:( er)r o*rde+rRe,spo-nse. is/ nu0ll"));
                }
            } else if (this.tranContext.activity == null) {
                final String nullActivityError = AppUtils.stripNoiseChars("Web$Ser%vic&eIm'pl:( er)r m*Act+ivi,ty -is .nul/l.");
                final String getOdrId = this.tranContext.response.getOdrId();
                final TranCallback tranCallback = (TranCallback) this.tranContext.callback;
                if (tranCallback != null) {
                    ((TranCallbacks.Listener) tranCallback).onError(new TranError(6, nullActivityError), getOdrId);
                }
                if (simpleTask != null) {
                    simpleTask.onError(AppUtils.stripNoiseChars("Web$Ser%vic&eIm'pl:( er)r m*Act+ivi,ty -is .nul/l."));
                }
            } else {
                // A non-empty jump URL opens PaymentWebActivity with the stored order and that
                // URL, then completes the task. A null or empty URL is an error.
                String jumpUrl = this.tranContext.response.getJumpUrl();
                boolean jumpUrlEmpty = false;
                checkJumpUrl:
                {
                    if (jumpUrl != null) {
                        if (jumpUrl.length() != 0) {
                            jumpUrlEmpty = false;
                            break checkJumpUrl;
                        }
                    }
                    jumpUrlEmpty = true;
                }
                if (!jumpUrlEmpty) {
                    PaymentWebActivity.start(this.tranContext.activity, this.tranContext.tranOdr, (this.tranContext.response == null) ? null : this.tranContext.response.getJumpUrl());
                    if (simpleTask != null) {
                        simpleTask.onComplete();
                    }
                } else {
                    String emptyJumpUrlError = AppUtils.stripNoiseChars("Web$Ser%vic&eIm'pl:( er)r j*ump+ ur,l i-s e.mpt/y.");
                    String getOdrId2;
                    if (this.tranContext.response == null) {
                        getOdrId2 = null;
                    } else {
                        // The order id comes from the stored reply, which is non-null on this
                        // branch.
                        getOdrId2 = this.tranContext.response.getOdrId();
                    }
                    final TranCallback tranCallback = (TranCallback) this.tranContext.callback;
                    if (tranCallback != null) {
                        ((TranCallbacks.Listener) tranCallback).onError(new TranError(6, emptyJumpUrlError), getOdrId2);
                    }
                    if (simpleTask != null) {
                        simpleTask.onError(AppUtils.stripNoiseChars("Web$Ser%vic&eIm'pl:( er)r j*ump+ ur,l i-s e.mpt/y."));
                    }
                }
            }
            simple = Unit.INSTANCE;
        }
        // Without a context, reportError with code 6 is the only result, and the return skips the
        // analytics report.
        if (simple == null) {
            final String nullServiceError = AppUtils.stripNoiseChars("Web$Odr%Imp&l: 'the( tr)anS*erv+ice,Imp-l i.s n/ull");
            if (this.odrResponse != null) {
                this.odrResponse.getOdrId();
            }
            this.reportError(6, nullServiceError);

            return;
        }
        // The report follows any of the context branches above, error ones included, as long as
        // both the order and the reply fields are set.
        if (this.tranOdr != null) {
            if (this.odrResponse != null) {

                int defaultCode = DefaultConfig.DEFAULT_CODE;
                // When pay is null, the four payment fields keep their initial values.
                final PayUtils.PayOption pay = PayUtils.PayOption.fromConfig(simpleTask);
                AppUtils.stripNoiseChars("act$ivi%ty");
                String typeCode = AppUtils.stripNoiseChars("");
                String payName = AppUtils.stripNoiseChars("");
                String payCode = AppUtils.stripNoiseChars("");
                String kind = AppUtils.stripNoiseChars("");
                if (pay != null) {
                    typeCode = pay.getTypeCode();
                    AppUtils.stripNoiseChars("nam$e");
                    AppUtils.stripNoiseChars("cod$e");
                    kind = String.valueOf(pay.kind);
                    AppUtils.stripNoiseChars("lev$el");
                    payName = pay.name;
                    payCode = pay.code;
                }
                TranOption tranOption;
                String extra;
                // A null task passes a null option and null extra to getTranType and getPMidGroup.
                if (simpleTask == null) {
                    tranOption = null;
                    extra = null;
                } else {
                    tranOption = simpleTask.option;
                    extra = simpleTask.extra;
                }
                AnalyticsReporter reporter = AnalyticsReporter.getInstance();
                String uid = this.tranOdr.getUid();
                // The array is read as key, value pairs: each key is followed by its value, and
                // the payment type, name, code and kind values come last.
                Object[] params = {ConfigKeys.MID_KEY, this.tranOdr.getMid(), AppUtils.stripNoiseChars("m_o$rde%r_i&d"), this.tranOdr.getmOdrId(), AppUtils.stripNoiseChars("ord$er_%id"),
                        this.odrResponse.getOdrId(), AppUtils.stripNoiseChars("uid"), this.tranOdr.getUid(), AppUtils.stripNoiseChars("amo$unt"), this.tranOdr.getTranAmt(),
                        AppUtils.stripNoiseChars("uni$t"), this.tranOdr.getUnit(), AppUtils.stripNoiseChars("pho$ne"), this.tranOdr.getPhoneNumber(),
                        AppUtils.stripNoiseChars("cal$lba%ck_&url"), this.tranOdr.getCallbackUrl(), AppUtils.stripNoiseChars("pay$_ch%ann&el"),
                        this.tranOdr.getTranType(tranOption, extra), AppUtils.stripNoiseChars("p_m$id_%gro&up"), this.tranOdr.getPMidGroup(tranOption, extra),
                        AppUtils.stripNoiseChars("cha$nne%l_i&d"), this.tranOdr.getChannelId(), ConfigKeys.ORDER_NAME_KEY, this.tranOdr.getOdrName(), ConfigKeys.EXTRA_KEY, ConfigKeys.EXTRA_VALUE,
                        AppUtils.stripNoiseChars("pay$_ty%pe_&nam'e"), typeCode, AppUtils.stripNoiseChars("pay$_or%der&_na'me"), payName,
                        AppUtils.stripNoiseChars("pay$_or%der&_co'de"), payCode, AppUtils.stripNoiseChars("pay$_or%der&_le'vel"), kind};
                // Sent with the handler's own activity, not the context's, and keyed by the
                // order's uid.
                reporter.sendReport(this.activity, AppUtils.stripNoiseChars("pay$_or%der&_tr'ans(act)ion"), uid, params);
            }
        }
    }

    @Override
    public final void detachActivity() {
        // Clears the handler's activity and calls reset on the context. The context object,
        // odrResponse and tranOdr fields stay set.
        this.activity = null;
        if (this.tranContext != null) {
            this.tranContext.reset();
        }
    }

    /**
     * WebPayProvider passes its listener here, and the handlers later cast the stored callback
     * back to TranCallbacks.Listener.
     */
    public WebTranImpl(final Activity activity, final TranCallback tranCallback) {
        super(activity, tranCallback);
    }
}
