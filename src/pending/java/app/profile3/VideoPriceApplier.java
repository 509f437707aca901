package app.profile3;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

/**
 * Copies the fetched display price into the fragment's userInfo, then refreshes the subtitle of
 * the price item.
 */
public final class VideoPriceApplier extends j6L.gh implements keN.j1_2 {
    public final MeFragment this$0;
    public final UserInfo $data;

    public VideoPriceApplier(MeFragment meFragment, UserInfo userInfo, j86.a7_2<? super VideoPriceApplier> continuation) {
        super(2, (j86.a7_2) continuation);
        this.this$0 = meFragment;
        this.$data = userInfo;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new VideoPriceApplier(this.this$0, this.$data, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((VideoPriceApplier) (Object) create((kii.oz_2) obj, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        UserProperties userProperties = this.this$0.userInfo;
        // If the fragment has no userInfo yet, the price is dropped but the subtitle refresh still
        // runs.
        if (userProperties != null) {
            userProperties.setDisplayVideoCallPrice(this.$data.getDisplayVideoCallPrice());
        }
        this.this$0.updateItemSubtitle(R.mipmap.ic_me_my_price);
        return j21.kV.b5;
    }
}
