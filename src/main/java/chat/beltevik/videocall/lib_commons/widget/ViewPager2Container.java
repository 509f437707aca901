/*
 * Hosts a ViewPager2 child and decides whether it or an outer ViewPager2, set through
 * setParentViewPager, gets each swipe. onFinishInflate finds the first ViewPager2 child and fails
 * if there is none. dispatchTouchEvent measures each gesture from its down point. On moves it
 * weighs horizontal against vertical travel, the inner pager's orientation, page and item count,
 * then switches the outer pager's user input or the parent's intercept rights. Up or cancel
 * enables the outer pager again, and every event still reaches super.dispatchTouchEvent.
 */
package chat.beltevik.videocall.lib_commons.widget;

import analytics.params.LogBuilderUtils;
import analytics.params.ComposeMeasureHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.text.AppUtils;

import app.util3.AppLogger;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import unnamed.LogPacketHelper;
import unnamed.LogTextHelper;

public final class ViewPager2Container extends FrameLayoutWrapper {

    /**
     * Set by onFinishInflate; the touch logic reads its orientation, adapter and current page.
     */
    public ViewPager2 viewPager;

    /**
     * Optional; when null, only the intercept request on the horizontal path still has an effect.
     */
    public ViewPager2 parentViewPager;

    /**
     * Down position in view pixels; moves measure travel from here.
     */
    public int startX;
    public int startY;

