package app.analytics7;

import android.content.Context;

import com.renvero.yapsdk.yap.network.response.LogReportResponse;

import app.net2.ResponseCallback;
import app.payment3.LogReportRequest;
import app.support.Logger;
import app.text.AppUtils;

/**
 * Each retry reuses this callback with the same log id and params, so every attempt resends the
 * same report.
 */
public final class LogReportCallback implements ResponseCallback<LogReportResponse> {

   public final Context context;
   public final String logId;
   public final KeyValueList logParams;
   public final boolean debug;
   public final AnalyticsReporter reporter;
   public int retryCount;


   public LogReportCallback(AnalyticsReporter reporter, Context context, boolean debug, String logId, KeyValueList logParams) {
      this.reporter = reporter;
      this.context = context;
      this.debug = debug;
      this.logId = logId;
      this.logParams = logParams;
   }

   // Retries the report up to three times in total.
   @Override
   public final void onError(Exception e) {
      AnalyticsReporter reporter = this.reporter;
      // The counter lives on this callback, so it counts this report's errors only. Errors one
      // and two resend, and error three stops.
      int count = ++this.retryCount;
      if(count < 3 && this.context != null && this.logParams != null) {
         LogReportRequest.create(this.context, this.logParams, this.logId, this.debug, this).execute();
      }

   }

   @Override
   public final void onSuccess(LogReportResponse o) {
      LogReportResponse response = o;
      Logger.info(AnalyticsReporter.logTag, AppUtils.stripNoiseChars("res$ ->") + response);
   }
}
