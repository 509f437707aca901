package velvoto;

import kii.oz_2;

import app.ui.VelvoToPhotoAdapter;

/**
 * One-shot step that the refresh loop runs on the main dispatcher. It changes adapter state and
 * returns without suspending.
 */
public final class ItemRefreshStep extends j6L.gh implements keN.j1_2 {
    public final VelvoToPhotoAdapter adapter;

    public ItemRefreshStep(VelvoToPhotoAdapter velvoToPhotoAdapter, j86.a7_2<? super ItemRefreshStep> field) {
        super(2, (j86.a7_2) field);
        this.adapter = velvoToPhotoAdapter;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new ItemRefreshStep(this.adapter, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ItemRefreshStep) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j21.fA.b5(obj);
        VelvoToPhotoAdapter velvoToPhotoAdapter = this.adapter;
        // The position range is bounded by getItemCount read at this moment, not by the urls size
        // the loop checked.
        velvoToPhotoAdapter.notifyItemChanged(kg2.fA.sR(kd6.u_2.Default, kg2.fA.rI(0, velvoToPhotoAdapter.getItemCount())));
        return j21.kV.b5;
    }
}
