/*
 * Runs an attribution HTTP request through the inherited execute and turns the outcome into an
 * AttributionResult carrying either response data or retry timing. fetchAttribution times the
 * request, stores the elapsed seconds and any IOException details in a request-parameter object,
 * and passes everything to buildResult. buildResult picks success, a server-given delay, a backoff
 * delay or a final failure from the context's event type and the response body. The entry points
 * and the backoff lookup synchronize on the instance, so calls on one fetcher run one at a time.
 */
package app.attribution;

import util.AudioMixingHelper;
import app.events3.DataPointType;
import app.events3.EventRequest;
import app.events3.TelemetrySnapshot;
import app.json3.DataType;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.json3.JsonValue;
import app.json3.JsonWrapper;
import app.text.AppUtils;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import net.rentarex.HttpRequest;
import unnamed.ChatHelperUtils;
import unnamed.RequestHelper;

import java.io.IOException;

public final class AttributionFetcher extends HttpRequest {
    /**
     * Expects an EventRequest as the context, else the cast fails. Only the success path keeps
     * responseData and responseExtras; every failure result carries empty ones.
     */
    public final AttributionResult buildResult(int attempt, AttributionContext attributionContext, long startMillis, long durationMillis, JsonObjectWrapper requestParams, boolean requestSucceeded, JsonValue responseData, JsonObject2 responseExtras, int resultCode) {
        TelemetrySnapshot params = ((EventRequest) attributionContext).params;
        DataPointType dataPointType = params.eventType;
        RetryDecision decision;
        decide:
        {
            // Click: a failed request retries on backoff while attempt is below 3, then stops with
            // delay 0 and no retry; a successful one ignores the body.
            if (dataPointType == DataPointType.Click) {
                if (!requestSucceeded) {
                    if (attempt < 3) {
                        decision = new RetryDecision(-1L, false, true);
                        break decide;
                    }
                    decision = new RetryDecision(0L, false, false);
                    break decide;
                }
            } else if (dataPointType == DataPointType.Smartlink) {
                // Smartlink: a failed request or a non-object body stops without retry; nothing
                // else in the body is checked.
                if (!requestSucceeded || responseData.getType() != DataType.JsonObject) {
                    decision = new RetryDecision(0L, false, false);
                    break decide;
                }
            } else {
                // Other types ignore requestSucceeded and judge the body alone: a non-object body,
                // an empty one, or a false queryWithFlag on "suc$ces%s" all go to backoff.
                if (responseData.getType() != DataType.JsonObject || responseData.toJsonObject().length() == 0) {
                    decision = new RetryDecision(-1L, false, true);
                    break decide;
                }
                JsonObject2 body = responseData.toJsonObject();
                if (!RequestHelper.queryWithFlag("suc$ces%s", body, Boolean.FALSE)) {
                    decision = new RetryDecision(-1L, false, true);
                    break decide;
                }
                // Only GetAttribution honours a positive "ret$ry" number in the "dat$a" object,
                // e.g. 120 yields retryDelayMillis 120 with retry allowed; zero, negative or
                // missing falls through to success.
                if (params.eventType == DataPointType.GetAttribution) {
                    JsonObject2 data = body.getObject(AppUtils.stripNoiseChars("dat$a"), false);
                    if (data != null && data.has(AppUtils.stripNoiseChars("ret$ry"))) {
                        long retry = AudioMixingHelper.toLong(data.getDouble(0.0, AppUtils.stripNoiseChars("ret$ry")));
                        if (retry > 0L) {
                            long retryDelay = Math.max(0L, retry);
                            decision = new RetryDecision(retryDelay, false, true);
                            break decide;
                        }
                    }
                }
            }
            decision = new RetryDecision(0L, true, false);
        }
        if (decision.immediate) {
            return new AttributionResult(true, false, 0L, startMillis, durationMillis, requestParams, responseData, responseExtras);
        }
        long delayMillis = decision.delayMillis;
        // A negative delay means the backoff schedule for this attempt applies.
        if (delayMillis < 0L) {
            boolean retryable = decision.retryable;
            long backoffMillis;
            synchronized (this) {
                long[] delays = this.backoffDelays;
                if (delays != null && delays.length != 0) {
                    // Configured delays use index attempt - 1 clamped to the array: with 3
                    // entries, attempts 0 and 1 take index 0 and attempt 5 takes index 2.
                    int index = Math.min(delays.length - 1, Math.max(0, attempt - 1));
                    backoffMillis = this.backoffDelays[index];
                } else {
                    int tries = Math.max(1, attempt);
                    // Built-in schedule: attempt 1 or less waits 7000 ms, 2 waits 30000, 3 waits
                    // 300000, and 4 or more waits 1800000.
                    backoffMillis = tries != 1 ? (tries != 2 ? (tries != 3 ? 1800000L : 300000L) : 30000L) : 7000L;
                }
            }
            JsonWrapper emptyData = new JsonWrapper(AppUtils.stripNoiseChars(""));
            JsonObjectWrapper emptyExtras = JsonObjectWrapper.empty();
            return new AttributionResult(false, retryable, backoffMillis, startMillis, durationMillis, requestParams, emptyData, emptyExtras);
        }
        boolean retryable = decision.retryable;
        JsonWrapper emptyData = new JsonWrapper(AppUtils.stripNoiseChars(""));
        JsonObjectWrapper emptyExtras = JsonObjectWrapper.empty();
        return new AttributionResult(false, retryable, delayMillis, startMillis, durationMillis, requestParams, emptyData, emptyExtras);
    }

