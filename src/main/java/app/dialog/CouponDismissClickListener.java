/*
 * Handles a tap that opens the reward dialog's deeplink, starts the mall-task-reward wait on the
 * main dispatcher and dismisses the dialog, while blocking double taps on the view.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import app.popup.PopupContent;
import unnamed.ChatHelperUtils;
import upload.UploadHelper;

public final class CouponDismissClickListener implements View.OnClickListener {
   public final View view;
   public final GameStoreRewardDialog dialog;

   @Override
   public final void onClick(View clicked) {
      // The view stays unclickable until CouponClickReenableRunnable, posted 600 ms later at the
      // end of this method, runs for it.
      this.view.setClickable(false);
      UploadHelper helper = UploadHelper.INSTANCE;
      android.content.Context context = this.dialog.getContext();
      int stability = GameStoreRewardDialog.STABILITY;
      helper.openDeeplink(context, this.dialog.getData().getDeeplink());
      // Launched in the dialog's view lifecycle scope before dismissal; MallTaskRewardCoroutine is
      // built with arity 2 and no completion.
      CoroutineLauncher.launch(ChatHelperUtils.getLifecycleScope(this.dialog.getViewLifecycleOwner()), Dispatchers.Main, null, new MallTaskRewardCoroutine(2, null), 2);
      this.dialog.dismissAllowingStateLoss();
      View reenabled = this.view;
      reenabled.postDelayed(new CouponClickReenableRunnable(reenabled), 600L);
   }

   public CouponDismissClickListener(TextView view, GameStoreRewardDialog dialog) {
      this.view = view;
      this.dialog = dialog;
   }
}
