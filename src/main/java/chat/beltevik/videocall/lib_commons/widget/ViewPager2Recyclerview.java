/*
 * Lets a RecyclerView nested in ViewPager2 ancestors keep horizontal drags while its content can
 * still scroll, and hands them to those ancestors at either end. onAttachedToWindow collects the
 * ancestor ViewPager2s whose user input is enabled at that moment. dispatchTouchEvent turns their
 * input off at touch-down, decides on each move from drag direction and the completely visible
 * item positions, and turns it back on at up or cancel.
 */
package chat.beltevik.videocall.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.text.AppUtils;

import app.util3.AppLogger;

import java.util.ArrayList;

public final class ViewPager2Recyclerview extends RecyclerView {

    public int startX;
    public int startY;

    /**
     * Ancestors found at attach, null before the first attach; pagers that had input disabled at
     * attach are never toggled.
     */
    public ArrayList parentViewPagers;

    public ViewPager2Recyclerview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Each gesture starts with every listed ancestor disabled, so the list owns the
                // drag until a move decides otherwise.
                if (parentViewPagers != null) {
                    for (Object viewPager2Obj : parentViewPagers) {
                        ((ViewPager2) viewPager2Obj).setUserInputEnabled(false);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);

                LayoutManager layoutManager = this.getLayoutManager();

                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager
                        ? (LinearLayoutManager) layoutManager
                        : null;

                // Without a LinearLayoutManager no visible positions can be read; the move goes to
                // super with the ancestors still as set at touch-down.
                if (linearLayoutManager == null) {
                    return super.dispatchTouchEvent(ev);
                }

                // These return -1 when no item is fully visible; with an empty list itemCount - 1
                // is also -1, so a leftward horizontal drag still enables the ancestors.
                int lastItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                int firstItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                int itemCount = linearLayoutManager.getItemCount();
                // Mostly horizontal drags past the first or last item give swiping back to the
                // ancestors. Other drags, vertical drags and ties keep it off.
                if (disX > disY) {
                    // Example: 10 items with item 9 fully visible and a drag from x 300 to 150
                    // with little vertical travel: disX wins and startX > endX, so the ancestors
                    // take the swipe.
                    if (lastItemPosition == itemCount - 1 && startX > endX) {
                        if (parentViewPagers != null) {
                            for (Object viewPager2Obj : parentViewPagers) {
                                ((ViewPager2) viewPager2Obj).setUserInputEnabled(true);
                            }
                        }
                    } else if (firstItemPosition == 0 && startX < endX) {
                        if (parentViewPagers != null) {
                            for (Object viewPager2Obj : parentViewPagers) {
                                ((ViewPager2) viewPager2Obj).setUserInputEnabled(true);
                            }
                        }
                    } else {
                        if (parentViewPagers != null) {
                            for (Object viewPager2Obj : parentViewPagers) {
                                ((ViewPager2) viewPager2Obj).setUserInputEnabled(false);
                            }
                        }
                    }
                } else {
                    if (parentViewPagers != null) {
                        for (Object viewPager2Obj : parentViewPagers) {
                            ((ViewPager2) viewPager2Obj).setUserInputEnabled(false);
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Re-enabling on up or cancel leaves the ancestors swipeable between gestures.
                if (parentViewPagers != null) {
                    for (Object viewPager2Obj : parentViewPagers) {
                        ((ViewPager2) viewPager2Obj).setUserInputEnabled(true);
                    }
                }
                break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Walks each ancestor up to the first parent that is not a View, collecting ViewPager2s
        // from nearest to outermost.
        ArrayList viewPager2List = new ArrayList();
        ViewParent viewParent = this.getParent();
        View parentView = viewParent instanceof View ? (View) viewParent : null;

        while (parentView != null) {
            if (parentView instanceof ViewPager2) {
                viewPager2List.add(parentView);
            }
            viewParent = parentView.getParent();
            parentView = viewParent instanceof View ? (View) viewParent : null;

        }

        // Only pagers enabled now are kept, so the touch code never enables one that was disabled
        // at attach.
        ArrayList input = new ArrayList();
        for (Object viewPager2Obj : viewPager2List) {
            if (((ViewPager2) viewPager2Obj).isUserInputEnabled()) {
                input.add(viewPager2Obj);
            }
        }
        // Replaced on each attach, so a re-attach under different parents picks up the new
        // ancestors.
        parentViewPagers = input;
        AppLogger.instance.debug(AppUtils.stripNoiseChars("Vie$wPa%ger&2Re'cyc(ler)vie*w"),
                AppUtils.stripNoiseChars("par$ent%Vie&wPa'ger(Lis)t=") + this.parentViewPagers
        );

    }
}