    /**
     * requestParams is the same object the result keeps, so keys written after buildResult returns
     * still appear in it.
     */
    public final synchronized AttributionResult fetchAttribution(int attempt, AttributionContext attributionContext) {
        long startMillis = System.currentTimeMillis();
        JsonObjectWrapper requestParams = JsonObjectWrapper.empty();
        JsonWrapper emptyData = new JsonWrapper(AppUtils.stripNoiseChars(""));
        JsonObjectWrapper emptyExtras = JsonObjectWrapper.empty();
        JsonValue responseData;
        JsonObject2 responseExtras;
        int resultCode;
        // The request duration is recorded in the request parameters on every path.
        try {
            f0o.u_2 response = this.execute(requestParams);
            responseData = response.b5 != null ? (JsonValue) response.b5 : new JsonWrapper(AppUtils.stripNoiseChars(""));
            responseExtras = response.n != null ? (JsonObject2) response.n : JsonObjectWrapper.empty();
            resultCode = response.aM != null ? ((Integer) response.aM).intValue() : 0;
        } catch (IOException iOException) {
            try {
                String errorKey = AppUtils.stripNoiseChars("err$or");
                String message = ChatHelperUtils.toStringOrNull(iOException.getMessage());
                requestParams.putString(errorKey, message != null ? message : AppUtils.stripNoiseChars(""));
                String stackTraceKey = AppUtils.stripNoiseChars("sta$ckt%rac&e");
                String stackTrace = ChatHelperUtils.toStringOrNull(Log.getStackTraceString(iOException));
                requestParams.putString(stackTraceKey, stackTrace != null ? stackTrace : AppUtils.stripNoiseChars(""));
                long durationMillis = System.currentTimeMillis() - startMillis;
                return this.buildResult(attempt, attributionContext, startMillis, durationMillis, requestParams, false, emptyData, emptyExtras, 0);
            } finally {
                // Runs after buildResult has returned, so the duration lands in the requestParams
                // of the result already built.
                requestParams.putDouble((System.currentTimeMillis() - startMillis) / 1000.0, AppUtils.stripNoiseChars("dur$ati%on"));
            }
        } catch (Throwable throwable) {
            requestParams.putDouble((System.currentTimeMillis() - startMillis) / 1000.0, AppUtils.stripNoiseChars("dur$ati%on"));
            throw throwable;
        }
        requestParams.putDouble((System.currentTimeMillis() - startMillis) / 1000.0, AppUtils.stripNoiseChars("dur$ati%on"));
        // The stored duration is seconds as a double, while durationMillis is measured again a
        // moment later in milliseconds.
        return this.buildResult(attempt, attributionContext, startMillis, System.currentTimeMillis() - startMillis, requestParams, true, responseData, responseExtras, resultCode);
    }

    /**
     * Delegates to fetchAttribution; the nested lock on this is reentrant.
     */
    public final synchronized AttributionResult getAttribution(int attempt, AttributionContext attributionContext) {
        return this.fetchAttribution(attempt, attributionContext);
    }

    public AttributionFetcher(Context context, Uri uri, JsonWrapper jsonWrapper) {
        super(context, uri, jsonWrapper);
    }
}
