package api;

import app.network.Result2;
import app.network.form.Response2;
import app.network.form.ServiceBinding;
import app.network.form.ServiceType;
import app.network.http.Body;
import app.network.http.Endpoint;
import app.network.http.Field2;
import app.network.http.FormUrlEncoded;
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
 * Every endpoint here goes to the service bound to ServiceType.Assets, so moving a method to
 * another interface changes which service receives it.
 */
@ServiceBinding(service = ServiceType.Assets)
public interface ChatApi {

    /**
     * Takes a prebuilt FormBody instead of form fields, so the caller chooses the field names. The
     * Continuation parameter makes this a Kotlin suspend function seen from Java, and the Object
     * return is either the result or the suspension marker.
     */
    @Endpoint("yun_xin/get_im_material")
    Object getImMaterial(@Body FormBody formBody, Continuation<? super Response2<ImMaterial>> continuation);

    /**
     * Returns a Flow and takes no Continuation, so callers get the CoinResult by collecting the
     * flow.
     */
    @FormUrlEncoded
    @Endpoint("coins/query_order")
    Flow<CoinResult> queryCoinOrder(@Field2("m_order_id") String orderId);

    @FormUrlEncoded
    @Endpoint("connection_match/info")
    Object getConnectionMatchInfo(@Field2("scene") String scene, Continuation<? super Response2<MatchBaseInfo>> continuation);

    @Endpoint("trader/list_cashier_trader")
    Flow<TraderModel> listCashierTraders(@Body FormBody formBody);

    /**
     * Many neighbouring parameters share a type (Strings, booleans, ints), so a swapped argument
     * still compiles. Check call sites against the field names when adding or reordering.
     */
    @FormUrlEncoded
    @Endpoint("coins/order")
    Object createCoinOrder(@Field2("product_id") String productId, @Field2("client_type") String clientType, @Field2("phone_number") String phoneNumber,
                           @Field2("pay_type") String payType, @Field2("pay_channel") String payChannel, @Field2("token") String token,
                           @Field2("pay_from") String payFrom, @Field2("target_id") String targetId, @Field2("is_server_check") boolean isServerCheck,
                           @Field2("has_sim_card") boolean hasSimCard, @Field2("is_root") boolean isRoot, @Field2("is_vpn") boolean isVpn,
                           @Field2("channel_id") String channelId, @Field2("reason") String reason, @Field2("sdk_pay_gift_coins") int sdkPayGiftCoins, @Field2("check_discount") boolean checkDiscount, @Field2("gift_bag_type") int giftBagType, @Field2("pay_method") String payMethod, @Field2("live_gift_bag_type") int liveGiftBagType, @Field2("dl_ts") String dlTs, @Field2("recharge_act_type") int rechargeActType, @Field2("call_channel_id") String callChannelId, @Field2("preset_account") String presetAccount, @Field2("pay_scene") String payScene, Continuation<? super Response2<ServiceOrderInfo>> continuation);

    @FormUrlEncoded
    @Endpoint("vip/query_order")
    Flow<VipOrderResultData> queryVipOrder(@Field2("m_order_id") String orderId);

    @FormUrlEncoded
    @Endpoint("anchor/good_case")
    Object getGoodCases(@Field2("type") String type, @Field2("page") int page, Continuation<? super Response2<List<GoodCaseInfo>>> continuation);

    @FormUrlEncoded
    @Endpoint("oss/upload_image")
    Object uploadImage(@Field2("file_path") String filePath, @Field2("scene") String scene, Continuation<? super Response2<CheckUpload>> continuation);

    /**
     * Wraps a raw JsonObject in Result2 rather than Response2, so callers read the seat fields
     * themselves.
     */
    @Endpoint("customer/get_seat_id")
    Object getCustomerSeatId(@Body FormBody formBody, Continuation<? super Result2<JsonObject>> continuation);

    @FormUrlEncoded
    @Endpoint("oss/upload_file")
    Object uploadFile(@Field2("file_path") String filePath, @Field2("scene") String scene, Continuation<? super Response2<CheckUpload>> continuation);

    @FormUrlEncoded
    @Endpoint("gift/list_v2")
    Object listGifts(@Field2("scene") String scene, @Field2("anchor_uid") String anchorUid, @Field2("with_gift_bag") int withGiftBag, Continuation<? super Response2<GiftModel>> continuation);

    /**
     * Same caution as createCoinOrder: the booleans and Strings are positional and easy to swap.
     */
    @FormUrlEncoded
    @Endpoint("coins/products_with_pay_type")
    Object listCoinProductsWithPayType(@Field2("is_server_check") boolean isServerCheck, @Field2("has_sim_card") boolean hasSimCard, @Field2("is_root") boolean isRoot, @Field2("is_vpn") boolean isVpn, @Field2("channel_id") String channelId, @Field2("evaluation") int evaluation, @Field2("check_discount") boolean checkDiscount, @Field2("pay_apps") String payApps, @Field2("recharge_act_type") int rechargeActType, @Field2("coupon_id") String couponId, @Field2("is_show_vip") boolean isShowVip, Continuation<? super Response2<CoinProductsData>> continuation);

    @FormUrlEncoded
    @Endpoint("experience_call/can_experience_call")
    Object canExperienceCall(@Field2("anchor_uid") String anchorUid, Continuation<? super Response2<JsonObject>> continuation);

    /**
     * Java callers get no Kotlin default arguments, so this helper supplies the scene.
     */
    public static final class FileUploadHelper {
        /* Calls uploadFile with the default scene argument filled in. */
        public static Object uploadFileWithDefaultScene(ChatApi chatApi, String filePath, Continuation<? super Response2<CheckUpload>> continuation) {
            // Every default-scene upload uses this decoded value; changing it here changes all of
            // them.
            return chatApi.uploadFile(filePath, StringDecoder.decode(""), continuation);
        }
    }
}
