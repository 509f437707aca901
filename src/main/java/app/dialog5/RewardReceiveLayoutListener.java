/*
 * Builds and shows the reward-receive dialog once the reward dialog's layout pass has run. When
 * the dialog's context is still valid, it inflates the receive layout, wraps it with
 * DialogUtils.createDialog and stores the result in the dialog's pendingDialog. It then hooks the
 * receive button to a RewardActionClickListener, fills a three-column grid with the given rewards,
 * shows the dialog while the activity is alive and reports a show event. Whether or not that ran,
 * the listener then removes itself through the dialog's root view.
 */
package app.dialog5;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.achieve.PlayGameRewardAdapter;
import app.analytics2.AnalyticsReporter;
import app.diagnostics.ActivityUtils;
import app.text.AppUtils;
import app.ui2.LtrDialog;
import app.util3.AppLogger;
import app.util3.DialogUtils;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import chat.beltevik.videocall.live.data.PlayGameRewardContentInfo;

import com.beltevik.lib.images.LayoutInflaters;

import java.util.ArrayList;

public final class RewardReceiveLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ArrayList<PlayGameRewardContentInfo> rewards;
    public final PlayGameRewardDialog dialog;

    public RewardReceiveLayoutListener(PlayGameRewardDialog playGameRewardDialog, ArrayList<PlayGameRewardContentInfo> arrayList) {
       this.dialog = playGameRewardDialog;
       this.rewards = arrayList;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
       int i = PlayGameRewardDialog.INITIAL_INDEX;
       PlayGameRewardDialog playGameRewardDialog = this.dialog;
       // With an invalid context nothing is inflated or shown and no event is reported, but the
       // code below still detaches the listener.
       if (!ActivityUtils.isContextInvalid(playGameRewardDialog.getContext())) {
          View contentView = LayoutInflaters.from(this.dialog.getContext())
                  .inflate(R.layout.dialog_play_game_reward_receive, null);
          // pendingDialog is set before show, so the reward dialog keeps a reference to the
          // receive dialog it created.
          playGameRewardDialog.pendingDialog = DialogUtils.createDialog(this.dialog.requireContext(), contentView, false, false, true, false, false, false, 0.0f, 396);
          final TextView textView = (TextView) contentView.findViewById(R.id.tvRewardReceiveBtn);
          RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rvRewardReceive);
          TextView textView2 = (TextView) contentView.findViewById(R.id.tvRewardReceiveSuc);
          TextView textView3 = (TextView) contentView.findViewById(R.id.tvRewardReceiveTitle);
          TextView textView4 = (TextView) contentView.findViewById(R.id.tvRewardReceiveSubTitle);

          // The button is passed twice, together with the reward dialog and the three other text
          // views of the layout.
          textView.setOnClickListener(new RewardActionClickListener(textView, textView, playGameRewardDialog, textView2, textView3, textView4));
          recyclerView.setLayoutManager(new GridLayoutManager(this.dialog.requireContext(), 3));
          PlayGameRewardAdapter playGameRewardAdapter = new PlayGameRewardAdapter();
          recyclerView.setAdapter(playGameRewardAdapter);
          // The adapter gets the rewards list that was handed to the constructor.
          playGameRewardAdapter.setNewData(this.rewards);

          AppLogger.instance.d("AN", AppUtils.decode("sho$wRe%cei&veR'ewa(rdD)ial*og"));
          LtrDialog ltrDialog = this.dialog.pendingDialog;
          // The activity may have gone between registration and this callback, so show runs only
          // if it is alive and the dialog was created.
          if (!ActivityUtils.isActivityGone(this.dialog.getContext()) && ltrDialog != null) {
             ltrDialog.show();
          }
          String event = AppUtils.decode("sho$w_r%ewa&rd");
          String eventDetail = AppUtils.decode("");
          BaseRoomParams roomParams = this.dialog.getRoomParams();
          String roomType = String.valueOf(roomParams != null ? roomParams.getRoomType() : -1);
          BaseRoomParams roomParams2 = this.dialog.getRoomParams();
          AnalyticsReporter.reportEvent(event, eventDetail, null, roomType, null, String.valueOf(roomParams2 != null ? Integer.valueOf(roomParams2.getModeType()) : RoomModeType.MODE_NONE), 20);
       }
       // Runs only once: detach after the first layout pass
       View rootView = this.dialog.rootView;
       // Detaching needs the root view and its observer; if either is null the listener stays
       // registered.
       if (rootView != null) {
          ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
          if (viewTreeObserver != null) {
             viewTreeObserver.removeOnGlobalLayoutListener(this);
          }
       }
    }
}
