/*
 * Plays an intimacy-score animation on the AnimEffectView found in bindView each time a
 * ScoreUpdateCmd event arrives on the main thread. For every event it builds a white, 10 sp,
 * centered text paint. It then sets a listener that shows the view only while the animation runs.
 * Finally it starts the animation asset with a single text entity showing the added score.
 */
package app.liveroom.ui;

import android.text.Layout;
import android.text.TextPaint;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.eventbus.Subscribe;
import app.live.notify.ScoreUpdateCmd;
import app.live2.BaseLiveController;
import app.text.StringDecoder;
import app.util3.DensityUtils;

import chat.beltevik.videocall.lib_commons.widget.AnimEffectView;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import kotlin.Lazy;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Subscribe
public final class IntimacyScorePresenter extends BaseLiveController {

    public IntimacyScorePresenter(@NotNull View view, @Nullable LifecycleOwner owner) {
        super(view, owner);
    }

    /**
     * Stays null until bindView runs, or if the layout has no such view; events are then ignored
     * apart from building the paint.
     */
    @Nullable
    public AnimEffectView effectView;


    @Override
    public final void bindView(@NotNull View view) {
        this.effectView = (AnimEffectView) view.findViewById(chat.beltevik.videocall.R.id.animIntimacyScore);
    }

    @Override
    public final void onRoomInfo(@NotNull LiveRoomInfo liveRoomInfo) {
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onIntimacyUpdate(@NotNull ScoreUpdateCmd event) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, and color -1 is opaque white (0xFFFFFFFF).
        final TextPaint paint = new TextPaint(1);
        paint.setColor(-1);
        FragmentActivity activity = this.activity;
        float textSize = DensityUtils.toSp(activity, 10.0f);
        paint.setTextSize(textSize);

        AnimEffectView animEffectView = this.effectView;
        if (animEffectView != null) {
            // Show the view while the animation plays and hide it afterwards
            animEffectView.setListener(new AnimEffectView.AnimListener() {
                @Override
                public final void onAnimStart() {
                    View view = IntimacyScorePresenter.this.effectView;
                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public final void onAnimRepeat() {}

                @Override
                public final void onAnimCancel() {}

                @Override
                public final void onAnimEnd() {
                    View view = IntimacyScorePresenter.this.effectView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                    }
                }
            });
        }
        AnimEffectView animEffectView2 = this.effectView;
        if (animEffectView2 != null) {
            String path = StringDecoder.stripNoiseChars("svg$a/a%nim&_in'tim(acy)_sc*ore+_li,ve.-svg.a");
            Lazy<TextPaint> defaultPaint = AnimEffectView.defaultPaint;
            // The cache key is derived from the same asset path that is passed to start.
            String cacheKey = AnimEffectView.Companion.cacheKey(
                    StringDecoder.stripNoiseChars("svg$a/a%nim&_in'tim(acy)_sc*ore+_li,ve.-svg.a"));
            AnimEffectView.DynamicEntity[] entities = new AnimEffectView.DynamicEntity[1];
            String entityKey = StringDecoder.stripNoiseChars("shu$zhi");
            // For an added score of 25, the entity text is +25.
            String text = "+" + event.getAddScore();
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            entities[0] = new AnimEffectView.TextEntity(entityKey, text, paint, alignment, 1);
            animEffectView2.start(
                    1,
                    path,
                    cacheKey,
                    true,
                    entities
            );
        }
    }
}
