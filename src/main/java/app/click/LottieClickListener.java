/*
 * Starts a game with the displayed user when the Lottie view is tapped, using the GameController
 * implementation obtained through AppJoint. Nothing starts unless userInfo is loaded and reports a
 * living status. In that case the view is still disabled and then re-enabled after 600 ms.
 */
package app.click;

import app.call.preview.UserInfoVideoActivity;
import app.call2.GameController;
import app.text.StringDecoder;
import app.text.TextJoiner;

import android.view.View;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.airbnb.lottie.LottieAnimationView;
import com.beltevik.lib.appjoint.AppJoint;

public final class LottieClickListener implements View.OnClickListener {
    public final View view;
    public final UserInfoVideoActivity viewModel;
    public final UserInfoVideoActivity owner;

    public LottieClickListener(LottieAnimationView view, UserInfoVideoActivity userInfoVideoActivity, UserInfoVideoActivity userInfoVideoActivity2) {
        this.view = view;
        this.viewModel = userInfoVideoActivity;
        this.owner = userInfoVideoActivity2;
    }

    @Override
    public final void onClick(View v) {
        this.view.setClickable(false);
        UserInfo userInfo = this.viewModel.userInfo;
        // The null check comes first, so isLivingStatus is only called on a loaded user.
        if (userInfo != null && userInfo.isLivingStatus()) {
            GameController gameController = AppJoint.b5.b5(GameController.class);
            // A missing implementation throws IllegalStateException. The re-enable post below is
            // then never reached, and the view stays unclickable.
            if (gameController == null) {
                String message = TextJoiner.join("Nee$d i%mpl& ", new StringBuilder(), GameController.class, " in$ter%fac&e");
                throw new IllegalStateException(message.toString());
            }
            // owner is the starting context, and the room type comes from userInfo. The remaining
            // arguments are handled by startGameWithDefaults.
            GameController.DefaultArgs.startGameWithDefaults(gameController, this.owner, userInfo, StringDecoder.decode("fro$m_u%ser&_in'fo"), userInfo.getRoomType(), null, 0, null, null, null, 496);
        }
        View view = this.view;
        view.postDelayed(new ReenableClickRunnable(view), 600L);
    }

    public static final class ReenableClickRunnable implements Runnable {
        public final View view;

        public ReenableClickRunnable(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
