/*
 * Builds the level-up dialog from a LevelUpdateCmd. It picks an anchor or user layout, fills in
 * the current user's avatar, the command's message and the icon for the new level, and wires up
 * the close button and the show listener. The dialog is returned unshown. Showing it triggers
 * DialogShowListener, which starts the timed auto-dismiss, and the close button dismisses it and
 * then runs the callback.
 */
package anchor.reward;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.account3.AccountRepository;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import app.imageload.ImageLoader;
import app.ui2.LtrDialog;
import app.util3.DialogUtils;
import app.util3.LevelIconUtils;

import com.beltevik.lib.images.LayoutInflaters;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.LevelConfig;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import chat.beltevik.videocall.msg.nimsdk.customcmd.LevelUpdateCmd;

import java.util.List;

public final class LevelUpdateDialog {
   public static final LtrDialog showLevelUpdateDialog(Activity activity, LevelUpdateCmd cmd, Function0 callback) {
      // The same isAnchor check later chooses the icon style and, inside the auto-dismiss
      // coroutine, the display time.
      int layoutId = AccountRepository.isAnchor() ? R.layout.dialog_anchor_level_update : R.layout.dialog_user_level_update;
      View view = LayoutInflaters.from(activity).inflate(layoutId, null);
      LtrDialog dialog = DialogUtils.createCenterDialog(activity, view, true, true, false, false, false, false, 0.0F, 496);
      // Taps outside are ignored, so the dialog closes through the close button or the timer.
      dialog.setCanceledOnTouchOutside(false);
      ((ImageView) view.findViewById(R.id.closeIv)).setOnClickListener(new TaggedClickListener(0, dialog, callback));
      ImageView avatarView = (ImageView) view.findViewById(R.id.anchorAvatarIv);
      Lazy imageLoaderInstance = ImageLoader.lazyInstance;
      UserProperties properties = AccountRepository.getCurrentUserInfo();
      // When there is no current user info, a null URL is passed to the loader.
      ImageLoader.loadImage(activity, avatarView, properties != null ? properties.getAvatarUrl() : null, 3.0F, 0, 0, false, false, 240);
      ((TextView) view.findViewById(R.id.updateContentTv)).setText(cmd.getMsg());
      ImageView levelView = (ImageView) view.findViewById(R.id.ivLevel);
      List<LevelConfig> levelConfigs = LevelIconUtils.levelConfigs;
      // Shows the level after the update, using the anchor or user icon style.
      LevelIconUtils.loadLevelIcon(cmd.getAfter_level(), levelView, AccountRepository.isAnchor());
      dialog.setOnShowListener(new DialogShowListener(activity, dialog));
      return dialog;
   }
}
