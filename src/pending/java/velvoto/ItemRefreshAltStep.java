package velvoto;

import kii.oz_2;

import app.ui.VelvoToPhotoAdapter;

/**
 * One-shot step run on the main dispatcher by ItemRefreshLoopAlt. It changes adapter state and
 * never suspends.
 */
public final class ItemRefreshAltStep extends j6L.gh implements keN.j1_2 {
    public final VelvoToPhotoAdapter adapter;

    public ItemRefreshAltStep(VelvoToPhotoAdapter velvoToPhotoAdapter, j86.a7_2<? super ItemRefreshAltStep> field) {
        super(2, (j86.a7_2) field);
        this.adapter = velvoToPhotoAdapter;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new ItemRefreshAltStep(this.adapter, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemRefreshAltStep) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j21.fA.b5(obj);
        VelvoToPhotoAdapter velvoToPhotoAdapter = this.adapter;
        // The range is bounded by getItemCount at this moment, which may differ from the urls size
        // the loop checked.
        velvoToPhotoAdapter.notifyItemChanged(kg2.fA.sR(kd6.u_2.Default, kg2.fA.rI(0, velvoToPhotoAdapter.getItemCount())));
        return j21.kV.b5;
    }
}