    public ViewPager2Container(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final ViewPager2 getParentViewPager() { return parentViewPager; }
    public final void setParentViewPager(ViewPager2 viewPager2) { this.parentViewPager = viewPager2; }

    public final ViewPager2 getViewPager2() { return viewPager; }
    public final void setViewPager2(ViewPager2 viewPager2) { this.viewPager = viewPager2; }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is compared whole, so only the listed actions match and anything else goes
        // straight to super.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                this.startX = (int) ev.getX();
                this.startY = (int) ev.getY();
                String tag = AppUtils.stripNoiseChars("Vie$wPa%ger&2Co'nta(ine)r");
                StringBuilder builder = new StringBuilder();
                builder.append(AppUtils.stripNoiseChars("ACT$ION%_DO&WN 'sta(rtX)="));
                LogTextHelper.appendInt(builder, startX, ",st$art%Y=");
                LogTextHelper.appendInt(builder, startY, " it$emC%oun&t=");
                // Null when there is no inner pager or adapter, so the log shows null instead of a
                // count.
                Integer itemCount = viewPager != null && viewPager.getAdapter() != null
                        ? viewPager.getAdapter().getItemCount() : null;
                LogPacketHelper.appendValue(builder, itemCount, " pa$ren%tVi&ewP'age(r=");
                AppLogger.instance.debug(tag, builder.append(parentViewPager).toString());
                if (parentViewPager != null) {
                    // At touch-down the outer pager may swipe only when the inner one is absent,
                    // has no adapter or has no items; otherwise it starts disabled.
                    parentViewPager.setUserInputEnabled(
                            viewPager == null
                                    || viewPager.getAdapter() == null
                                    || viewPager.getAdapter().getItemCount() <= 0
                    );
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // The larger absolute travel decides whether the drag counts as horizontal or
                // vertical; a tie changes nothing in the branches below.
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                String tag = AppUtils.stripNoiseChars("Vie$wPa%ger&2Co'nta(ine)r");
                StringBuilder builder = new StringBuilder();
                ComposeMeasureHelper.appendTwoInts("ACT$ION%_MO&VE 'dis(X=", builder, disX, ",di$sY=", disY);
                builder.append(AppUtils.stripNoiseChars(",st$art%X="));
                LogTextHelper.appendInt(builder, startX, ",st$art%Y=");
                LogBuilderUtils.appendAndLog(
                        builder.append(startY).append(AppUtils.stripNoiseChars(",en$dX=")).append(endX)
                                .append(AppUtils.stripNoiseChars(",en$dY=")),
                        endY, AppLogger.instance, tag);
                // Vertical inner pager: a mostly vertical drag disables the outer pager whether or
                // not it starts on page 0 pulling down, and a mostly horizontal drag enables it.
                // Example: down at (100,100), move to (110,180) gives disY 80 over disX 10, so the
                // outer pager is disabled.
                if (
                        viewPager != null && viewPager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL
                                && (viewPager != null ? viewPager.getAdapter() : null) != null
                ) {
                    int currentItem = viewPager != null ? viewPager.getCurrentItem() : 0;
                    int itemCount = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getItemCount() : 0;

                    if (disY > disX) {
                        if (!(currentItem == 0 && (endY - startY) > 0)) {
                            if (parentViewPager != null) {
                                parentViewPager.setUserInputEnabled(false);
                            }
                            AppLogger.instance.debug(
                                    AppUtils.stripNoiseChars("Vie$wPa%ger&2Co'nta(ine)r"),
                                    AppUtils.stripNoiseChars("onV$ert%ica&lAc'tio(nMo)ve *2  +a=")
                                            + (endY - startY) + AppUtils.stripNoiseChars(",cu$rre%ntI&tem'=")
                                            + currentItem + AppUtils.stripNoiseChars("--") + (itemCount - 1)
                            );
                        } else {
                            if (parentViewPager != null) parentViewPager.setUserInputEnabled(false);

                            AppLogger.instance.debug(
                                    AppUtils.stripNoiseChars("Vie$wPa%ger&2Co'nta(ine)r"),
                                    AppUtils.stripNoiseChars("onV$ert%ica&lAc'tio(nMo)ve *1")
                            );
                        }
                    } else if (disX > disY) {
                        if (parentViewPager != null) parentViewPager.setUserInputEnabled(true);

                        AppLogger.instance.debug(AppUtils.stripNoiseChars("Vie$wPa%ger&2Co'nta(ine)r"), AppUtils.stripNoiseChars("onV$ert%ica&lAc'tio(nMo)ve *3"));
                    }
                } else {
                    // Horizontal inner pager: mostly vertical drags disable the outer pager;
                    // mostly horizontal ones depend on the page and direction.
                    if (
                            viewPager != null && viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                                    && (viewPager != null ? viewPager.getAdapter() : null) != null
                    ) {
                        if (disX > disY) {
                            int currentItem = viewPager != null ? viewPager.getCurrentItem() : 0;
                            int itemCount = viewPager != null && viewPager.getAdapter() != null ? viewPager.getAdapter().getItemCount() : 0;

                            // On page 0 dragging right, the outer pager is disabled instead.
                            // Example with 3 items: on page 2, a move from x 300 to 200 makes
                            // disallow false so the parent may intercept; on page 1 it is true.
                            if (!(currentItem == 0 && endX - startX > 0)) {
                                // Let the parent intercept only when swiping past the last page
                                getParent().requestDisallowInterceptTouchEvent(!(currentItem == itemCount - 1 && (endX - startX) < 0));
                            } else {
                                if (parentViewPager != null) {
                                    parentViewPager.setUserInputEnabled(false);
                                }
                            }

                        } else if (disY > disX) {
                            if (parentViewPager != null) {
                                parentViewPager.setUserInputEnabled(false);
                            }
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Restore parent ViewPager2 swiping behavior
                AppLogger.instance.debug(AppUtils.stripNoiseChars("Vie$wPa%ger&2Co'nta(ine)r"),
                        AppUtils.stripNoiseChars("ACT$ION%_UP& or' AC(TIO)N_C*ANC+EL"));

                // Each gesture ends with the outer pager enabled, undoing whatever the down and
                // move steps set.
                if (parentViewPager != null) parentViewPager.setUserInputEnabled(true);

                break;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Find the ViewPager2 child
        int childCount = getChildCount();
        // Takes the first ViewPager2 among direct children only; deeper descendants are not
        // searched.
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child instanceof ViewPager2) {
                viewPager = (ViewPager2) child;
                break;
            }
        }

        // Throw an exception if the child ViewPager2 hasn't been found
        if (viewPager == null) {
            // Inflation stops here instead of leaving the touch logic with no inner pager.
            throw new IllegalStateException(AppUtils.stripNoiseChars("The$ ro%ot &chi'ld (of )Vie*wPa+ger,2Co-nta.ine/r m0ust1 co2nta3ins4 a 5Vie6wPa7ger82"));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Vie$wPa%ger&2Co'nta(ine)r"),
                AppUtils.stripNoiseChars("onT$ouc%hEv&ent' ac(tio)n=") + ev.getAction()
        );

        // Only logs the action before the normal FrameLayout handling.
        return super.onTouchEvent(ev);
    }

}
