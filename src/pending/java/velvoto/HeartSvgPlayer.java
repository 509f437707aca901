package velvoto;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.VelvoToBaseBinding;

import com.opensource.svgaplayer.SVGAImageView;

import app.text.AppUtils;

public final class HeartSvgPlayer extends j6L.gh implements keN.j1_2 {

    public int label;

    public final VelvoToBaseBinding binding;

    public HeartSvgPlayer(VelvoToBaseBinding velvoToBaseBinding, j86.a7_2<? super HeartSvgPlayer> continuation) {
        super(2, (j86.a7_2) continuation);
        this.binding = velvoToBaseBinding;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new HeartSvgPlayer(this.binding, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HeartSvgPlayer) (Object) create((kii.oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        final int i = this.label;
        if (i != 0) {
            if (i == 1) {
                j21.fA.b5(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            j21.fA.b5(obj);
            this.label = 1;
            if (kii.wO.n(200L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        View childAt = this.binding.pager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) childAt;
            RecyclerView.ViewHolder findViewHolderForAdapterPosition = recyclerView.findViewHolderForAdapterPosition(
                    this.binding.pager.getCurrentItem());
            if (findViewHolderForAdapterPosition != null) {
                View view = findViewHolderForAdapterPosition.itemView;
                View findViewById = view.findViewById(chat.streammet.videocall.R.id.svg_heart);
                SVGAImageView sVGAImageView = (SVGAImageView) findViewById;
                sVGAImageView.fn();
            }
        }
        return j21.kV.b5;
    }
}
