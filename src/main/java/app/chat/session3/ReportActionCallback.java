/*
 * Callback built with a chat fragment and a sender id, with two outcomes. Each outcome records one
 * click type on the view model's chat presenter and sends one analytics event with the sender id
 * as a parameter. onReady records CLICK_BLOCK, and onFailed records CLICK_REPORT.
 */
package app.chat.session3;

import app.analytics.EventLogger;
import app.context2.VoidCallback;
import app.chat.input.ClickType;
import app.chat.input.DialogTracker;
import app.text.StringDecoder;
import app.tracking.AnalyticsSender;

public final class ReportActionCallback implements VoidCallback {
   public final ChatScreenFragment chatFragment;
   public final String fromUser;

   public ReportActionCallback(ChatScreenFragment chatFragment, String fromUser) {
      this.chatFragment = chatFragment;
      this.fromUser = fromUser;
   }

   @Override
   public final void onReady() {
      int stable = ChatScreenFragment.$stable;
      this.chatFragment.getViewModel().chatPresenterLazy.getValue().trackAction(ClickType.CLICK_BLOCK);
      // Both handlers log the same sender parameter and differ only in the click type and the
      // event name.
      EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("inb$ox_%rep&ort'_bl(ock)ed"));
      logger.putParam(StringDecoder.stripNoiseChars("fro$m"), this.fromUser);
      AnalyticsSender.instance.track(logger, false, 3);
   }

   @Override
   public final void onFailed() {
      int stable = ChatScreenFragment.$stable;
      this.chatFragment.getViewModel().chatPresenterLazy.getValue().trackAction(ClickType.CLICK_REPORT);
      EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("inb$ox_%rep&ort'_re(por)ted"));
      logger.putParam(StringDecoder.stripNoiseChars("fro$m"), this.fromUser);
      AnalyticsSender.instance.track(logger, false, 3);
   }
}
