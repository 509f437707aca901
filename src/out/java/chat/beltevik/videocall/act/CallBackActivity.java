/*
 * Shows an incoming call-back prompt for another user and lets the current user accept or decline
 * it. initViews runs first: it looks up the views, posts a CallbackPageEvent, starts a ring, reads
 * the CallBackCmd from the intent, turns it into the UserInfo that refreshUi later draws, stores
 * the scene string and sends a tracking event. Tapping accept sends a request through
 * CallBackRequester, and CallBackResultListener closes the screen once the result arrives.
 * Declining, pressing back, or a finished event from the main-thread event subscriber also close
 * it, and back press first launches a cancel coroutine in GlobalScope.
 */
package chat.beltevik.videocall.act;

import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import account.Session;

import app.AppHolder;

import base.BaseActivity;

import bus.EventPoster;
import androidx.annotation.Keep;

import calling.TabsActivityBinding;

import cancel.CancelCallBackContinuation;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.internal.widget.LoadingTextView;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallBackCmd;
import chat.beltevik.videocall.thirdlib.agora_ui.ui.MyChronometer;

import com.netease.nim.base.common.sound.AVChatSoundPlayer;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;
import coroutines.DispatcherHolder;

import dispatchers.DispatcherProvider;

import ext.InviteActivityBinding;
import ext.StringUtils;

import kotlinx.coroutines.MainCoroutineDispatcher;

import page.CallbackPageEvent;

import request.CallBackRequester;

import sound.RingPlayer;

import store.CallBackStore;

import org.greenrobot.eventbus.Subscribe;

import text.StringDecoder;

import track.TrackEvent;

import utils.ShowToastContinuation;

import org.greenrobot.eventbus.ThreadMode;

@Keep
public final class CallBackActivity extends BaseActivity {

    /**
     * Read from the intent in initViews, and passed to CancelCallBackContinuation when back is
     * pressed.
     */
    public CallBackCmd callBackCmd;

    /**
     * Built from callBackCmd in initViews; the tracking event, refreshUi and onBackPressed all
     * read it, so refreshUi relies on initViews having run first.
     */
    public UserInfo userInfo;
    public View bottomPanel;


    public View infoPanel;

    public ConstraintLayout rootLayout;

    public TextView tipView;

    public ImageView declineButton;
    public ImageView acceptButton;


    /**
     * 事件场景
     * */
    public final EventScene eventScene = EventScene.CallBackByFinish;

