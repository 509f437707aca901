package app.request;

import android.content.Context;
import android.text.TextUtils;

import app.core.DeviceInfo2;
import app.model3.PayConfigResponse;
import app.network3.ApiRequest;
import app.network3.RequestParams;
import app.network3.ResultCallback;
import app.runtime.HostActivity;
import app.text.AppUtils;

import com.base.paysdk.pay.model.PayOrder;

import java.util.TreeMap;

public final class OrderRequest extends ApiRequest {


    public static final int defaultMode =0;
    public OrderRequest(Context context, RequestParams params,
                        String path) {
        super(context, params, path);
    }

    /**
     * Sets status 1 on the response only when the request status is 1 and parsing produced a
     * result. Failures return null.
     */
    @Override
    public final Object parseBody(String body) {
        final PayConfigResponse r;
        try {
            r = (PayConfigResponse) super.parseBody(body);
            if (status == 1 && r != null) {
                r.setStatus(1);
            }
            return r;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final class OrderRequestBuilder {
        /** The built request, for the callers that build first and execute later. */
        public OrderRequest request;

        /** Sends the built request (ApiRequest.execute). */
        public final void execute() {
            if (request != null) {
                request.execute();
            }
        }

        /**
         * Builds the order-creation request from a PayOrder. Five core fields are always sent,
         * with a null getter result replaced so the key is still present. The checksum is put as
         * is. The remaining fields are sent only when non-empty.
         */
        public static OrderRequest create(HostActivity activity, PayOrder order, boolean isTest,
                                          ResultCallback callback) {
            final RequestParams params = new RequestParams();
            // Test or production host comes from the isTest argument, not from the SDK flag that
            // SendTransPayRequest reads.
            if (isTest) {
                params.host = HOST_TEST;
            } else {
                params.host = HOST_PROD;
            }
            // clientId takes the raw uid, even null. Only the uid parameter below gets the null
            // substitute.
            params.clientId = order.getUid();
            params.path = PATH_ORDER;
            params.callback = callback;
            final TreeMap<String, String> paramMap = new TreeMap<>();
            final String logMorderId = AppUtils
                    .stripNoiseChars("m_o$rde%r_i&d");
            {
                final String ooo = order.getOrderId();
                paramMap.put(logMorderId
                        , ooo == null ? AppUtils
                                .stripNoiseChars("")
                                : ooo
                );
            }
            {
                final String uuu = AppUtils
                        .stripNoiseChars("uid");
                final String u = order.getUid();
                paramMap.put(uuu
                        , u == null ? AppUtils
                                .stripNoiseChars("")
                                : u
                );
            }
            {
                final String mmm = AppUtils
                        .stripNoiseChars("mid");
                // Uses getChannelIdOrMid. getChannelId is sent separately below, and only when
                // non-empty.
                final String m = order.getChannelIdOrMid();
                paramMap.put(mmm
                        , m == null ? AppUtils
                                .stripNoiseChars("")
                                : m
                );
            }
            {
                final String aaa = AppUtils
                        .stripNoiseChars("pay$_am%oun&t");
                final String a = order.getPayAmount();
                paramMap.put(aaa
                        , a == null ? AppUtils
                                .stripNoiseChars("")
                                : a
                );
            }
            {
                final String ccc = AppUtils
                        .stripNoiseChars("cal$lba%ck_&url");
                final String c = order.getCallbackUrl();
                paramMap.put(ccc
                        , c == null ? AppUtils
                                .stripNoiseChars("")
                                : c
                );
            }
            {
                // There is no null substitute here, so a null checksum is stored in the map as a
                // null value.
                final String logCheckSum = AppUtils
                        .stripNoiseChars("che$cks%um");
                paramMap.put(logCheckSum
                        , order.getChecksum()
                );

                // TextUtils.isEmpty covers both null and "", so either one leaves the key out
                // entirely.
                if (!TextUtils.isEmpty(order.getReturnUrl())) {
                    final String logReturnUrl = AppUtils
                            .stripNoiseChars("ret$urn%_ur&l");
                    paramMap.put(logReturnUrl, order.getReturnUrl());
                }
                if (!TextUtils.isEmpty(order.getUnit())) {
                    final String logUnits = AppUtils
                            .stripNoiseChars("uni$t");
                    paramMap.put(logUnits, order.getUnit());
                }

                if (!TextUtils.isEmpty(order.getPhoneNumber())) {
                    final String logPhoneNumber = AppUtils.stripNoiseChars("pho$ne_%num&ber");
                    paramMap.put(logPhoneNumber, order.getPhoneNumber());
                }


                if (!TextUtils.isEmpty(order.getChannelId())) {
                    final String logChannelId = AppUtils.stripNoiseChars("cha$nne%l_i&d");
                    paramMap.put(logChannelId, order.getChannelId());
                }

                if (!TextUtils.isEmpty(order.getOrderName())) {
                    final String logOrderName = AppUtils.stripNoiseChars("ord$er_%nam&e");
                    paramMap.put(logOrderName, order.getOrderName());
                }
                if (!TextUtils.isEmpty(order.getCountry())) {
                    final String logCountry = AppUtils.stripNoiseChars("loc$ati%on");
                    paramMap.put(logCountry, order.getCountry());
                }
                if (!TextUtils.isEmpty(order.getUserName())) {
                    final String logUserName = AppUtils.stripNoiseChars("use$r_n%ame");
                    paramMap.put(logUserName, order.getUserName());
                }
                if (!TextUtils.isEmpty(order.getEmail())) {
                    final String logEmail = AppUtils.stripNoiseChars("ema$il");
                    paramMap.put(logEmail, order.getEmail());
                }
                if (!TextUtils.isEmpty(order.getPayChannel())) {
                    final String logPayChannel = AppUtils.stripNoiseChars("pay$_ch%ann&el");
                    paramMap.put(logPayChannel, order.getPayChannel());
                }
                {
                    // Read from DeviceInfo2.advertisingId as it stands when the request is built. When it
                    // is null or empty, the key is omitted.
                    String gaid = DeviceInfo2.advertisingId;
                    if (!TextUtils.isEmpty(gaid)) {
                        final String logGaid = AppUtils.stripNoiseChars("gai$d");
                        paramMap.put(logGaid, gaid);
                    }
                }
                // TreeMap sorts keys, so the order of the puts above has no effect on parameter
                // order.
                params.paramMap = paramMap;
                return new OrderRequest(activity, params, PATH_ORDER);
            }
        }
    }

    /** The request type the native pay page reads before building: the default mode. */
    public static final int TYPE = defaultMode;

    /** {@link #execute}, under the name the native pay page starts the request by. */
    public final void start() {
        execute();
    }

    /** {@link OrderRequestBuilder#create}, under the name the native pay page builds by. */
    public static final class Builder {
        public static OrderRequest build(HostActivity activity, PayOrder order, boolean isTest, ResultCallback callback) {
            return OrderRequestBuilder.create(activity, order, isTest, callback);
        }
    }

    /** The builder form the pay starter takes: build now, execute when the loading dialog shows. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final OrderRequestBuilder getModel(HostActivity activity, PayOrder order, boolean isTest, ResultCallback callback) {
            OrderRequestBuilder builder = new OrderRequestBuilder();
            builder.request = OrderRequestBuilder.create(activity, order, isTest, callback);
            return builder;
        }
    }
}
