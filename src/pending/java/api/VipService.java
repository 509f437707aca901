package api;

import chat.beltevik.videocall.lib_commons.model.VipCardModel;
import chat.beltevik.videocall.lib_commons.model.VipCardPromotion;
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData;
import chat.beltevik.videocall.lib_commons.services.pay.model.ServiceOrderInfo;

import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;

import app.network.annotation.Body;
import app.network.annotation.Endpoint;
import app.network.annotation.Field2;
import app.network.annotation.FormUrlEncoded;

import kotlin.coroutines.Continuation;

/**
 * Bound to ServiceType.Assets through the runtime-visible ServiceBinding annotation.
 */
@ServiceBinding(service = ServiceType.Assets)
public interface VipService {
    @Endpoint("vip/monthly_card_daily_award")
    @FormUrlEncoded
    Object fetchPelleNiaDailyAward(@Field2("card_type") String cardType, Continuation<? super Response2<VipCardModel>> continuation);

    /**
     * Takes a prebuilt FormBody rather than named fields. VipServiceDefaults supplies an empty
     * body when there is nothing to send.
     */
    @Endpoint("vip/monthly_card_center")
    Object fetchPelleNiaCenter(@Body FormBody formBody, Continuation<? super Response2<VipCardModel>> continuation);

    /**
     * Returns a Flow of VipCardPromotion directly, not a suspend call yielding a Response2.
     */
    @Endpoint("vip/monthly_card_config")
    @FormUrlEncoded
    Flow<VipCardPromotion> fetchPelleNiaConfig(@Field2("card_type") String cardType, @Field2("check_user") String checkUser, @Field2("scene") String scene);

    /**
     * Device checks go out as booleans next to the channel and payment app strings. evaluation and
     * kind are ints.
     */
    @Endpoint("vip/products_with_pay_type")
    @FormUrlEncoded
    Object fetchProducts(@Field2("has_sim_card") boolean hasSimCard, @Field2("is_root") boolean isRoot, @Field2("is_vpn") boolean isVpn, @Field2("is_server_check") boolean isServerCheck, @Field2("channel_id") String channelId, @Field2("evaluation") int evaluation, @Field2("pay_apps") String payApps, @Field2("kind") int kind, Continuation<? super Response2<CoinProductsData>> continuation);

    /**
     * Most parameters are Strings, so swapping two arguments at a call site still compiles. Keep
     * the order matched to the field names.
     */
    @Endpoint("vip/order")
    @FormUrlEncoded
    Object createOrder(@Field2("product_id") String productId, @Field2("client_type") String clientType, @Field2("phone_number") String phoneNumber, @Field2("pay_type") String payType, @Field2("pay_channel") String payChannel, @Field2("token") String token, @Field2("pay_from") String payFrom, @Field2("target_id") String targetId, @Field2("is_server_check") boolean isServerCheck, @Field2("has_sim_card") boolean hasSimCard, @Field2("is_root") boolean isRoot, @Field2("is_vpn") boolean isVpn, @Field2("channel_id") String channelId, @Field2("reason") String reason, @Field2("pay_method") String payMethod, @Field2("dl_ts") String dlTs, @Field2("preset_account") String presetAccount, @Field2("pay_scene") String payScene, Continuation<? super Response2<ServiceOrderInfo>> continuation);

    /**
     * Supplies the empty-body default for fetchPelleNiaCenter, since a Java interface method
     * cannot declare default arguments.
     */
    static final class VipServiceDefaults {
        public static Object fetchPelleNiaCenter(VipService vipService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
            return vipService.fetchPelleNiaCenter(EmptyFormBody.getEmptyBody(), continuation);
        }
    }
}
