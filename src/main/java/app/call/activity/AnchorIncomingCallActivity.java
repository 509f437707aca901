/*
 * Shows an incoming call-back prompt for another user: it rings, shows that user's card, and lets
 * the user answer or hang up. initLayout binds the views, starts the ringer, reads a CallBackCmd
 * from the intent, turns it into the UserInfo the other steps use, and logs a show event.
 * onInitViews fills the user card from that UserInfo, and onInitData wires the answer and hang-up
 * buttons to click handlers that receive this activity. Pressing back reports the command and user
 * in a coroutine before closing. An incoming CallingEvent also closes the screen.
 */
package app.call.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ToastUtils;

import app.event2.CallingEvent;

import app.call.report.SceneFromHelper;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.widget.LoadingTextView;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd;
import chat.beltevik.videocall.thirdlib.agora_ui.ui.MyChronometer;

import com.netease.nim.base.common.sound.AVChatSoundPlayer;

import upload.ChatViewUtils;

import app.ui4.CacheClearClickListener;
import app.ui4.ActionClickListener2;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import app.eventbus.BindEventBus;
import app.eventbus.EventBusHelper;

import app.livestate.EmptyHolder;

import app.ui2.BaseActivity;

import app.text.AppUtils;

import app.qualitytest.RingerSoundHelper;

import app.analytics.EventLogger;

import analytics.sender.ShowOptions;

import app.account3.AccountRepository;

import app.call3.CallUserInfoReporter;

import coroutines.CoroutineLauncher;
import concurrency.AppDispatchers;

import app.imageload.ImageLoader;

