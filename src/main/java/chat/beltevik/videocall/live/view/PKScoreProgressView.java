/*
 * Shows a two-sided score bar. updateScores stores both scores, their total and the blue share,
 * then calls updateProgress. updateProgress writes the share, held between 0.167 and 0.833, as the
 * blue bar's width percent through a ConstraintSet cloned from the inflated root. It also shows
 * one side's fire animation when the unclamped share reaches either bound. The score holders are
 * shared with callers through getters, while setFirstPercent and setTotalScore only store values
 * and change nothing on screen until updateProgress runs.
 */
package chat.beltevik.videocall.live.view;

import app.text.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.util3.AppLogger;

import app.prefs.AppPreferences;

import kotlin.Lazy;

import chat.beltevik.videocall.R;

import com.airbnb.lottie.LottieAnimationView;
import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import app.state3.IntegerHolder;

import app.misc.ViewUtils;

import unnamed.CompositeMediaFactory;

public final class PKScoreProgressView extends FrameLayoutWrapper {

    /**
     * Blue's share of the total score, from 0 to 1; 0.5 until scores arrive.
     */
    public float bluePercent;
    public int totalScore;
    public final IntegerHolder blueScore;
    public final IntegerHolder redScore;
    /**
     * Cloned from the root layout in the constructor so it starts with the inflated constraints
     * and applyTo changes only the blue bar width.
     */
    public final ConstraintSet constraintSet;

    public final ConstraintLayout rootLayout;
    public final LottieAnimationView blueFireView;
    public final LottieAnimationView redFireView;

    public PKScoreProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKScoreProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        bluePercent = 0.5F;
        blueScore = new IntegerHolder(0);
        redScore = new IntegerHolder(0);
        constraintSet = new ConstraintSet();

        LayoutInflater inflater = LayoutInflaters.from(context);
        inflater.inflate(R.layout.view_pk_score_progress_view, this, true);


        rootLayout = (ConstraintLayout) findViewById(R.id.rootLayout);
        blueFireView = (LottieAnimationView) findViewById(R.id.pk_blue_fire_lottie);
        redFireView = (LottieAnimationView) findViewById(R.id.pk_red_fire_lottie);

        // Must follow inflation because it copies the constraints of children that exist only
        // after inflate.
        constraintSet.clone(rootLayout);
    }


    /** The blue side's score, share and the red side's score under the names the PK score fragment resets them by. */
    public final IntegerHolder getFirstScore() {
        return blueScore;
    }

    public final IntegerHolder getSecondScore() {
        return redScore;
    }

    public final float getFirstPercent() {
        return bluePercent;
    }

    public final void setFirstPercent(float percent) {
        bluePercent = percent;
    }

    public final int getTotalScore() {
        return totalScore;
    }

    public final void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }


    /**
     * The same holder as getFirstScore, so writes through either name reach the same value.
     */
    public final IntegerHolder getBlueScoreLive() {
        return blueScore;
    }


    public final IntegerHolder getRedScoreLive() {
        return redScore;
    }


    /**
     * Example: blue 30 and red 10 give a total of 40 and a share of 0.75. A total of 0 falls back
     * to 0.5 rather than dividing by zero, and so does a sum that wraps negative.
     */
    public final void updateScores(int blue, int red) {
        blueScore.setValue(blue);
        redScore.setValue(red);
        totalScore = blue + red;
        float percent;
        if (totalScore > 0) {
            percent = (float)blue / (float)totalScore;
        } else {
            percent = 0.5F;
        }

        bluePercent = percent;
        updateProgress();
    }



    /**
     * The debug log is built only when debug is enabled, so normal updates skip the string work.
     */
    public final void updateProgress() {
        Lazy prefs = AppPreferences.prefsLazy;
        if (AppPreferences.isDebugEnabled()) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.decode("PKS$cor%ePr&ogr'ess(Vie)w");
            StringBuilder builder = new StringBuilder();
            builder.append(AppUtils.decode("blu$ePe%rce&nt="));
            builder.append(bluePercent);
            builder.append(AppUtils.decode(" to$tal%Sco&re="));
            CompositeMediaFactory.appendIntAndText(builder, totalScore, " re$dSc%ore&Liv'e=");
            builder.append(redScore.getValue());
            builder.append(AppUtils.decode(" bl$ueS%cor&eLi've="));
            builder.append(blueScore.getValue());
            logger.d(tag, builder.toString());
        }

        float current = bluePercent;
        // Keeps each side at least about a sixth of the bar: 0.05 becomes 0.167, 0.9 becomes
        // 0.833, and 0.4 stays 0.4.
        float blueWidth = current <= 0.167F ? 0.167F : (current >= 0.833F ? 0.833F : current);
        constraintSet.getConstraint(R.id.blue_progress).layout.widthPercent = blueWidth;
        constraintSet.applyTo(rootLayout);

        // Uses the unclamped share; at 0.167 or less only the blue fire shows, at 0.833 or more
        // only the red fire, and in between both are hidden. playAnimation runs again on each
        // update that stays at an extreme.
        float percent = bluePercent;
        if (percent <= 0.167F) {
            ViewUtils.makeVisible(blueFireView);
            blueFireView.playAnimation();
            ViewUtils.makeGone(redFireView);
        } else if (percent >= 0.833F) {
            ViewUtils.makeVisible(redFireView);
            redFireView.playAnimation();
            ViewUtils.makeGone(blueFireView);
        } else {
            ViewUtils.makeGone(blueFireView);
            ViewUtils.makeGone(redFireView);
        }

    }

}
