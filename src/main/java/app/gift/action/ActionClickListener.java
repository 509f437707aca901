/*
 * Routes a click to one of two handlers chosen by the mode fixed at construction. Mode 0 treats
 * the target as a user detail and the view as a fans-rank header, and forwards the user's uid to
 * the header's item callback. Any other mode treats the target as a camera activity and the view
 * as a dialog. It then notifies the selection listener, dismisses the dialog and reports a cancel.
 */
package app.gift.action;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import app.dialog.CustomDialog;
import app.live.model2.UserDetail;
import chat.beltevik.videocall.live.view.FansRankHeaderView;

import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;

import kotlin.jvm.functions.Function1;

import picker.ResultListener;

public final class ActionClickListener implements View.OnClickListener {
  /**
   * 0 picks the fans-rank branch and every other value picks the camera branch; the target and
   * view must then have the matching types or the casts throw.
   */
  public final int mode;
  public final Object target;
  public final KeyEvent.Callback view;

  public ActionClickListener(int mode, KeyEvent.Callback view, Object target) {
    super();
    this.mode = mode;
    this.target = target;
    this.view = view;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.mode;
    KeyEvent.Callback view2 = this.view;
    Object target = this.target;
    switch (mode) {
      case 0: {
        UserDetail theme = (UserDetail) target;
        FansRankHeaderView holder = (FansRankHeaderView) view2;
        int i = FansRankHeaderView.DEFAULT_INDEX;
        String uid = theme.getUid();
        // A null uid or an unset header callback ends the click without any effect.
        if (uid != null) {
          Function1 l = holder.onHeaderItemClickListener;
          if (l != null) {
            l.invoke(uid);
          }
        }
        return;
      }
      default: {
        PictureCustomCameraActivity activity = (PictureCustomCameraActivity) target;
        Dialog dialog = (CustomDialog) view2;
        int m4 = PictureCustomCameraActivity.m4;
        activity.getClass();
        ResultListener listener = PictureSelectionConfig.listener;
        if (listener != null) {
          listener.n();
        }
        activity.vU();
        // Dismissing is skipped once the activity is finishing, but the cancel report below still
        // runs.
        if (!activity.isFinishing()) {
          dialog.dismiss();
        }
        ResultListener listener2 = PictureSelectionConfig.listener;
        if (listener2 != null) {
          listener2.onCancel();
        }
        activity.vU();
        return;
      }
    }
  }
}
