/*
 * Coroutine body that waits 200 ms, then finds the page the ViewPager2 currently shows and calls
 * fn() on the SVGAImageView with id svg_heart inside it. ViewPager2 keeps its pages in a
 * RecyclerView that is its first child, so the view holder for getCurrentItem() is looked up
 * there. The label field records where execution stopped. MatchPageChangeCallback creates one of
 * these on every page selection.
 */
package velvoto;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VelvoToBaseBinding;

import com.opensource.svgaplayer.SVGAImageView;

import app.text.AppUtils;

public final class HeartSvgPlayer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 means not yet started. 1 means the body is suspended in delay, and the next invokeSuspend
     * call continues with the view lookup. Any other value throws.
     */
    public int label;

    public final VelvoToBaseBinding binding;

    public HeartSvgPlayer(VelvoToBaseBinding velvoToBaseBinding, kotlin.coroutines.Continuation<? super HeartSvgPlayer> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.binding = velvoToBaseBinding;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each start builds a fresh instance holding the same binding, so label begins at 0 again.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new HeartSvgPlayer(this.binding, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HeartSvgPlayer) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final int i = this.label;
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            this.label = 1;
            // delay returns the suspended marker when it really suspends. The method then returns
            // that marker and is called again later with label 1, which skips straight to the
            // lookup below.
            if (kotlinx.coroutines.DelayKt.delay(200L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // If the first child is not a RecyclerView, or no holder is bound for the current item,
        // the method ends without touching any view.
        View childAt = this.binding.pager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) childAt;
            RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(
                    this.binding.pager.getCurrentItem());
            if (findViewHolderForAdapterPosition != null) {
                View view = findViewHolderForAdapterPosition.itemView;
                View findViewById = view.findViewById(chat.streammet.videocall.R.id.svg_heart);
                // The cast assumes svg_heart is an SVGAImageView in the page layout. If the id is
                // missing, findViewById gives null and the call below throws.
                SVGAImageView sVGAImageView = (SVGAImageView) findViewById;
                sVGAImageView.fn();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
