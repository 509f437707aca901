/*
 * Stacks four card layouts that are found by id once inflation has finished. The top, middle,
 * bottom and fourth cards get elevations 4, 3, 2 and 1, so the top card draws above the others. On
 * each size change, offsetX becomes 5% of the width and layoutCards shifts the top card left and
 * the bottom card right by that amount, while the middle card stays in place. The fourth card's
 * translation is not touched. An index-change listener is stored and returned through a getter and
 * setter.
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class VipCardStackLayout extends ConstraintLayoutWrapper {

    public ConstraintLayout topLayout;
    public ConstraintLayout middleLayout;
    public ConstraintLayout bottomLayout;
    public ConstraintLayout fourLayout;
    /**
     * Set only in onSizeChanged. It is the horizontal shift applied to the top and bottom cards.
     */
    public float offsetX;
    /**
     * Takes a listener over Integer or any of its supertypes; the getter casts it back to
     * Function1<Integer, Unit>.
     */
    public Function1<? super Integer, Unit> onIndexChangeListener;

    /**
     * Requires onFinishInflate to have found the top, middle and bottom layouts. Example: with
     * width 400, offsetX is 20, so the top card gets translationX -20, the bottom card +20 and the
     * middle card 0. Every translationY is reset to 0. Translation moves only where a card draws,
     * not its constraint position.
     */
    public final void layoutCards() {
        float f = offsetX;
        ConstraintLayout constraintLayout = topLayout;
        if (constraintLayout == null) constraintLayout = null;
        constraintLayout.setTranslationX(-f);
        ConstraintLayout constraintLayout2 = topLayout;
        if (constraintLayout2 == null) constraintLayout2 = null;
        constraintLayout2.setTranslationY(0f);
        ConstraintLayout constraintLayout3 = middleLayout;
        if (constraintLayout3 == null) constraintLayout3 = null;
        constraintLayout3.setTranslationX(0f);
        ConstraintLayout constraintLayout4 = middleLayout;
        if (constraintLayout4 == null) constraintLayout4 = null;
        constraintLayout4.setTranslationY(0f);
        ConstraintLayout constraintLayout5 = bottomLayout;
        if (constraintLayout5 == null) constraintLayout5 = null;
        constraintLayout5.setTranslationX(f);
        ConstraintLayout constraintLayout6 = bottomLayout;
        if (constraintLayout6 == null) constraintLayout6 = null;
        constraintLayout6.setTranslationY(0f);
    }

    protected VipCardStackLayout() {
        super(null);
    }

    public VipCardStackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Function1<Integer, Unit> getOnIndexChangeListener() {
        // Generics are erased, so this cast is not checked at runtime.
        return (Function1<Integer, Unit>) onIndexChangeListener;
    }

    @Override
    public final void onFinishInflate() {
        // Runs after all children are inflated, so findViewById can reach the cards. The layout
        // must contain clTopLayout, clMiddleLayout, clBottomLayout and clFourLayout, because the
        // elevation calls below dereference each of them.
        super.onFinishInflate();
        ConstraintLayout bottomView = (ConstraintLayout) findViewById(R.id.clBottomLayout);
        this.bottomLayout = bottomView;
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.clBottomCountDownLayout);
        ImageView imageView = (ImageView) findViewById(R.id.ivBottom);
        TextView textView = (TextView) findViewById(R.id.tvBottomSpend);
        TextView textView2 = (TextView) findViewById(R.id.tvBottomSpendPrice);
        TextView textView3 = (TextView) findViewById(R.id.tvBottomGet);
        TextView textView4 = (TextView) findViewById(R.id.tvBottomTotalGet);
        VipCardCountDownView vipCardCountDownView = (VipCardCountDownView) findViewById(R.id.bottomCountDownView);
        TextView textView5 = (TextView) findViewById(R.id.tvBottomExpireTime);
        ConstraintLayout middleView = (ConstraintLayout) findViewById(R.id.clMiddleLayout);
        middleLayout = middleView;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewById(R.id.clMiddleCountDownLayout);
        ImageView imageView2 = (ImageView) findViewById(R.id.ivMiddle);
        TextView textView6 = (TextView) findViewById(R.id.tvMiddleSpend);
        TextView textView7 = (TextView) findViewById(R.id.tvMiddleSpendPrice);
        TextView textView8 = (TextView) findViewById(R.id.tvMiddleGet);
        TextView textView9 = (TextView) findViewById(R.id.tvMiddleTotalGet);
        VipCardCountDownView vipCardCountDownView2 = (VipCardCountDownView) findViewById(R.id.middleCountDownView);
        TextView textView10 = (TextView) findViewById(R.id.tvMiddleExpireTime);
        ConstraintLayout topView = (ConstraintLayout) findViewById(R.id.clTopLayout);
        topLayout = topView;
        ConstraintLayout constraintLayout3 = (ConstraintLayout) findViewById(R.id.clTopCountDownLayout);
        ImageView imageView3 = (ImageView) findViewById(R.id.ivTop);
        TextView textView11 = (TextView) findViewById(R.id.tvTopSpend);
        TextView textView12 = (TextView) findViewById(R.id.tvTopSpendPrice);
        TextView textView13 = (TextView) findViewById(R.id.tvTopGet);
        TextView textView14 = (TextView) findViewById(R.id.tvTopTotalGet);
        VipCardCountDownView vipCardCountDownView3 = (VipCardCountDownView) findViewById(R.id.topCountDownView);
        TextView textView15 = (TextView) findViewById(R.id.tvTopExpireTime);
        ConstraintLayout constraintLayout4 = (ConstraintLayout) findViewById(R.id.clFourLayout);
        fourLayout = constraintLayout4;
        ConstraintLayout constraintLayout5 = (ConstraintLayout) findViewById(R.id.clFourCountDownLayout);
        ImageView imageView4 = (ImageView) findViewById(R.id.ivFour);
        TextView textView16 = (TextView) findViewById(R.id.tvFourSpend);
        TextView textView17 = (TextView) findViewById(R.id.tvFourSpendPrice);
        TextView textView18 = (TextView) findViewById(R.id.tvFourGet);
        TextView textView19 = (TextView) findViewById(R.id.tvFourTotalGet);
        VipCardCountDownView vipCardCountDownView4 = (VipCardCountDownView) findViewById(R.id.fourCountDownView);
        TextView textView20 = (TextView) findViewById(R.id.tvFourExpireTime);
        // Stack order: top card highest
        ConstraintLayout constraintLayout6 = topLayout;
        if (constraintLayout6 == null) constraintLayout6 = null;
        // setElevation takes pixels, and among siblings a higher elevation draws on top, which
        // makes 4, 3, 2, 1 the front-to-back order of the cards.
        constraintLayout6.setElevation(4.0f);
        ConstraintLayout middleConstraintLayout = middleLayout;
        if (middleConstraintLayout == null) middleConstraintLayout = null;
        middleConstraintLayout.setElevation(3.0f);
        ConstraintLayout constraintLayout8 = bottomLayout;
        if (constraintLayout8 == null) constraintLayout8 = null;
        constraintLayout8.setElevation(2.0f);
        ConstraintLayout constraintLayout9 = fourLayout;
        if (constraintLayout9 == null) constraintLayout9 = null;
        constraintLayout9.setElevation(1.0f);
        
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Runs at the first layout as well, with old sizes of 0, so the cards are offset before
        // the first draw and again on every later resize.
        offsetX = ((float) width) * 0.05f;
        layoutCards();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        throw null;
    }

    public final int getCurrentIndex() {
        return 0;
    }


    public final void setOnIndexChangeListener(final Function1<? super Integer, Unit> func) {
        // Replaces any earlier listener; passing null clears it.
        this.onIndexChangeListener = func;
    }
}
