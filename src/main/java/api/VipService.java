/*
 * Declares the VIP card and payment endpoints for the Assets service binding. Most methods take a
 * Continuation; these are compiled Kotlin suspend functions that return a Response2 envelope or
 * the suspended marker. The card-config method returns a Flow instead. fetchPelleNiaCenter takes a
 * raw FormBody, so the nested helper classes call it with an empty body for code that holds only
 * the service and a continuation.
 */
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

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

import kotlin.coroutines.Continuation;

@ServiceBinding(service = ServiceType.Assets)
public interface VipService {
    @POST("vip/monthly_card_daily_award")
    @FormUrlEncoded
    Object fetchPelleNiaDailyAward(@Field("card_type") String cardType, Continuation<? super Response2<VipCardModel>> continuation);

    /**
     * The whole body arrives as a FormBody, so the method is not form-annotated. An empty body
     * posts no fields at all.
     */
    @POST("vip/monthly_card_center")
    Object fetchPelleNiaCenter(@Body FormBody formBody, Continuation<? super Response2<VipCardModel>> continuation);

    @POST("vip/monthly_card_config")
    @FormUrlEncoded
    Flow<VipCardPromotion> fetchPelleNiaConfig(@Field("card_type") String cardType, @Field("check_user") String checkUser, @Field("scene") String scene);

    @POST("vip/products_with_pay_type")
    @FormUrlEncoded
    Object fetchProducts(@Field("has_sim_card") boolean hasSimCard, @Field("is_root") boolean isRoot, @Field("is_vpn") boolean isVpn, @Field("is_server_check") boolean isServerCheck, @Field("channel_id") String channelId, @Field("evaluation") int evaluation, @Field("pay_apps") String payApps, @Field("kind") int kind, Continuation<? super Response2<CoinProductsData>> continuation);

    /**
     * The boolean device flags are sent as text. Retrofit drops any String argument left null from
     * the form, so optional values such as phoneNumber or presetAccount can be left out by passing
     * null.
     */
    @POST("vip/order")
    @FormUrlEncoded
    Object createOrder(@Field("product_id") String productId, @Field("client_type") String clientType, @Field("phone_number") String phoneNumber, @Field("pay_type") String payType, @Field("pay_channel") String payChannel, @Field("token") String token, @Field("pay_from") String payFrom, @Field("target_id") String targetId, @Field("is_server_check") boolean isServerCheck, @Field("has_sim_card") boolean hasSimCard, @Field("is_root") boolean isRoot, @Field("is_vpn") boolean isVpn, @Field("channel_id") String channelId, @Field("reason") String reason, @Field("pay_method") String payMethod, @Field("dl_ts") String dlTs, @Field("preset_account") String presetAccount, @Field("pay_scene") String payScene, Continuation<? super Response2<ServiceOrderInfo>> continuation);

    /**
     * Supplies the empty-body default for fetchPelleNiaCenter, since a Java interface method
     * cannot declare default arguments.
     */
    /** The empty-body default (VipServiceDefaults) under the name the VIP card cache retry calls. */
    static final class Defaults {
        /**
         * The raw Continuation parameter is why the unchecked suppression is needed. The result is
         * whatever the service call returns: either the envelope or the suspended marker.
         */
        @SuppressWarnings("unchecked")
        public static Object fetchPelleNiaCenter(VipService vipService, Continuation continuation) {
            return vipService.fetchPelleNiaCenter(EmptyFormBody.getEmptyBody(), continuation);
        }
    }

    /**
     * Makes the same empty-body call as Defaults but takes a ContinuationImpl, which is itself a
     * Continuation, for callers that hold that type.
     */
    static final class VipServiceDefaults {
        public static Object fetchPelleNiaCenter(VipService vipService, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
            return vipService.fetchPelleNiaCenter(EmptyFormBody.getEmptyBody(), continuation);
        }
    }
}
