/*
 * Checks ViewAnimations.awaitLayout, called from Java with a hand-made Continuation that records
 * each resume. On a view already laid out, it returns Unit at once and never resumes. On a view
 * still waiting for layout, it returns COROUTINE_SUSPENDED and resumes exactly once, at the next
 * layout pass and at no later one.
 */
package app.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewAnimationsTest {

    private final List<Object> resumed = new ArrayList<>();
    private final Continuation<Unit> continuation = new Continuation<Unit>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            resumed.add(result);
        }
    };

    private static void layOut(View view) {
        // OR-ing 10 with EXACTLY builds an exact 10-pixel measure spec, since the mode bits sit
        // above the size bits; measure and then layout complete one layout pass.
        view.measure(10 | View.MeasureSpec.EXACTLY, 10 | View.MeasureSpec.EXACTLY);
        view.layout(0, 0, 10, 10);
    }

    @Test
    public void laidOutViewDoesNotSuspend() {
        View view = new View(ApplicationProvider.getApplicationContext());
        layOut(view);
        assertSame(Unit.INSTANCE, ViewAnimations.awaitLayout(view, continuation));
        assertEquals(0, resumed.size());
    }

    @Test
    public void pendingLayoutSuspendsUntilTheNextPassOnly() {
        View view = new View(ApplicationProvider.getApplicationContext());
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED,
                ViewAnimations.awaitLayout(view, continuation));
        assertEquals(0, resumed.size());
        layOut(view);
        assertEquals(List.of(Unit.INSTANCE), resumed);
        // A second request and pass after the resume must leave the count at one.
        view.requestLayout();
        layOut(view);
        assertEquals(1, resumed.size());
    }
}
