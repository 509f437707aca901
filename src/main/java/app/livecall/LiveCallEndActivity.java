/*
 * Hosts the end-of-call screen. Launcher.start finishes any open instance, logs the launch, and
 * starts a new one with the settle scene and the channel id as extras. initLayout reads those
 * extras back, falling back to defaults when they are missing, and shows a LiveEndFragment built
 * from them. The screen ignores the back key and closes itself when either of two EventBus events
 * arrives on the main thread.
 */
package app.livecall;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account6.SpecieSettleScene;

import app.analytics.EventLogger;

import app.dialog3.LiveEndFragment;

import app.livestate.EmptyHolder;

import app.text.AppUtils;

import app.ui2.BaseActivity;

import app.util3.ActivityStack;
import app.util3.AppLogger;

import analytics.sender.ShowOptions;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.live.FinishFrom;

import app.eventbus.BindEventBus;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import Trace2.TextHelper;

import java.io.Serializable;

@BindEventBus
public final class LiveCallEndActivity extends BaseActivity {
    public static final int zeroIndex = 0;

    /**
     * Set from the intent in initLayout. It stays SPECIE_SETTLE_SCENE_NONE when the extra is
     * missing or has another type.
     */
    public SpecieSettleScene scene = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE;

    public LiveCallEndActivity() {
        AppUtils.stripNoiseChars("");
    }

    /**
     * Entry point for opening the end screen from any FragmentActivity.
     */
    public static final class Launcher {
        public static void start(FragmentActivity comActivity, SpecieSettleScene scene, String channelId, String from) {
            ActivityStack.instance.getClass();
            // Close an end screen that is already open before starting a new one
            Activity activityFindActivityByClass = ActivityStack.findActivityByClass(LiveCallEndActivity.class);
            if (activityFindActivityByClass != null) {
                activityFindActivityByClass.finish();
            }
            // The launch is recorded as an analytics event that carries the caller's from value.
            EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("sta$rt_%liv&e_c'all(_en)d"));
            eventLogger.putParam(AppUtils.stripNoiseChars("fro$m"), from);
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
            AppLogger appLogger = AppLogger.instance;
            // Logs the instance that was just finished, or null when none was open, together with
            // from.
            AppLogger.info(AppUtils.stripNoiseChars("dq-$fac%e"), AppUtils.stripNoiseChars("nee$dFi%nis&hAc't=") + activityFindActivityByClass + AppUtils.stripNoiseChars(",fr$om=") + from);
            Intent intent = new Intent(comActivity, (Class<?>) LiveCallEndActivity.class);
            // These extra keys must match the keys initLayout reads. The scene is stored as a
            // Serializable.
            intent.putExtra(AppUtils.stripNoiseChars("sce$ne"), scene);
            intent.putExtra(AppUtils.stripNoiseChars("cha$nne%l_i&d"), channelId);
            comActivity.startActivity(intent);
        }
    }

    @Override
    public final void initLayout() {
        Serializable serializableExtra;
        Intent intent = getIntent();
        if (intent == null) {
            serializableExtra = null;
        } else {
            serializableExtra = intent.getSerializableExtra(AppUtils.stripNoiseChars("sce$ne"));
        }
        // Anything that is not a SpecieSettleScene, including a missing intent or extra, falls
        // back to SPECIE_SETTLE_SCENE_NONE.
        SpecieSettleScene giftLevel = serializableExtra instanceof SpecieSettleScene ? (SpecieSettleScene) serializableExtra : null;
        if (giftLevel == null) {
            giftLevel = SpecieSettleScene.SPECIE_SETTLE_SCENE_NONE;
        }
        this.scene = giftLevel;
        Intent intent2 = getIntent();
        String str = intent2 == null ? null : intent2.getStringExtra(AppUtils.stripNoiseChars("cha$nne%l_i&d"));
        // A missing channel id is replaced by the result of stripNoiseChars instead of being
        // passed on as null.
        if (str == null) {
            str = AppUtils.stripNoiseChars("");
        }
        int defaultIndex = LiveEndFragment.DEFAULT_INDEX;
        // The fragment is always built with FinishFrom.VideoFinish and false, whichever screen
        // started this activity.
        LiveEndFragment liveEndFragment = LiveEndFragment.Factory.newInstance(this.scene, str, FinishFrom.VideoFinish, false);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        androidx.fragment.app.b5 transaction = new androidx.fragment.app.b5(supportFragmentManager);
        transaction.fn(R.id.content, liveEndFragment, LiveEndFragment.class.getSimpleName());
        // The value returned by this commit call is logged under the activity's tag on the next
        // lines.
        int commitId = transaction.eG(true, true);
        AppLogger appLogger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Liv$eCa%llE&ndA'cti(vit)y");
        TextHelper.appendAndLog("com$mit%All&owi'ngS(tat)eLo*ss=", new StringBuilder(), commitId, tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAnchorConnectSucEvent(EmptyHolder event) {
        AppLogger appLogger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("Liv$eCa%llE&ndA'cti(vit)y"), AppUtils.stripNoiseChars("onA$nch%orC&onn'ect(Suc)Eve*nt"));
        ShowOptions.Defaults.invokeWithDefaults(new EventLogger(AppUtils.stripNoiseChars("on_$anc%hor&_co'nne(ct")), false, 3);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCallbackPage(app.util5.EmptyHolder event) {
        ShowOptions.Defaults.invokeWithDefaults(new EventLogger(AppUtils.stripNoiseChars("on_$cal%lba&ck_'pag(e")), false, 3);
        AppLogger appLogger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("Liv$eCa%llE&ndA'cti(vit)y"), AppUtils.stripNoiseChars("Cal$lBa%ckP&age'Eve(nt"));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppLogger appLogger = AppLogger.instance;
        AppLogger.info(AppUtils.stripNoiseChars("Liv$eCa%llE&ndA'cti(vit)y"), AppUtils.stripNoiseChars("onD$est%roy"));
    }

    @Override
    public final int getLayoutRes() {
        return R.layout.activity_live_call_end;
    }

    /**
     * Left empty so the back key does not close the end screen. It closes through the two events
     * above, or through Launcher.start finishing an old instance.
     */
    @Override
    public final void onBackPressed() {
    }
}