    /**
     * 默认标志
     * */
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.mb5;
    }

    @Override
    public final void initViews() {
        rootLayout = findViewById(R.id.kgu);
        bottomPanel = findViewById(R.id.nu_);
        tipView = findViewById(R.id.nsz);

        LoadingTextView loadingTextView = findViewById(R.id.hjo);
        MyChronometer myChronometer = findViewById(R.id.nuj);

        acceptButton = findViewById(R.id.h7q);
        declineButton = findViewById(R.id.h7m);

        TextView calling_time = findViewById(R.id.nj6);
        TextView calling_name = findViewById(R.id.nj3);
        infoPanel = findViewById(R.id.kgz);


        // VideoFinishActivity subscribes to this event and finishes itself, so opening this prompt
        // closes any end-of-call screen still open.
        EventPoster.post(new CallbackPageEvent());

        // 响铃模式
        RingPlayer.play(
                StringDecoder
                        .decode("fak$e_c%han&nel'id_(cal)lba*ck"),
                AVChatSoundPlayer.RingerTypeEnum.RING
        );

        // 读取 回呼对象
        callBackCmd = (CallBackCmd) getIntent().getSerializableExtra(StringDecoder.decode("KEY$_CA%LL_&BAC'K_C(MD"));
        // Precondition: the starting intent must carry a CallBackCmd extra, because the cast
        // result is used here without a null check.
        userInfo = callBackCmd.toUserInfo();

        // 接收 扩展字段
        String currentJson = getIntent().
                getStringExtra(StringDecoder.decode("KEY$_CA%LL_&BAC'K_S(CEN)E"));
        // A missing scene extra is replaced with a decoded default, so CallBackStore.update below
        // never receives null.
        if (null == currentJson){
            currentJson = StringDecoder.decode("");
        }

        CallBackStore.update(null, currentJson, 1);

        // 埋点
        TrackEvent event = new TrackEvent(StringDecoder.decode(
                "cal$l_b%ack&_di'alo(g_s)how"));
        // The event carries the current user's uid, the callee's uid from userInfo, and the code
        // of eventScene, which is always CallBackByFinish.
        event.put(StringDecoder.decode("uid"), Session.getUid());
        event.put(StringDecoder.decode("tar$get%Uid"), userInfo.getUid());
        event.put(StringDecoder.decode("fro$m"), eventScene.getSceneCode());
        TrackEvent.send(event, false, 3);
    }

    @Override
    public final void bindListeners() {
        // Each listener is set only if its view was found. Declining just finishes, and unlike
        // onBackPressed it launches no cancel coroutine.
        if (null != declineButton) {
            declineButton.setOnClickListener(v -> {
                finish();
            });
        }
        if (null != acceptButton) {
            acceptButton.setOnClickListener(v -> {
                // The listener keeps a reference to this activity so it can finish it when the
                // request result arrives.
                CallBackRequester.INSTANCE.request(new CallBackResultListener(CallBackActivity.this));
            });
        }
    }

    @Override
    public final void onBackPressed() {
        CallBackCmd cmd = callBackCmd;
        UserInfo info = userInfo;
        // cmd and info are copied before super.onBackPressed closes the screen. Launching in
        // GlobalScope keeps the cancel work from being tied to this activity's lifetime.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new CancelCallBackContinuation(cmd, info, null), 3);
        super.onBackPressed();
    }

    @Override
    public final void initData() {
    }

    /**
     * EventBus delivers this on the main thread, so finish is called there. Events with finished
     * false are ignored. The toast is the same rs1 message that CallBackResultListener shows when
     * a request fails.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCallingEvent(TabsActivityBinding eventData) {
        if (eventData.finished) {
            Application app = AppHolder.application;
            Application application = AppHolder.Companion.get();
            GlobalScope scope = GlobalScope.INSTANCE;
            MainCoroutineDispatcher mainDispatcher = DispatcherHolder.main;
            CoroutineLauncher.launch(scope, DispatcherProvider.dispatcher, null, new ShowToastContinuation(R.string.rs1, application, null), 2);
            finish();
        }
    }

    @Override
    public final void refreshUi() {
        // The root is forced visible on a black background each time the UI refreshes.
        if (null != rootLayout){
            rootLayout.setVisibility(View.VISIBLE);
        }


        if (null != rootLayout) {
            rootLayout.setBackgroundColor(Color.BLACK);
        }
        String string = StringUtils.getString(R.string.rr4);
        if (null != tipView) {
            tipView.setText(string);
        }

        // The avatar, nickname, age and city are shown only when the info panel exists in the
        // layout.
        if (null != infoPanel){
            UserInfo user = userInfo;
            ImageView nim_call_avatar = infoPanel.findViewById(R.id.h3j);
            TextView nim_call_nickname = infoPanel.findViewById(R.id.nih);
            TextView nim_call_age = infoPanel.findViewById(R.id.ndw);
            TextView nim_call_city = infoPanel.findViewById(R.id.ndt);

            InviteActivityBinding.loadAvatar(this, nim_call_avatar, user.getAvatarUrl(), 10.0F, R.mipmap.ljy, 32);
            nim_call_nickname.setText(user.getNickName());
            // The age style is bound first, and then the value decides visibility. For example,
            // age 0 is treated as unknown and the view is hidden, while age 25 shows "25".
            StringUtils.bindAgeStyle(nim_call_age, user);

            if (user.getAge() == 0){
                nim_call_age.setVisibility(View.GONE);
            }
            else{
                nim_call_age.setText(String.valueOf(user.getAge()));
                nim_call_age.setVisibility(View.VISIBLE);
            }
            String data = user.getAddressNew();
            // A null or empty address hides the city view rather than showing a blank label.
            if (data == null || data.length() == 0){
                nim_call_city.setVisibility(View.GONE);
            }
            else{
                nim_call_city.setText(data);
                nim_call_city.setVisibility(View.VISIBLE);
            }

        }
    }

}
