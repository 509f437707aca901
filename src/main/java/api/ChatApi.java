/*
 * Declares the POST endpoints that ServiceBinding ties to ServiceType.Assets, covering IM
 * material, match info, coin and VIP orders, gifts, uploads and experience calls. Methods come in
 * two shapes. Those taking a trailing Kotlin Continuation and returning Object are suspend
 * functions seen from Java, which Retrofit awaits and unwraps into Response2 or Result2. Those
 * returning Flow hand their result back as a stream. Form-encoded methods build the body from
 * their @Field arguments, while the rest post a caller-built FormBody. The nested helpers fill in
 * uploadFile's scene, so callers pass only a file path.
 */
package api;

import app.network.Result2;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.GiftModel;
import chat.beltevik.videocall.lib_commons.model.GoodCaseInfo;
import chat.beltevik.videocall.lib_commons.model.ImMaterial;
import chat.beltevik.videocall.lib_commons.model.MatchBaseInfo;
import chat.beltevik.videocall.lib_commons.model.TraderModel;
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData;
import chat.beltevik.videocall.lib_commons.model.pay.CoinResult;
import chat.beltevik.videocall.lib_commons.model.vip.VipOrderResultData;
import chat.beltevik.videocall.lib_commons.services.pay.model.ServiceOrderInfo;

import com.google.gson.JsonObject;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import okhttp3.FormBody;

/**
 * Paths below have no leading slash, so Retrofit resolves them relative to the base URL's path
 * rather than the host root.
 */
@ServiceBinding(service = ServiceType.Assets)
public interface ChatApi {

    /**
     * The caller supplies the whole FormBody, so its field names and encoding decide what is sent;
     * Retrofit posts it as given.
     */
    @POST("yun_xin/get_im_material")
    Object getImMaterial(@Body FormBody formBody, Continuation<? super Response2<ImMaterial>> continuation);

    /**
     * Sends the order id as m_order_id; queryVipOrder sends the same field and differs only in
     * path and result type.
     */
    @FormUrlEncoded
    @POST("coins/query_order")
    Flow<CoinResult> queryCoinOrder(@Field("m_order_id") String orderId);

    /**
     * Asks for the payment info again after a payment that did not succeed (the pay result page);
     * nothing comes back. The path is a guess (nothing in the tree shows it), after
     * coins/query_order.
     */
    @POST("coins/refresh_payment_info")
    Flow<Void> refreshPaymentInfo();

    /**
     * A null scene is left out of the form by Retrofit rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("connection_match/info")
    Object getConnectionMatchInfo(@Field("scene") String scene, Continuation<? super Response2<MatchBaseInfo>> continuation);

    /**
     * Unlike most calls here, this one returns its TraderModel through a Flow and takes a prebuilt
     * body instead of fields.
     */
    @POST("trader/list_cashier_trader")
    Flow<TraderModel> listCashierTraders(@Body FormBody formBody);

    /**
     * Booleans go on the wire as true or false and ints as decimal text, so giftBagType 2 becomes
     * gift_bag_type=2. Retrofit omits any null String argument from the form.
     */
    @FormUrlEncoded
    @POST("coins/order")
    Object createCoinOrder(@Field("product_id") String productId, @Field("client_type") String clientType, @Field("phone_number") String phoneNumber,
                           @Field("pay_type") String payType, @Field("pay_channel") String payChannel, @Field("token") String token,
                           @Field("pay_from") String payFrom, @Field("target_id") String targetId, @Field("is_server_check") boolean isServerCheck,
                           @Field("has_sim_card") boolean hasSimCard, @Field("is_root") boolean isRoot, @Field("is_vpn") boolean isVpn,
                           @Field("channel_id") String channelId, @Field("reason") String reason, @Field("sdk_pay_gift_coins") int sdkPayGiftCoins, @Field("check_discount") boolean checkDiscount, @Field("gift_bag_type") int giftBagType, @Field("pay_method") String payMethod, @Field("live_gift_bag_type") int liveGiftBagType, @Field("dl_ts") String dlTs, @Field("recharge_act_type") int rechargeActType, @Field("call_channel_id") String callChannelId, @Field("preset_account") String presetAccount, @Field("pay_scene") String payScene, Continuation<? super Response2<ServiceOrderInfo>> continuation);

    /**
     * Same lookup as queryCoinOrder, but answered with VipOrderResultData.
     */
    @FormUrlEncoded
    @POST("vip/query_order")
    Flow<VipOrderResultData> queryVipOrder(@Field("m_order_id") String orderId);