@BindEventBus
public final class AnchorIncomingCallActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Set in initLayout from the intent's serialized extra. toUserInfo is called on it straight
     * away, so the activity must be started with that extra present.
     */
    public CallBackCmd callBackCmd;
    public UserInfo userInfo;
    /**
     * Fixed scene for this screen. Its scene code is sent as the "from" parameter of the show
     * event logged in initLayout.
     */
    public final EventScene eventScene = EventScene.CallBackByFinish;
    /** {@link #eventScene} under the name the call-back click (app.ui4.CacheClearClickListener kind 1) reads it by. */
    public final EventScene scene = eventScene;

    public ImageView ivVideoHangup;
    public TextView tvVideoNotice;
    public View vEmpty;
    public View ivVideoAnswer;
    public View clVideoUserInfo;
    public ConstraintLayout clVideoRoot;


    @Override
    public final int getLayoutRes() {
        return R.layout.component_anchor_incoming_call;
    }


    @Override
    public final void initLayout() {

        clVideoRoot = (ConstraintLayout) findViewById(R.id.clVideoRoot);
        vEmpty = findViewById(R.id.vEmpty);

        tvVideoNotice = (TextView) findViewById(R.id.tvVideoNotice);
        LoadingTextView ltVideoNotice = findViewById(R.id.ltVideoNotice);

        MyChronometer vVideoTimer = findViewById(R.id.vVideoTimer);
        ivVideoHangup = (ImageView) findViewById(R.id.ivVideoHangup);
        ivVideoAnswer = findViewById(R.id.ivVideoAnswer);

        TextView tvIncomingCoin = (TextView) findViewById(R.id.tvIncomingCoin);
        TextView tvIncomingType = (TextView) findViewById(R.id.tvIncomingType);

        clVideoUserInfo = findViewById(R.id.clVideoUserInfo);


        // Posted before the ringer starts and before the intent is read, so subscribers hear of
        // this screen before any call data is parsed.
        EventBusHelper.post(new EmptyHolder());

        // Starts the RING ringer at once when the layout is built. No step in this class stops it.
        RingerSoundHelper.play(AppUtils.stripNoiseChars("fak$e_c%han&nel'id_(cal)lba*ck"), AVChatSoundPlayer.RingerTypeEnum.RING);

        callBackCmd = (CallBackCmd) getIntent().getSerializableExtra(AppUtils.stripNoiseChars("KEY$_CA%LL_&BAC'K_C(MD"));
        // userInfo is derived only here. onInitViews and onBackPressed read it later, so they rely
        // on this having run first.
        userInfo = callBackCmd.toUserInfo();
        String scene = getIntent().getStringExtra(AppUtils.stripNoiseChars("KEY$_CA%LL_&BAC'K_S(CEN)E"));
        // A missing scene extra is replaced with the stripped placeholder, so updateFrom never
        // receives null.
        if (scene == null) scene = AppUtils.stripNoiseChars("");
        SceneFromHelper.updateFrom(null, scene, 1);

        EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("cal$l_b%ack&_di'alo(g_s)how"));
        logger.putParam(AppUtils.stripNoiseChars("uid"), AccountRepository.getCurrentUid());
        logger.putParam(AppUtils.stripNoiseChars("tar$get%Uid"), userInfo.getUid());
        logger.putParam(AppUtils.stripNoiseChars("fro$m"), this.eventScene.getSceneCode());
        // The show event carries three parameters: the current account uid, the caller's uid taken
        // from userInfo, and the fixed eventScene code.
        ShowOptions.Companion.send(logger, false, 3);
    }

    @Override
    public final void onPostCreate() {

    }

    @Override
    public final void onBackPressed() {

        // The command and user are captured before super.onBackPressed, so the reporter coroutine
        // gets both even though the activity is closing.
        CallBackCmd cmd = this.callBackCmd;
        UserInfo info = this.userInfo;
        CoroutineLauncher.launch(AppDispatchers.INSTANCE, null, null, new CallUserInfoReporter(cmd, info, null), 3);

        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCallingEvent(CallingEvent event) {
        // Only events whose isComing flag is set act here. They show the reject message and close
        // the prompt; all other CallingEvents are ignored.
        if (event.isComing) {
            ToastUtils.showLongResource(R.string.avchat_call_reject);
            finish();
        }

    }


    @Override
    public final void onInitViews() {
        if (clVideoRoot != null) {
            clVideoRoot.setVisibility(View.VISIBLE);
        }
        if (clVideoRoot != null) {
            clVideoRoot.setBackgroundColor(Color.BLACK);
        }

        String text = ChatViewUtils.getString(R.string.avchat_video_call_request);
        if (tvVideoNotice != null) {
            tvVideoNotice.setText(text);
        }

        View view = this.clVideoUserInfo;
        UserInfo info = this.userInfo;


        if (view != null) {
            ImageView ivHeadimg = (ImageView) view.findViewById(R.id.ivHeadimg);
            TextView tvNickname = (TextView) view.findViewById(R.id.tvNickname);
            TextView tvAge = (TextView) view.findViewById(R.id.tvAge);
            TextView tvAddress = (TextView) view.findViewById(R.id.tvAddress);
            // Loads the avatar with a 10f corner value, and uses the default round avatar as the
            // placeholder.
            ImageLoader.loadImage(this, ivHeadimg, info.getAvatarUrl(), 10f, R.mipmap.avatar_default_round, null, null, 224);

            tvNickname.setText(info.getNickName());

            ChatViewUtils.bindAgeView(tvAge, info);

            // This check runs after bindAgeView and overrides its visibility. A null or zero age
            // hides the view, while any other value, for example 25, shows the text "25".
            Integer age = info.getAge();
            if (age == null || age == 0) {
                tvAge.setVisibility(View.GONE);
            } else {
                tvAge.setText(String.valueOf(info.getAge()));
                tvAge.setVisibility(View.VISIBLE);
            }
            String addressNew = info.getAddressNew();
            // An address that is null or empty hides the view, so no blank line is left in the
            // card.
            if (addressNew != null && addressNew.length() != 0) {
                tvAddress.setText(addressNew);
                tvAddress.setVisibility(View.VISIBLE);
            } else {
                tvAddress.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public final void onInitData() {
        View view = this.ivVideoAnswer;
        if (view != null) {
            // Answer uses click kind 1, which reads the scene field. Hang-up uses kind 2. Either
            // button is left without a listener if its view was not found in initLayout.
            view.setOnClickListener(new CacheClearClickListener(this, 1));
        }

        View view2 = this.ivVideoHangup;
        if (view2 != null) {
            view2.setOnClickListener(new ActionClickListener2(this, 2));
        }
    }

}
