/*
 * A TextView that runs a coroutine for its loading text while it is visible. Becoming visible
 * launches LoadingTextAnimator on the main dispatcher and resets frameIndex. Any other visibility,
 * or detaching from the window, cancels the job through stopAnimation. frames holds four decoded
 * strings.
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.call.ui2.LoadingTextAnimator;

import collections.AppUtils;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

import dispatch.MainDispatcher;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;

import text.StringDecoder;

import utils.Logs;

public final class LoadingTextView extends TextViewWrapper {
    public static final Logs.LogTag animationKey = new Logs.LogTag(StringDecoder.decode("Loa$din%gTe&xt"));
    /**
     * Kept so that stopAnimation can cancel the job; it is null while idle.
     */
    public Job animationJob;
    public int frameIndex;
    /**
     * Stops a repeated VISIBLE callback from launching a second job while one is running.
     */
    public boolean isAnimating;
    public final List<String> frames = AppUtils.listOfOrEmpty(new String[]{StringDecoder.decode("   "), StringDecoder.decode(".  "), StringDecoder.decode(".. "), StringDecoder.decode("...")});

    public LoadingTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LoadingTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, -1);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // 0 is View.VISIBLE. INVISIBLE and GONE both go to stopAnimation.
        if (i == 0) {
            if (!this.isAnimating) {
                // Clears any job and state left over before starting again.
                stopAnimation();
                ((Logs.Logger) null).log(animationKey, StringDecoder.decode("sta$rtL%oad&ing'Ani(m"));
                this.frameIndex = 0;
                this.isAnimating = true;
                GlobalScope scope = GlobalScope.INSTANCE;
                CoroutineDispatcher ioDispatcher = Dispatchers.IO;
                // A GlobalScope job is not tied to the view, so only stopAnimation, through detach
                // or a visibility change, ends it.
                this.animationJob = CoroutineLauncher.launch(scope, MainDispatcher.dispatcher, null, new LoadingTextAnimator(this, null), 2);
                return;
            }
            return;
        }
        stopAnimation();
    }

    public final void stopAnimation() {
        ((Logs.Logger) null).log(animationKey, StringDecoder.decode("sto$pLo%adi&ngA'nim"));
        this.isAnimating = false;
        Job callJob = this.animationJob;
        if (callJob != null) {
            // Cancels with no cause; the reference is then dropped so that the next start launches
            // a fresh job.
            callJob.cancel(null);
        }
        this.animationJob = null;
    }
}
