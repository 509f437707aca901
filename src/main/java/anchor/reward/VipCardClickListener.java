/*
 * Click handler that opens the VIP card page, then closes the dialog, logs a click event and runs
 * the caller's action. The view is disabled for the duration and re-enabled by a delayed runnable.
 */
package anchor.reward;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import kotlin.jvm.functions.Function0;
import app.chat.session3.UnitLambda;
import report.ReportFlags;
import text.AppUtils;
import app.ui2.LtrDialog;

import chat.streammet.videocall.internal.activity.VipCardActivity;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

public final class VipCardClickListener implements View.OnClickListener {
   public final View view;
   public final Context context;
   public final String sourceTag;
   public final String cardSource;
   public final Dialog dialog;
   public final Function0 onAction;

   public VipCardClickListener(View view, Context context, String sourceTag, String cardSource, LtrDialog dialog, UnitLambda onAction) {
      this.view = view;
      this.context = context;
      this.sourceTag = sourceTag;
      this.cardSource = cardSource;
      this.dialog = dialog;
      this.onAction = onAction;
   }

   @Override
   public final void onClick(View v) {
      View view = this.view;
      // Block repeated clicks while the VIP page opens
      view.setClickable(false);
      int requestCode = VipCardActivity.requestCode;
      // SourceHolder.source is read at click time, not at construction, so a later change to it is
      // reflected in the source passed to the page.
      String source = AppUtils.stripNoiseChars("vip$_gu%ide&_") + SourceHolder.source;
      EventScene scene = EventScene.ChatVip;
      String sourceTag = this.sourceTag;
      String cardSource = this.cardSource;
      // The page is started before the dialog is dismissed, using the context given to the
      // constructor along with the stored tags.
      VipCardActivity.Companion.start(context, source, scene, sourceTag, cardSource);
      dialog.dismiss();
      boolean enabled = ReportFlags.enabled;
      ShowOptions.Companion.invokeWithDefaults(new EventLogger(AppUtils.stripNoiseChars("vip$_im%_en&try'_cl(ick)ed")), false, 3);
      // onAction runs last, after the dismiss and the event log.
      onAction.invoke();
      // Posts VipCardReenableRunnable 600 ms later; the view stays non-clickable until it runs, so
      // repeated taps cannot open the page twice.
      view.postDelayed(new VipCardReenableRunnable(view), 600L);
   }
}
