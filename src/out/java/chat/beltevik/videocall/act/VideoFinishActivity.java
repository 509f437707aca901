/*
 * An end-of-call screen that holds a FinishFragment built from the settle scene and channel id
 * passed in its intent. Starter.start is how it is opened: it finishes any existing instance,
 * sends a tracking event and a log line, then starts the activity with both extras. Back presses
 * are ignored, so the screen is closed by the two main-thread event subscribers, one for an anchor
 * connecting and one for the call-back page opening, or by a later Starter.start. Each close and
 * onDestroy writes a log line under the same tag.
 */
package chat.beltevik.videocall.act;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import anchor.AnchorConnectEvent;

import base.BaseActivity;

import androidx.annotation.Keep;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.FinishFrom;

import finish.FinishFragment;

import log.LogHelper;

import page.CallbackPageEvent;

import settle.SettleScene;

import org.greenrobot.eventbus.Subscribe;

import text.StringDecoder;

import track.TrackEvent;

import utils.ActivityStack;
import utils.AppConfig;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

@Keep
public final class VideoFinishActivity extends BaseActivity {

    public static final int DEFAULT_FLAG = 0;

    /**
     * Stays SPECIE_SETTLE_SCENE_NONE until initViews reads the intent.
     */
    public SettleScene scene = SettleScene.SPECIE_SETTLE_SCENE_NONE;

    public VideoFinishActivity() {
        StringDecoder.decode("");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.m7l;
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // Both the intent and the extra are checked. A missing extra, or one that is not a
        // SettleScene, falls back to SPECIE_SETTLE_SCENE_NONE.
        Serializable serializableExtra = intent != null ? intent.getSerializableExtra(StringDecoder.decode("sce$ne")) : null;
        SettleScene settleScene = serializableExtra instanceof SettleScene ? (SettleScene) serializableExtra : null;
        if (settleScene == null) {
            settleScene = SettleScene.SPECIE_SETTLE_SCENE_NONE;
        }
        this.scene = settleScene;
        Intent intent2 = getIntent();
        // A missing channel id is replaced with a decoded default, so the fragment never receives
        // null.
        String stringExtra = intent2 != null ? intent2.getStringExtra(StringDecoder.decode("cha$nne%l_i&d")) : null;
        if (stringExtra == null) {
            stringExtra = StringDecoder.decode("");
        }
        int flag = FinishFragment.DEFAULT_FLAG;
        FinishFragment fragment = FinishFragment.Companion.newInstance(this.scene, stringExtra, FinishFrom.VideoFinish);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The fragment is placed in the content view, tagged with FinishFragment's simple class
        // name, and committed at once. The commit id that is returned is written to the log.
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        transaction.fn(R.id.content, fragment, FinishFragment.class.getSimpleName());
        int commitId = transaction.commitInternal(true);
        String tag = AppConfig.TAG;
        String s;
        s = StringDecoder.decode("Liv$eCa%llE&ndA'cti(vit)y");
        LogHelper.logInt("com$mit%All&owi'ngS(tat)eLo*ss=", new StringBuilder(), commitId, s);
    }

    @Override
    public final void onBackPressed() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAnchorConnectSucEvent(AnchorConnectEvent eventData) {
        String tag = AppConfig.TAG;
        String s;
        s = StringDecoder.decode("Liv$eCa%llE&ndA'cti(vit)y");
        String message;

        message = StringDecoder.decode("onA$nch%orC&onn'ect(Suc)Eve*nt");
        AppConfig.log(s, message);
        TrackEvent.send(new TrackEvent(StringDecoder.decode("on_$anc%hor&_co'nne(ct")), false, 3);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCallbackPage(CallbackPageEvent eventData) {
        TrackEvent.send(new TrackEvent(StringDecoder.decode("on_$cal%lba&ck_'pag(e")), false, 3);
        String tag = AppConfig.TAG;
        String s;
        s = StringDecoder.decode("Liv$eCa%llE&ndA'cti(vit)y");
        String message;

        message = StringDecoder.decode("Cal$lBa%ckP&age'Eve(nt");
        AppConfig.log(s, message);
        finish();
    }

    @Override
    public final void onDestroy() {
        // super.onDestroy runs before the log line, which only records that the screen was
        // destroyed.
        super.onDestroy();
        String tag = AppConfig.TAG;
        String s;
        s = StringDecoder.decode("Liv$eCa%llE&ndA'cti(vit)y");
        String message;
        message = StringDecoder.decode("onD$est%roy");
        AppConfig.log(s, message);
    }

    /**
     * Entry point for opening the end-of-call screen from any activity.
     */
    public static final class Starter {
        public static void start(Activity activity, SettleScene scene, String channelId, String from) {
            List<Activity> linkedList = ActivityStack.ACTIVITIES;
            // 先关闭已打开的实例
            Activity existing = ActivityStack.find(VideoFinishActivity.class);
            if (existing != null) {
                existing.finish();
            }

            TrackEvent event = new TrackEvent(StringDecoder.decode("sta$rt_%liv&e_c'all(_en)d"));
            com.google.android.gms.measurement.internal.b5.fn("fro$m", event, from, event, false, 3);
            String tag = AppConfig.TAG;
            // existing is logged as null when no earlier instance was found.
            AppConfig.log(StringDecoder.decode("dq-$fac%e"), StringDecoder.decode("nee$dFi%nis&hAc't=") + existing + StringDecoder.decode(",fr$om=") + from);
            Intent intent = new Intent(activity, VideoFinishActivity.class);
            // These keys are the same decoded strings that initViews reads, so a change to one
            // side must be made on the other too.
            intent.putExtra(StringDecoder.decode("sce$ne"), scene);
            intent.putExtra(StringDecoder.decode("cha$nne%l_i&d"), channelId);
            activity.startActivity(intent);
        }
    }
}