    /**
     * page is sent as text, so page 1 becomes page=1. The whole list of GoodCaseInfo arrives
     * inside one Response2.
     */
    @FormUrlEncoded
    @POST("anchor/good_case")
    Object getGoodCases(@Field("type") String type, @Field("page") int page, Continuation<? super Response2<List<GoodCaseInfo>>> continuation);

    /**
     * Same fields and result type as uploadFile; only the path differs.
     */
    @FormUrlEncoded
    @POST("oss/upload_image")
    Object uploadImage(@Field("file_path") String filePath, @Field("scene") String scene, Continuation<? super Response2<CheckUpload>> continuation);

    /**
     * Its JsonObject comes wrapped in Result2, not Response2 like the other suspend calls here, so
     * callers unwrap it differently.
     */
    @POST("customer/get_seat_id")
    Object getCustomerSeatId(@Body FormBody formBody, Continuation<? super Result2<JsonObject>> continuation);

    /**
     * Checks an upload before the file goes up (the floating window's image upload): the request key
     * and task id, answered with the upload target the image upload then uses. GUESS: the path
     * oss/check_upload and the field names request_key / task_id, after the upload calls beside it;
     * the tree shows neither.
     */
    @FormUrlEncoded
    @POST("oss/check_upload")
    Object checkUpload(@Field("request_key") String requestKey, @Field("task_id") String taskId, Continuation<? super Response2<CheckUpload>> continuation);

    /**
     * FileUploadHelper calls this with its own scene value, so callers that only have a path can
     * go through the helper.
     */
    @FormUrlEncoded
    @POST("oss/upload_file")
    Object uploadFile(@Field("file_path") String filePath, @Field("scene") String scene, Continuation<? super Response2<CheckUpload>> continuation);

    /**
     * withGiftBag is an int rather than a boolean, so it is sent as a number such as
     * with_gift_bag=1.
     */
    @FormUrlEncoded
    @POST("gift/list_v2")
    Object listGifts(@Field("scene") String scene, @Field("anchor_uid") String anchorUid, @Field("with_gift_bag") int withGiftBag, Continuation<? super Response2<GiftModel>> continuation);

    /**
     * Shares is_server_check, has_sim_card, is_root, is_vpn, channel_id, check_discount and
     * recharge_act_type with createCoinOrder. A product list and the order placed from it can
     * therefore carry the same device flags.
     */
    @FormUrlEncoded
    @POST("coins/products_with_pay_type")
    Object listCoinProductsWithPayType(@Field("is_server_check") boolean isServerCheck, @Field("has_sim_card") boolean hasSimCard, @Field("is_root") boolean isRoot, @Field("is_vpn") boolean isVpn, @Field("channel_id") String channelId, @Field("evaluation") int evaluation, @Field("check_discount") boolean checkDiscount, @Field("pay_apps") String payApps, @Field("recharge_act_type") int rechargeActType, @Field("coupon_id") String couponId, @Field("is_show_vip") boolean isShowVip, Continuation<? super Response2<CoinProductsData>> continuation);

    /**
     * The answer is a raw JsonObject, so callers read its fields by name themselves.
     */
    @FormUrlEncoded
    @POST("experience_call/can_experience_call")
    Object canExperienceCall(@Field("anchor_uid") String anchorUid, Continuation<? super Response2<JsonObject>> continuation);

    /** FileUploadHelper under the name (Kotlin's DefaultImpls) the file upload task calls. */
    public static final class DefaultImpls {
        /**
         * Forwards its arguments unchanged to FileUploadHelper, so both names build the same
         * request and return the same suspension result.
         */
        public static Object uploadFileWithDefaultScene(ChatApi chatApi, String filePath, Continuation<? super Response2<CheckUpload>> continuation) {
            return FileUploadHelper.uploadFileWithDefaultScene(chatApi, filePath, continuation);
        }
    }

    /**
     * The helper is static and takes the ChatApi instance as an argument, so it works with
     * whatever implementation Retrofit creates.
     */
    public static final class FileUploadHelper {
        /* Calls uploadFile with the default scene argument filled in. */
        public static Object uploadFileWithDefaultScene(ChatApi chatApi, String filePath, Continuation<? super Response2<CheckUpload>> continuation) {
            // The scene comes from StringDecoder.decode at each call. The Continuation is passed
            // straight through, so the caller suspends on uploadFile itself.
            return chatApi.uploadFile(filePath, StringDecoder.decode(""), continuation);
        }
    }
}
