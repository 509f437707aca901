/*
 * Holds every field of a gift chat message and moves them to and from a JsonObject2. fromMap fills
 * the fields from a received map, toMap writes them back under the same keys, and the companion's
 * updateData (or populate, which forwards to it) fills a message that is about to be sent. Four
 * raw JSON strings are kept as they arrive and turned into lists only when a getter first asks for
 * them: the batch gift entries, the receiver list, and the lucky and super lucky win lists. Each
 * parsed result is cached in a sibling field. The plain getters and the JvmName-annotated
 * properties expose the same fields under the names other screens read. Lookups by uid compare
 * list entries against either the message's own target or the signed-in account.
 */
package chat.attachment

import app.account3.AccountRepository
import app.device2.JsonUtils
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.BatchGiftDetails
import chat.beltevik.videocall.lib_commons.model.GiftCbInfo
import chat.beltevik.videocall.lib_commons.model.LuckyGiftWon
import chat.beltevik.videocall.lib_commons.model.SuperLuckyGiftItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.json.JsonObject2
import java.net.URLDecoder
import java.net.URLEncoder

/**
 * 礼物的自定义消息
 */
class GiftMsgAttachment(type: Int) : BaseMessage(type) {

    /**
     * Marks this message instance with the signed-in uid followed by the creation time in
     * milliseconds, so uid "42" at 9000 ms gives "429000". fromMap replaces it with the received
     * value, or with "" when the key is absent. updateData never touches it, so an outgoing
     * message keeps the mark it got at construction.
     */
    private var msgMark: String = AccountRepository.getUid() + System.currentTimeMillis()

    /**
     * 业务字段
     */
    private var mGiftType: String = AppUtils.stripNoiseChars("gif\$t_n%orm&al")   //礼物的类型

    private var mGiftName: String = ""   // 礼物的名字
    /**
     * The getter gets its own JVM name because getScene() below is an explicit function, and
     * without the annotation the two would share one JVM signature. A map without the scene key
     * sets this to "", not to the initial value.
     */
    @get:JvmName("sceneValue") var scene: String = AppUtils.stripNoiseChars("im")       // 场景

    /**
     * Per-gift price. effectiveDiamond falls back to it only when mTotalDiamond is zero or
     * negative.
     */
    private var mDiamond = 0        // 钻石数
    private var mTotalDiamond = 0   // 礼物总额
    private var mGiftCoins = 0      // 积分数
    private var mGiftAnimSec = 0    // 礼物动画展示时长
    private var mGiftId: String = "" // 礼物id
    private var mUserNickname: String = "" // 用户nickname
    private var mUserGender: String = "" // 用户的性别
    private var mTargetUid: String = ""        // 目标uid
    private var mUserId: String = "" // 用户id
    private var mRecordId: String = "" // 记录id
    /**
     * Stored as received, which may be 0 or negative. getComboCount and getSingleComboAmount raise
     * any value below 1 to 1, so readers never see less than one.
     */
    private var mComboCount = 1 // 连击次数
    private var mSingleComboAmount = 1 // 单次连击的数量
    private var mTargetNickname: String = "" // 接收礼物人的昵称


    private var mIconUrl: String = "" // 礼物的图标地址
    private var mGiftSoundUrl: String = "" // 礼物的语音url
    private var mUserAvatar: String = "" // 用户头像
    private var mGiftAnimUrl: String = "" // 用户礼物的动画url
    private var mGiftAnimType: String = "" // 礼物的动画类型
    /**
     * Carried through fromMap and toMap, but updateData always resets it to false.
     */
    private var isFree = false
    /**
     * Blank until set. getComboId then generates an id and stores it here, so later calls and
     * toMap see the same id.
     */
    private var mComboId: String = "" // 连击的id
    //VIP相关字段
    private var mVipExpire = 0L      // 过期时间
    private var mVipLevel = 0

    /**
     * Can only become null through updateData. fromMap stores "" when the key is absent, while
     * updateData copies whatever the caller passes, including null.
     */
    private var portraitFrameType: String? = null // 相框的类型
    private var portraitFrameUrl: String? = null // 相框的url
    private var mGiftAnimExtUrl: String = ""
    // The gift's signature line, read as GiftInfo names it (sign_desc); nothing in the tree shows
    // this message's key for it, so the key is GiftInfo's, a guess.
    private var mSignDesc: String = ""

    /**
     * 是否触发连击或者幸运礼物
     */
    @get:JvmName("isSmallRewardValue") var isSmallReward = false       //是否是小奖
    /**
     * Lucky-gift results come in a raw multiplier, a shown multiplier and the coins won, once for
     * the total (small) reward and once for the big reward. They are stored and returned as sent,
     * with no arithmetic here.
     */
    private var totalLuckyGiftWonMul = 0    //总得到的奖倍数
    private var totalLuckyGiftWonMulShow = 0    //展示的中奖倍数
    private var totalLuckyGiftWonCoins = 0      //总得到的金币奖励数量
    @get:JvmName("isBigRewardValue") var isBigReward = false
    private var bigLuckyGiftWonMul = 0      //大奖的倍数
    private var bigLuckyGiftWonMulShow = 0      //大奖展示的倍数
    private var bigLuckyGiftWonCoins = 0        //大奖的金币奖励数量
    /**
     * Raw JSON of per-receiver entries. getBatchGiftSpecieList parses it into batchGiftSpecieList
     * on demand.
     */
    private var batchGiftSpecie: String? = null     //多人礼物的积分包裹
    private var batchGiftSpecieList: List<BatchGiftDetails>? = null
    /**
     * Raw receiver list JSON. getTargetUserList parses it into targetUserList, but only when
     * versionCodeGift is positive.
     */
    private var targetUserListJson: String? = null  //赠送的列表信息
    /**
     * Public and settable. A non-empty list assigned here is returned as it is and stops
     * getTargetUserList from parsing targetUserListJson.
     */
    @get:JvmName("targetUserListValue") var targetUserList: List<BatchGiftDetails>? = null

    /** Whether the gift went to every mic at once: it lists more than one receiver. */
    val isSendAllMic: Boolean
        get() = (getTargetUserList()?.size ?: 0) > 1
    /**
     * Decides where the receiver list comes from. Above 0, getTargetUserList parses
     * targetUserListJson; at 0 or below, it uses the batch gift list instead. updateData always
     * sets it to 1.
     */
    private var versionCodeGift = 0   //多人礼物的版本号
    @get:JvmName("luckyGiftTypeValue") var luckyGiftType = 0 //  幸运礼物的类型
    private var luckyGiftWonListStr: String? = null//幸运礼物的中奖列表的string
    private var luckyGiftWonList: List<LuckyGiftWon>? = null
    private var giftAmount = 0 //消费礼物的数量
    /**
     * Raw cb info JSON. getGiftCbRecordDuration parses it once into giftCbInfo.
     */
    private var giftCbInfoJson: String? = null //礼物的周边信息
    private var liveId: String? = null //直播间的id
    private var mSpecieType = 0 // 礼物类型
    private var superLuckyGiftWonListStr: String? = null // 超级幸运礼物得中奖列表
    private var superLuckyGiftWonList: List<SuperLuckyGiftItem>? = null

    /**
     * Cache for the parsed cb info. It stays null while the JSON is blank or fails to parse, so a
     * failed parse is tried again on the next call.
     */
    private var giftCbInfo: GiftCbInfo? = null

    /**
     * Function form of the property. The property's getter carries a different JVM name so that
     * both can exist, and the same pairing holds for isSmallReward at the end of the class.
     */
    fun isBigReward(): Boolean = isBigReward

    /**
     * True only when scene equals SCENE_SUMMON_BELL exactly; any difference in case or spacing
     * does not match.
     */
    val isSummonBell: Boolean
        get() = scene == SCENE_SUMMON_BELL

    /**
     * Compares against "F" exactly, so a lowercase value and an empty gender both read as not
     * female.
     */
    fun isFemale(): Boolean {
        return mUserGender == "F"
    }

    /**
     * Wraps the localized gift label in square brackets for a chat list preview.
     */
    override fun getPreview(): String =
        "[" + ResourceUtils.getStringById(R.string.msg_type_gift) + "]"

    /**
     * A null map leaves every field as it was. Otherwise each key is read in turn, and text fields
     * fall back to "" when getString yields null. The URL fields are URL-decoded because toMap
     * encodes them. Keys here must stay identical to those in toMap, or a message written by one
     * side loses that field when read by the other.
     */
    override fun fromMap(map: JsonObject2?) {
        if (map != null) {
            // When the type key is missing, the same expression as the field's initial value is
            // used, so a missing type and a fresh message agree.
            mGiftType = map.getString(AppUtils.stripNoiseChars("gif\$t_t%ype")) ?: AppUtils.stripNoiseChars("gif\$t_n%orm&al")
            mGiftName = map.getString(AppUtils.stripNoiseChars("gif\$t_n%ame")) ?: ""
            scene = map.getString(AppUtils.stripNoiseChars("gif\$t_s%cen&e")) ?: ""
            mDiamond = map.getInt(AppUtils.stripNoiseChars("gif\$t_d%iam&ond"))
            mTotalDiamond = map.getInt(AppUtils.stripNoiseChars("gif\$t_t%ota&l_d'iam(ond"))
            mGiftCoins = map.getInt(AppUtils.stripNoiseChars("gif\$t_c%oin&s"))
            mGiftAnimSec = map.getInt(AppUtils.stripNoiseChars("gif\$t_a%nim&_du'rat(ion"))
            mGiftId = map.getString(AppUtils.stripNoiseChars("gif\$t_i%d"))
            mUserNickname = map.getString(AppUtils.stripNoiseChars("use\$r_n%ick&nam'e")) ?: ""
            mUserGender = map.getString(AppUtils.stripNoiseChars("use\$r_g%end&er")) ?: ""
            mTargetUid = map.getString(AppUtils.stripNoiseChars("gif\$t_t%arg&et_'uid")) ?: ""
            mUserId = map.getString(AppUtils.stripNoiseChars("gif\$t_u%ser&_id")) ?: ""
            mGiftAnimType = map.getString(AppUtils.stripNoiseChars("gif\$t_a%nim&_ty'pe")) ?: ""
            mRecordId = map.getString(AppUtils.stripNoiseChars("gif\$t_r%eco&rd_'id")) ?: ""
            // Decoded as UTF-8, reversing toMap's URLEncoder call; a '+' in the stored text
            // becomes a space.
            mUserAvatar = URLDecoder.decode(map.getString(AppUtils.stripNoiseChars("use\$r_a%vat&ar")) ?: "", AppUtils.stripNoiseChars("UTF\$-8"))
            mIconUrl = URLDecoder.decode(map.getString(AppUtils.stripNoiseChars("gif\$t_i%con&_ur'l")) ?: "", AppUtils.stripNoiseChars("UTF\$-8"))
            mGiftAnimUrl = URLDecoder.decode(map.getString(AppUtils.stripNoiseChars("gif\$t_a%nim&_ur'l")) ?: "", AppUtils.stripNoiseChars("UTF\$-8"))
            mVipExpire = map.getLong(AppUtils.stripNoiseChars("vip\$_ex%pir&e"))
            mVipLevel = map.getInt(AppUtils.stripNoiseChars("vip\$_le%vel"))
            isFree = map.getBoolean(AppUtils.stripNoiseChars("is_\$fre%e"))
            // Absent frame keys become "", not null, so readers of a received message get an empty
            // string rather than null.
            portraitFrameType = map.getString(AppUtils.stripNoiseChars("por\$tra%it_&fra'me_(typ)e")) ?: ""
            portraitFrameUrl = map.getString(AppUtils.stripNoiseChars("por\$tra%it_&fra'me_(url")) ?: ""
            mComboCount = map.getInt(AppUtils.stripNoiseChars("gif\$t_c%omb&o_c'oun(t"))
            mSingleComboAmount = map.getInt(AppUtils.stripNoiseChars("gif\$t_s%ing&le_'com(bo_)amo*unt"))
            mComboId = map.getString(AppUtils.stripNoiseChars("gif\$t_c%omb&o_i'd")) ?: ""
            mTargetNickname = map.getString(AppUtils.stripNoiseChars("tar\$get%_ni&ckn'ame")) ?: ""
            isSmallReward = map.getBoolean(AppUtils.stripNoiseChars("is_\$sma%ll_&rew'ard"))
            totalLuckyGiftWonMul = map.getInt(AppUtils.stripNoiseChars("tot\$al_%luc&ky_'gif(t_w)on_*mul"))
            totalLuckyGiftWonMulShow = map.getInt(AppUtils.stripNoiseChars("tot\$al_%luc&ky_'gif(t_w)on_*mul+_sh,ow"))
            totalLuckyGiftWonCoins = map.getInt(AppUtils.stripNoiseChars("tot\$al_%luc&ky_'gif(t_w)on_*coi+ns"))
            isBigReward = map.getBoolean(AppUtils.stripNoiseChars("is_\$big%_re&war'd"))
            bigLuckyGiftWonMul = map.getInt(AppUtils.stripNoiseChars("big\$_lu%cky&_gi'ft_(won)_mu*l"))
            bigLuckyGiftWonMulShow = map.getInt(AppUtils.stripNoiseChars("big\$_lu%cky&_gi'ft_(won)_mu*l_s+how"))
            bigLuckyGiftWonCoins = map.getInt(AppUtils.stripNoiseChars("big\$_lu%cky&_gi'ft_(won)_co*ins"))
            // Stored raw. The parsed cache is not cleared here, so a non-empty list already parsed
            // from an earlier map stays in use after a second fromMap.
            batchGiftSpecie = map.getString(AppUtils.stripNoiseChars("bat\$ch_%gif&t_s'pec(ie")) ?: ""
            targetUserListJson = map.getString(AppUtils.stripNoiseChars("tar\$get%_us&er_'lis(t")) ?: ""
            luckyGiftType = map.getInt(AppUtils.stripNoiseChars("luc\$ky_%gif&t_t'ype"))
            luckyGiftWonListStr = map.getString(AppUtils.stripNoiseChars("luc\$ky_%gif&t_w'on_(lis)t")) ?: ""
            giftAmount = map.getInt(AppUtils.stripNoiseChars("gif\$t_a%mou&nt"))
            // Read here so that getTargetUserList knows whether to use the receiver list or fall
            // back to the batch list.
            versionCodeGift = map.getInt(AppUtils.stripNoiseChars("ver\$sio%n_g&ift"))
            giftCbInfoJson = map.getString(AppUtils.stripNoiseChars("cb_\$inf%o")) ?: ""
            liveId = map.getString(AppUtils.stripNoiseChars("liv\$e_i%d")) ?: ""
            mSpecieType = map.getInt(AppUtils.stripNoiseChars("spe\$cie%_ty&pe"))
            superLuckyGiftWonListStr = map.getString(AppUtils.stripNoiseChars("sup\$er_%luc&ky_'gif(t_w)on_*lis+t")) ?: ""
            mGiftSoundUrl = URLDecoder.decode(map.getString(AppUtils.stripNoiseChars("gif\$t_s%oun&d_u'rl")) ?: "", AppUtils.stripNoiseChars("UTF\$-8"))
            // Overwrites the construction-time mark. An absent key leaves "", not a fresh
            // uid-plus-time value.
            msgMark = map.getString(AppUtils.stripNoiseChars("msg\$_ma%rk")) ?: ""
            mSignDesc = map.getString(AppUtils.stripNoiseChars("sig\$n_d%esc")) ?: ""

            // Only this decode is wrapped. If the stored text is not valid URL encoding,
            // URLDecoder throws, the error is logged, and mGiftAnimExtUrl keeps its previous value
            // while every field above is already set.
            runCatching {
                mGiftAnimExtUrl =
                    URLDecoder.decode(
                        map.getString(AppUtils.stripNoiseChars("gif\$t_a%nim&_ex't_u(rl")) ?: "",
                        AppUtils.stripNoiseChars("UTF\$-8")
                    )
            }.onFailure {
                AppLogger.e(
                    AppUtils.stripNoiseChars("Gif\$tMs%gAt&tac'hme(nt"),
                    AppUtils.stripNoiseChars("err\$or:") + it
                )
            }
        }

    }

    /**
     * Builds a new map from the current fields on every call, under the keys fromMap reads. The
     * URL fields are URL-encoded as UTF-8, so characters such as '&' or spaces travel as escaped
     * text. Nullable fields such as portraitFrameType or liveId go to put as they are. Parsed
     * lists are not written; the raw JSON strings they came from are.
     */
    override fun toMap(): JsonObject2 {
        val map = JsonObject2()
        map.put(AppUtils.stripNoiseChars("gif\$t_t%ype"), mGiftType)
        map.put(AppUtils.stripNoiseChars("gif\$t_n%ame"), mGiftName)
        map.put(AppUtils.stripNoiseChars("gif\$t_s%cen&e"), scene)
        map.put(AppUtils.stripNoiseChars("gif\$t_c%oin&s"), mGiftCoins)
        map.put(AppUtils.stripNoiseChars("gif\$t_d%iam&ond"), mDiamond)
        map.put(AppUtils.stripNoiseChars("gif\$t_t%ota&l_d'iam(ond"), mTotalDiamond)
        map.put(AppUtils.stripNoiseChars("gif\$t_t%arg&et_'uid"), mTargetUid)
        map.put(AppUtils.stripNoiseChars("gif\$t_u%ser&_id"), mUserId)
        map.put(AppUtils.stripNoiseChars("gif\$t_a%nim&_du'rat(ion"), mGiftAnimSec)
        map.put(AppUtils.stripNoiseChars("gif\$t_a%nim&_ty'pe"), mGiftAnimType)
        map.put(AppUtils.stripNoiseChars("gif\$t_i%d"), mGiftId)
        map.put(AppUtils.stripNoiseChars("gif\$t_r%eco&rd_'id"), mRecordId)
        map.put(AppUtils.stripNoiseChars("use\$r_n%ick&nam'e"), mUserNickname)
        map.put(AppUtils.stripNoiseChars("use\$r_g%end&er"), mUserGender)
        map.put(AppUtils.stripNoiseChars("vip\$_ex%pir&e"), mVipExpire)
        map.put(AppUtils.stripNoiseChars("vip\$_le%vel"), mVipLevel)
        // URLEncoder turns a space into '+' and fromMap's URLDecoder turns it back, so the pair
        // round-trips. Reading without decoding would leave the escaped form in the field.
        map.put(AppUtils.stripNoiseChars("gif\$t_i%con&_ur'l"), URLEncoder.encode(mIconUrl, AppUtils.stripNoiseChars("UTF\$-8")))
        map.put(AppUtils.stripNoiseChars("gif\$t_a%nim&_ur'l"), URLEncoder.encode(mGiftAnimUrl, AppUtils.stripNoiseChars("UTF\$-8")))
        map.put(AppUtils.stripNoiseChars("use\$r_a%vat&ar"), URLEncoder.encode(mUserAvatar, AppUtils.stripNoiseChars("UTF\$-8")))
        map.put(AppUtils.stripNoiseChars("gif\$t_s%oun&d_u'rl"), URLEncoder.encode(mGiftSoundUrl, AppUtils.stripNoiseChars("UTF\$-8")))
        map.put(AppUtils.stripNoiseChars("is_\$fre%e"), isFree)
        map.put(AppUtils.stripNoiseChars("por\$tra%it_&fra'me_(typ)e"), portraitFrameType)
        map.put(AppUtils.stripNoiseChars("por\$tra%it_&fra'me_(url"), portraitFrameUrl)
        map.put(AppUtils.stripNoiseChars("gif\$t_c%omb&o_c'oun(t"), mComboCount)
        map.put(AppUtils.stripNoiseChars("gif\$t_s%ing&le_'com(bo_)amo*unt"), mSingleComboAmount)
        map.put(AppUtils.stripNoiseChars("gif\$t_c%omb&o_i'd"), mComboId)
        map.put(AppUtils.stripNoiseChars("tar\$get%_ni&ckn'ame"), mTargetNickname)
        map.put(AppUtils.stripNoiseChars("is_\$sma%ll_&rew'ard"), isSmallReward)
        map.put(AppUtils.stripNoiseChars("tot\$al_%luc&ky_'gif(t_w)on_*mul"), totalLuckyGiftWonMul)
        map.put(AppUtils.stripNoiseChars("tot\$al_%luc&ky_'gif(t_w)on_*mul+_sh,ow"), totalLuckyGiftWonMulShow)
        map.put(AppUtils.stripNoiseChars("tot\$al_%luc&ky_'gif(t_w)on_*coi+ns"), totalLuckyGiftWonCoins)
        map.put(AppUtils.stripNoiseChars("is_\$big%_re&war'd"), isBigReward)
        map.put(AppUtils.stripNoiseChars("big\$_lu%cky&_gi'ft_(won)_mu*l"), bigLuckyGiftWonMul)
        map.put(AppUtils.stripNoiseChars("big\$_lu%cky&_gi'ft_(won)_mu*l_s+how"), bigLuckyGiftWonMulShow)
        map.put(AppUtils.stripNoiseChars("big\$_lu%cky&_gi'ft_(won)_co*ins"), bigLuckyGiftWonCoins)
        map.put(AppUtils.stripNoiseChars("bat\$ch_%gif&t_s'pec(ie"), batchGiftSpecie)
        map.put(AppUtils.stripNoiseChars("tar\$get%_us&er_'lis(t"), targetUserListJson)
        map.put(AppUtils.stripNoiseChars("luc\$ky_%gif&t_t'ype"), luckyGiftType)
        map.put(AppUtils.stripNoiseChars("luc\$ky_%gif&t_w'on_(lis)t"), luckyGiftWonListStr)
        map.put(AppUtils.stripNoiseChars("gif\$t_a%mou&nt"), giftAmount)
        map.put(AppUtils.stripNoiseChars("ver\$sio%n_g&ift"), versionCodeGift)
        map.put(AppUtils.stripNoiseChars("liv\$e_i%d"), liveId)
        map.put(AppUtils.stripNoiseChars("spe\$cie%_ty&pe"), mSpecieType)
        map.put(AppUtils.stripNoiseChars("sup\$er_%luc&ky_'gif(t_w)on_*lis+t"), superLuckyGiftWonListStr)
        map.put(AppUtils.stripNoiseChars("msg\$_ma%rk"), msgMark)
        map.put(AppUtils.stripNoiseChars("sig\$n_d%esc"), mSignDesc)
        // Written last, but the order in the map does not matter because fromMap reads keys by
        // name.
        map.put(AppUtils.stripNoiseChars("gif\$t_a%nim&_ex't_u(rl"), URLEncoder.encode(mGiftAnimExtUrl, AppUtils.stripNoiseChars("UTF\$-8")))
        return map
    }

    /**
     * Parses batchGiftSpecie into a list of BatchGiftDetails the first time it is needed and
     * caches the result in batchGiftSpecieList. Parsing runs again whenever the cache is null or
     * empty, so a JSON "[]" is parsed on every call. A blank or null string skips parsing and
     * returns the cache unchanged. On a parse error the stack trace is printed and null is
     * returned, leaving the cache as it was.
     */
    fun getBatchGiftSpecieList(): List<BatchGiftDetails>? {
        if (!batchGiftSpecie.isNullOrBlank() && batchGiftSpecieList.isNullOrEmpty()) {
            try {
                AppLogger.d(AppUtils.stripNoiseChars("Gif\$tMs%gAt&tac'hme(nt"),
                    AppUtils.stripNoiseChars("bat\$chG%ift&Spe'cie(=") + batchGiftSpecie
                )
                // Uses a new Gson with a runtime List<BatchGiftDetails> type. A JSON "null" yields
                // null, which the next call tries to parse again.
                batchGiftSpecieList = Gson().fromJson(
                    batchGiftSpecie,
                    TypeToken.getParameterized(List::class.java, BatchGiftDetails::class.java).type
                )
                return batchGiftSpecieList
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return batchGiftSpecieList
    }

    /**
     * Extra amount for the signed-in account, taken from the extraSpecie of the batch entry whose
     * toUid equals the current uid. No list, no matching entry, or a null extraSpecie gives 0.
     */
    val targetExtraSpecie: Int
        get() {
            val giftDetails =
                getBatchGiftSpecieList()?.firstOrNull { AccountRepository.getUid() == it.toUid }
            return giftDetails?.extraSpecie ?: 0
        }

    fun getBigLuckyGiftWonCoins(): Int {
        return bigLuckyGiftWonCoins
    }

    fun getGiftAnimType(): String {
        return mGiftAnimType
    }

    fun getGiftAmount(): Int {
        return giftAmount
    }

    fun getGiftAnimUrl(): String {
        return mGiftAnimUrl
    }

    fun getGiftSoundUrl(): String {
        return mGiftSoundUrl
    }

    fun getBigLuckyGiftWonMulShow(): Int {
        return bigLuckyGiftWonMulShow
    }

    fun getBigLuckyGiftWonMul(): Int {
        return bigLuckyGiftWonMul
    }

    /**
     * Creates a combo id when none is set, joining the account uid, the target uid and the current
     * millis with '_', for example "7_9_5000". Because the id is stored, every later call and
     * toMap return the same one, so reading this changes the message.
     */
    fun getComboId(): String {
        if (mComboId.isNullOrBlank()) {
            mComboId = AccountRepository.getUid() + "_" + mTargetUid + "_" + System.currentTimeMillis()
        }
        return mComboId
    }

    fun getGiftCoins(): Int {
        return mGiftCoins
    }

    /**
     * Never below 1: a stored 0 or -2 reads as 1, and a stored 4 reads as 4.
     */
    fun getComboCount(): Int {
        return maxOf(mComboCount, 1)
    }

    fun getGiftId(): String {
        return mGiftId
    }

    fun getIconUrl(): String {
        return mIconUrl
    }

    fun getPortraitFrameType(): String? {
        return portraitFrameType
    }

    fun getGiftType(): String {
        return mGiftType
    }

    fun getGiftAnimExtUrl(): String {
        return mGiftAnimExtUrl
    }

    fun getGiftName(): String {
        return mGiftName
    }

    fun getLiveId(): String? {
        return liveId
    }

    fun getPortraitFrameUrl(): String? {
        return portraitFrameUrl
    }

    fun getSuperLuckyGiftWonListStr(): String? {
        return superLuckyGiftWonListStr
    }

    fun getLuckyGiftType(): Int {
        return luckyGiftType
    }

    fun getScene(): String {
        return scene
    }

    /**
     * Returns the record duration from the cb info JSON, or 0. Parsing happens once, through the
     * shared JsonUtils.gson, and the result is kept in giftCbInfo. A blank JSON gives 0 without
     * touching the cache. A parse failure prints the trace and leaves giftCbInfo null, so the log
     * shows null and the next call parses again.
     */
    fun getGiftCbRecordDuration(): Int {
        val cbInfo: GiftCbInfo?
        if (!giftCbInfoJson.isNullOrBlank()) {
            try {
                if (giftCbInfo == null) {
                    giftCbInfo = JsonUtils.gson.fromJson(giftCbInfoJson, GiftCbInfo::class.java)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            AppLogger.d(
                AppUtils.stripNoiseChars("Gif\$tMs%gAt&tac'hme(nt"),
                AppUtils.stripNoiseChars("get\$CbI%nfo& gi'ftC(bIn)fo=") + giftCbInfo
            )
            cbInfo = giftCbInfo
        } else {
            cbInfo = null
        }


        // With no cb info, the result is 0.
        return cbInfo?.recordDuration ?: 0
    }

    /**
     * Parses and caches the lucky-gift win list the same way getBatchGiftSpecieList does: it
     * reparses while the cache is null or empty and returns null on a parse error.
     */
    fun getLuckyGiftWonList(): List<LuckyGiftWon>? {
        if (!luckyGiftWonListStr.isNullOrBlank() && luckyGiftWonList.isNullOrEmpty()) {
            try {
                AppLogger.d(AppUtils.stripNoiseChars("Gif\$tMs%gAt&tac'hme(nt"),
                    AppUtils.stripNoiseChars("luc\$kyG%ift&Won'Lis(tSt)r=") + luckyGiftWonListStr
                )
                luckyGiftWonList = Gson().fromJson(
                    luckyGiftWonListStr,
                    TypeToken.getParameterized(List::class.java, LuckyGiftWon::class.java).type
                )
                return luckyGiftWonList
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return luckyGiftWonList
    }

    fun getTargetNickname(): String {
        return mTargetNickname
    }

    /**
     * Like getComboCount, any stored value below 1 reads as 1. giftCount and singleComboAmount
     * both come through here.
     */
    fun getSingleComboAmount(): Int {
        return maxOf(mSingleComboAmount, 1)
    }

    /**
     * Looks up the batch entry for the message's own target, mTargetUid, whereas targetExtraSpecie
     * and effectiveDiamond look up the signed-in account. find returns the first match, so
     * duplicate toUids resolve to the earliest entry.
     */
    fun getTargetGiftDetails(): BatchGiftDetails? {
        return getBatchGiftSpecieList()?.find { it.toUid == mTargetUid }
    }

    /**
     * Parses and caches the super lucky-gift list the same way: it reparses while the cache is
     * null or empty and returns null on a parse error.
     */
    fun getSuperLuckyGiftWonList(): List<SuperLuckyGiftItem>? {
        if (!superLuckyGiftWonListStr.isNullOrBlank() && superLuckyGiftWonList.isNullOrEmpty()) {
            try {
                AppLogger.d(AppUtils.stripNoiseChars("Gif\$tMs%gAt&tac'hme(nt"),
                    AppUtils.stripNoiseChars("sup\$erL%uck&yGi'ftW(onL)ist*Str+=") + superLuckyGiftWonListStr
                )
                superLuckyGiftWonList = Gson().fromJson(
                    superLuckyGiftWonListStr,
                    TypeToken.getParameterized(List::class.java, SuperLuckyGiftItem::class.java).type
                )
                return superLuckyGiftWonList
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return superLuckyGiftWonList
    }

    fun getTargetUid(): String {
        return mTargetUid
    }

    fun getTotalLuckyGiftWonMulShow(): Int {
        return totalLuckyGiftWonMulShow
    }

    fun getSpecieType(): Int {
        return mSpecieType
    }

    /**
     * When versionCodeGift is positive, parses targetUserListJson into targetUserList if the JSON
     * is not blank and the cache is null or empty, returning null on a parse error. Otherwise it
     * returns targetUserList as it stands, which may be null. At zero or below, it returns the
     * batch gift list instead. For example, version 1 with a two-entry JSON yields two entries,
     * and isSendAllMic is then true.
     */
    fun getTargetUserList(): List<BatchGiftDetails>? {
        return if (versionCodeGift > 0) {
            if (!targetUserListJson.isNullOrBlank() && targetUserList.isNullOrEmpty()) {
                try {
                    AppLogger.d(AppUtils.stripNoiseChars("Gif\$tMs%gAt&tac'hme(nt"),
                        AppUtils.stripNoiseChars("tar\$get%Use&rLi'stJ(son)=") + targetUserListJson
                    )
                    targetUserList = Gson().fromJson(
                        targetUserListJson,
                        TypeToken.getParameterized(List::class.java, BatchGiftDetails::class.java).type
                    )
                    return targetUserList
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
            targetUserList
        } else {
            getBatchGiftSpecieList()
        }


    }

    /**
     * Builds diagnostic text read straight from the fields. The parsed lists and giftCbInfo show
     * as null until their getters have run, since nothing here triggers parsing. The text includes
     * user data such as the nickname, avatar and uid.
     */
    override fun toString(): String {
        return StringBuilder().apply {
            append(AppUtils.stripNoiseChars("Gif\$tMs%gAt&tac'hme(nt()mGi*ftT+ype,='"))
            append(mGiftType)
            append(AppUtils.stripNoiseChars("', \$mGi%ftN&ame'='"))
            append(mGiftName)
            append(AppUtils.stripNoiseChars("', \$mDi%amo&nd="))
            append(mDiamond)
            append(AppUtils.stripNoiseChars(", m\$Tot%alD&iam'ond(="))
            append(mTotalDiamond)
            append(AppUtils.stripNoiseChars(", m\$Ico%nUr&l='"))
            append(mIconUrl)
            append(AppUtils.stripNoiseChars("', \$mUs%erI&d='"))
            append(mUserId)
            append(AppUtils.stripNoiseChars("', \$mRe%cor&dId'='"))
            append(mRecordId)
            append(AppUtils.stripNoiseChars("', \$mTa%rge&tUi'd='"))
            append(mTargetUid)
            append(AppUtils.stripNoiseChars("', \$mGi%ftA&nim'Url(='"))
            append(mGiftAnimUrl)
            append(AppUtils.stripNoiseChars("', \$mGi%ftA&nim'Sec(="))
            append(mGiftAnimSec)
            append(AppUtils.stripNoiseChars(", m\$Gif%tAn&imT'ype(='"))
            append(mGiftAnimType)
            append(AppUtils.stripNoiseChars("', \$mGi%ftI&d='"))
            append(mGiftId)
            append(AppUtils.stripNoiseChars("', \$mGi%ftC&oin's="))
            append(mGiftCoins)
            append(AppUtils.stripNoiseChars(", m\$Use%rAv&ata'r='"))
            append(mUserAvatar)
            append(AppUtils.stripNoiseChars("', \$mUs%erN&ick'nam(e='"))
            append(mUserNickname)
            append(AppUtils.stripNoiseChars("', \$mUs%erG&end'er=('"))
            append(mUserGender)
            append(AppUtils.stripNoiseChars("', \$sce%ne=&'"))
            append(scene)
            append(AppUtils.stripNoiseChars("', \$mVi%pEx&pir'e="))
            append(mVipExpire)
            append(AppUtils.stripNoiseChars(", m\$Vip%Lev&el="))
            append(mVipLevel)
            append(AppUtils.stripNoiseChars(", i\$sFr%ee="))
            append(isFree)
            append(AppUtils.stripNoiseChars(", p\$ort%rai&tFr'ame(Typ)e="))
            append(portraitFrameType)
            append(AppUtils.stripNoiseChars(", p\$ort%rai&tFr'ame(Url)="))
            append(portraitFrameUrl)
            append(AppUtils.stripNoiseChars(", m\$Com%boI&d='"))
            append(mComboId)
            append(AppUtils.stripNoiseChars("', \$mCo%mbo&Cou'nt="))
            append(mComboCount)
            append(AppUtils.stripNoiseChars(", m\$Sin%gle&Com'boA(mou)nt="))
            append(mSingleComboAmount)
            append(AppUtils.stripNoiseChars(", m\$Tar%get&Nic'kna(me=)'"))
            append(mTargetNickname)

            append(AppUtils.stripNoiseChars("', \$isS%mal&lRe'war(d="))
            append(isSmallReward)
            append(AppUtils.stripNoiseChars(", t\$ota%lLu&cky'Gif(tWo)nMu*l="))
            append(totalLuckyGiftWonMul)
            append(AppUtils.stripNoiseChars(", t\$ota%lLu&cky'Gif(tWo)nMu*lSh+ow="))
            append(totalLuckyGiftWonMulShow)
            append(AppUtils.stripNoiseChars(", t\$ota%lLu&cky'Gif(tWo)nCo*ins+="))
            append(totalLuckyGiftWonCoins)
            append(AppUtils.stripNoiseChars(", i\$sBi%gRe&war'd="))
            append(isBigReward)
            append(AppUtils.stripNoiseChars(", b\$igL%uck&yGi'ftW(onM)ul="))
            append(bigLuckyGiftWonMul)
            append(AppUtils.stripNoiseChars(", b\$igL%uck&yGi'ftW(onM)ulS*how+="))
            append(bigLuckyGiftWonMulShow)
            append(AppUtils.stripNoiseChars(", b\$igL%uck&yGi'ftW(onC)oin*s="))
            append(bigLuckyGiftWonCoins)
            append(AppUtils.stripNoiseChars(", b\$atc%hGi&ftS'pec(ie="))
            append(batchGiftSpecie)
            append(AppUtils.stripNoiseChars(", t\$arg%etU&ser'Lis(tJs)on="))
            append(targetUserListJson)
            append(AppUtils.stripNoiseChars(", b\$atc%hGi&ftS'pec(ieL)ist*="))
            append(batchGiftSpecieList)
            append(AppUtils.stripNoiseChars(", t\$arg%etU&ser'Lis(t="))
            append(targetUserList)
            append(AppUtils.stripNoiseChars(", v\$ers%ion&Cod'eGi(ft="))
            append(versionCodeGift)
            append(AppUtils.stripNoiseChars(", l\$uck%yGi&ftT'ype(="))
            append(luckyGiftType)
            append(AppUtils.stripNoiseChars(", l\$uck%yGi&ftW'onL(ist)="))
            append(luckyGiftWonList)
            append(AppUtils.stripNoiseChars(", l\$uck%yGi&ftW'onL(ist)Str*="))
            append(luckyGiftWonListStr)
            append(AppUtils.stripNoiseChars(", g\$ift%Amo&unt'="))
            append(giftAmount)
            append(AppUtils.stripNoiseChars(", g\$ift%CbI&nfo'="))
            append(giftCbInfo)
            append(AppUtils.stripNoiseChars(", g\$ift%CbI&nfo'Jso(n="))
            append(giftCbInfoJson)
            append(AppUtils.stripNoiseChars(", l\$ive%Id="))
            append(liveId)
            append(AppUtils.stripNoiseChars(", s\$upe%rLu&cky'Gif(tWo)nLi*stS+tr="))
            append(superLuckyGiftWonListStr)
            append(')')
        }.toString()

    }

    /**
     * Amount that counts for the signed-in account. If the batch list has an entry whose toUid is
     * the current uid, its specie is used; otherwise mTotalDiamond when positive, else mDiamond.
     * With no entry, total 0 and diamond 50 give 50, total 300 gives 300, and a matching entry
     * with specie 80 gives 80 whatever the totals.
     */
    val effectiveDiamond: Int
        get() {
            val giftDetails =
                getBatchGiftSpecieList()?.firstOrNull { AccountRepository.getUid() == it.toUid }
            return if (null != giftDetails)
                giftDetails.specie
            else
                if (mTotalDiamond <= 0) mDiamond else mTotalDiamond
        }

    fun getUserGender(): String {
        return mUserGender
    }

    fun getUserAvatar(): String {
        return mUserAvatar
    }

    fun getTotalLuckyGiftWonMul(): Int {
        return totalLuckyGiftWonMul
    }

    fun getTotalLuckyGiftWonCoins(): Int {
        return totalLuckyGiftWonCoins
    }

    fun getUserId(): String {
        return mUserId
    }

    /**
     * True only when the parsed batch list has two or more entries; a null list counts as 0.
     */
    val hasMultipleBatchGifts: Boolean
        get()= ((getBatchGiftSpecieList())?.size?:0) > 1

    fun getUserNickname(): String {
        return mUserNickname
    }

    /**
     * Returns the stored mark without generating anything, unlike getComboId.
     */
    fun getMsgMark(): String = msgMark

    /** The gift fields read as properties, under the names the chat screen's message observer reads. */
    @get:JvmName("giftCoinsValue")
    val giftCoins: Int
        get() = getGiftCoins()

    /**
     * Each of these properties only forwards to the getter of the same field. The JvmName gives
     * the property getter a JVM name that does not clash with the explicit getX() function above.
     */
    @get:JvmName("giftIdValue")
    val giftId: String
        get() = getGiftId()

    @get:JvmName("iconUrlValue")
    val iconUrl: String
        get() = getIconUrl()

    @get:JvmName("giftAnimUrlValue")
    val giftAnimUrl: String
        get() = getGiftAnimUrl()

    @get:JvmName("giftAnimExtUrlValue")
    val giftAnimExtUrl: String
        get() = getGiftAnimExtUrl()

    /**
     * Goes through getSingleComboAmount, so it shares the floor of 1.
     */
    @get:JvmName("singleComboAmountValue")
    val singleComboAmount: Int
        get() = getSingleComboAmount()

    /**
     * Reading it can trigger the batch list parse.
     */
    @get:JvmName("targetGiftDetailsValue")
    val targetGiftDetails: BatchGiftDetails?
        get() = getTargetGiftDetails()

    @get:JvmName("userIdValue")
    val userId: String
        get() = getUserId()

    /**
     * Needs no JvmName because no getSignDesc function exists. updateData never sets this field,
     * so only fromMap fills it.
     */
    val signDesc: String
        get() = mSignDesc

    @get:JvmName("giftNameValue")
    val giftName: String
        get() = getGiftName()

    @get:JvmName("userGenderValue")
    val userGender: String
        get() = getUserGender()

    @get:JvmName("specieTypeValue")
    val specieType: Int
        get() = getSpecieType()

    @get:JvmName("targetUidValue")
    val targetUid: String
        get() = getTargetUid()

    @get:JvmName("giftAnimTypeValue")
    val giftAnimType: String
        get() = getGiftAnimType()

    @get:JvmName("giftSoundUrlValue")
    val giftSoundUrl: String
        get() = getGiftSoundUrl()

    /**
     * Floored at 1 through getComboCount.
     */
    @get:JvmName("comboCountValue")
    val comboCount: Int
        get() = getComboCount()

    /** The fields under the names the room's gift effect reads: the sender is the user, the anchor the target. */
    val senderUid: String
        get() = getUserId()

    /**
     * These sender and anchor properties forward without change: sender values are the message's
     * user fields and anchor values are its target fields.
     */
    val senderAvatar: String
        get() = getUserAvatar()

    val senderName: String
        get() = getUserNickname()

    val senderGender: String
        get() = getUserGender()

    val anchorName: String
        get() = getTargetNickname()

    val anchorUid: String
        get() = getTargetUid()

    /**
     * Reading gfComboData can create and store a combo id through getComboId.
     */
    val gfComboData: String
        get() = getComboId()

    /**
     * Same value as singleComboAmount, floored at 1.
     */
    val giftCount: Int
        get() = getSingleComboAmount()

    val productType: String
        get() = getGiftType()

    /**
     * The _P1 values are the total (small) reward fields and the _P2 values the big reward fields;
     * the _OR_ ones are the shown multipliers.
     */
    val rewardMultiplier_P1: Int
        get() = getTotalLuckyGiftWonMul()

    val rewardMultiplier_OR_P1: Int
        get() = getTotalLuckyGiftWonMulShow()

    val rewardCoinAmount_P1: Int
        get() = getTotalLuckyGiftWonCoins()

    val rewardMultiplier_P2: Int
        get() = getBigLuckyGiftWonMul()

    val rewardMultiplier_OR_P2: Int
        get() = getBigLuckyGiftWonMulShow()

    val rewardCoinAmount_P2: Int
        get() = getBigLuckyGiftWonCoins()

    /**
     * Reads the receiver list, which may parse targetUserListJson or the batch list.
     */
    val showBatchAnimations: Boolean
        get() = isSendAllMic

    val avatarFrameType: String?
        get() = getPortraitFrameType()

    val avatarFrameUrl: String?
        get() = getPortraitFrameUrl()

    /** The lucky-gift win list, the gift amount and the super lucky-gift list, in setGiftData's order. */
    val overlayGiftValueCurrencyType_OR: List<LuckyGiftWon>
        get() = getLuckyGiftWonList() ?: emptyList()

    /**
     * giftAmount is 0 on every message filled by updateData and only carries a value when read
     * from a map.
     */
    val overlayAwardedGiftValueCurrency_OR_P2: Int
        get() = getGiftAmount()

    /**
     * Unlike the win list above, a null list is passed through instead of becoming an empty list.
     */
    val overlayGiftValueCurrencyCurrency_OR_P1: List<SuperLuckyGiftItem>?
        get() = getSuperLuckyGiftWonList()

    /**
     * Function form for callers that use the method. The property's getter is renamed to
     * isSmallRewardValue so the two do not clash.
     */
    fun isSmallReward(): Boolean = isSmallReward

    /**
     * Holds the scene and gift-type names, the private key names, and the two fillers for outgoing
     * messages.
     */
    companion object {
        /**
         * [updateData] in the form GiftMessageSender fills a new gift message by: the same values
         * in the same order, under the sender's names, so the second value (which the sender
         * holds as senderUid) is the gift type and [roomId] the receivers' list JSON (null for a
         * single gift, as the send controller hands it on). A null text value is stored as empty,
         * as fromMap stores an absent one.
         */
        @JvmStatic
        fun populate(
            attachment: GiftMsgAttachment,
            giftType: String,
            giftName: String?,
            coins: Int,
            realPrice: Int,
            realPrizeNum: Int,
            giftIcon: String?,
            senderId: String?,
            receiverId: String?,
            giftAnim: String?,
            animFrame: Int,
            animationFileType: String?,
            giftIconId: String?,
            senderAvatar: String,
            senderNickname: String,
            senderGender: String,
            sceneType: String,
            avatarFrameResType: String,
            avatarFrameResUrl: String,
            comboId: String,
            clickCombo: Int,
            singleComboAmount: Int,
            receiverNickname: String,
            isSmallReward: Boolean,
            luckySmallMul: Int,
            luckySmallMulShow: Int,
            luckyGiftWonCoins: Int,
            isBigReward: Boolean,
            luckyBigMul: Int,
            luckyBigMulShow: Int,
            bigLuckyGiftWonCoins: Int,
            batchGiftDetailsJson: String,
            roomId: String?,
            liveId: String,
            specieType: Int,
            superLuckyGiftListJson: String,
            soundType: String,
            animExt: String,
        ) = updateData(
            attachment, giftType, giftName ?: "", coins, realPrice, realPrizeNum, giftIcon ?: "",
            senderId ?: "", receiverId ?: "", giftAnim ?: "", animFrame, animationFileType ?: "",
            giftIconId ?: "", senderAvatar, senderNickname, senderGender, sceneType, avatarFrameResType,
            avatarFrameResUrl, comboId, clickCombo, singleComboAmount, receiverNickname, isSmallReward,
            luckySmallMul, luckySmallMulShow, luckyGiftWonCoins, isBigReward, luckyBigMul, luckyBigMulShow,
            bigLuckyGiftWonCoins, batchGiftDetailsJson, roomId, liveId, specieType, superLuckyGiftListJson,
            soundType, animExt,
        )

        /**
         * Scene values for comparing against the scene field; isSummonBell uses SCENE_SUMMON_BELL.
         */
        const val SCENE_IM = "im" // 私信
        const val SCENE_LIVE = "live" // 直播间
        const val SCENE_LIVE_GAME = "game" // 游戏直播间
        const val SCENE_LIVE_PARTY = "party" // 派对直播间
        const val SCENE_MATCH = "match" // 速配 1v1
        const val SCENE_CRUSH_SEND_GIFT = "crush_send_gift" // 速配多人赠送礼物
        const val SCENE_CALL = "calling" // 通话
        const val SCENE_INTIMACY_SPACE = "intimacy_space"//私人空间
        const val SCENE_PRIVATE_ROOM = "private_room"//私人房间
        const val SCENE_SUMMON_BELL = "summon_bell"//召唤铃铛

        private const val GIFT_TYPE = "gift_type"
        private const val GIFT_NAME = "gift_name"
        private const val GIFT_DIAMOND = "gift_diamond"
        private const val GIFT_TOTAL_DIAMOND = "gift_total_diamond"
        private const val GIFT_COINS = "gift_coins"
        private const val GIFT_ANIM_DURATION = "gift_anim_duration"
        private const val GIFT_ANIM_TYPE = "gift_anim_type"
        private const val TYPE_GIFT_CB_INFO = "cb_info"

        private const val GIFT_ICON_URL = "gift_icon_url"
        private const val GIFT_ANIM_URL = "gift_anim_url"
        private const val GIFT_SOUND_URL = "gift_sound_url"

        private const val GIFT_ANIM_EXT_URL = "gift_anim_ext_url"

        private const val GIFT_ID = "gift_id"
        private const val GIFT_TARGET_UID = "gift_target_uid"
        private const val GIFT_USER_ID = "gift_user_id"
        private const val USER_NICKNAME = "user_nickname"
        private const val USER_GENDER = "user_gender"
        private const val GIFT_SCENE = "gift_scene"
        private const val GIFT_RECORD_ID = "gift_record_id"
        private const val USER_AVATAR = "user_avatar"

        private const val VIP_EXPIRE_TIME = "vip_expire"
        private const val VIP_LEVEL = "vip_level"
        private const val IS_FREE = "is_free"


        private const val PORTRAIT_FRAME_TYPE = "portrait_frame_type"
        private const val PORTRAIT_FRAME_URL = "portrait_frame_url"

        private const val GIFT_COMBO_ID = "gift_combo_id"
        private const val GIFT_COMBO_COUNT = "gift_combo_count"
        private const val GIFT_SINGLE_COMBO_AMOUNT = "gift_single_combo_amount"
        private const val TARGET_NICKNAME = "target_nickname"


        private const val IS_SMALL_REWARD = "is_small_reward"
        private const val TOTAL_LUCKY_GIFT_WON_MUL = "total_lucky_gift_won_mul"
        private const val TOTAL_LUCKY_GIFT_WON_MUL_SHOW = "total_lucky_gift_won_mul_show"
        private const val TOTAL_LUCKY_GIFT_WON_COINS = "total_lucky_gift_won_coins"
        private const val IS_BIG_REWARD = "is_big_reward"
        private const val BIG_LUCKY_GIFT_WON_MUL = "big_lucky_gift_won_mul"
        private const val BIG_LUCKY_GIFT_WON_MUL_SHOW = "big_lucky_gift_won_mul_show"
        private const val BIG_LUCKY_GIFT_WON_COINS = "big_lucky_gift_won_coins"
        private const val BATCH_GIFT_SPECIE = "batch_gift_specie"
        private const val TARGET_USER_LIST = "target_user_list"
        private const val SPECIE_TYPE = "specie_type"

        private const val LUCKY_GIFT_TYPE = "lucky_gift_type"
        private const val LUCKY_GIFT_WON_LIST = "lucky_gift_won_list"
        private const val KEY_MSG_MARK = "msg_mark"

        private const val GIFT_AMOUNT = "gift_amount"         //礼物的数量
        /**
         * VERSION_CODE has the same value, 1, that updateData writes to versionCodeGift.
         */
        const val VERSION_GIFT = "version_gift"          //版本号
        const val VERSION_CODE = 1
        private const val TAG = "GiftMsgAttachment"
        private const val TYPE_LIVE_ID = "live_id"

        private const val SUPER_LUCKY_GIFT_WON_LIST = "super_lucky_gift_won_list"
        /**
         * Public gift-type names that values of the gift type can be compared against.
         */
        const val GIFT_TYPE_NORMAL = "gift_normal"
        const val GIFT_TYPE_WISH = "gift_wish"
        const val GIFT_TYPE_LUCKY = "gift_lucky"
        const val GIFT_TYPE_SUPER_LUCKY = "gift_super_lucky"
        const val GIFT_TYPE_FREE_LUCKY = "gift_free_lucky"
        const val GIFT_TYPE_WANT = "gift_want"

        /**
         * Overwrites the fields of an existing attachment for an outgoing message and returns
         * nothing. Each parameter goes to the field of the same name, while isFree, luckyGiftType,
         * giftAmount and versionCodeGift get fixed values. msgMark, mSignDesc, the cb info JSON
         * and the parsed-list caches are not touched, so reusing an attachment whose lists were
         * already parsed keeps those lists.
         */
        fun updateData(
            giftMsgAttachment: GiftMsgAttachment,
            mGiftType: String,//礼物的类型
            mGiftName: String,//礼物的名字
            mGiftCoins: Int,//礼物的积分数
            mDiamond: Int,//礼物的钻石数

            mTotalDiamond: Int,//礼物的总价值
            mIconUrl: String,//礼物的图标地址
            mUserId: String,//发送礼物的用户id
            mTargetUid: String,//接受礼物的用户id

            mGiftAnimUrl: String,//礼物的动画地址
            mGiftAnimSec: Int,//礼物的动画时长
            mGiftAnimType: String,//礼物的动画类型
            mGiftId: String,//礼物的id

            mUserAvatar: String,//用户的头像
            mUserNickname: String,//用户的昵称
            mUserGender: String,//发送礼物的性别
            scene: String,//礼物的场景

            portraitFrameType: String?,//相框的类型
            portraitFrameUrl: String?,//相框的url
            mComboId: String,//连击的id
            mComboCount: Int,//连击的次数

            mSingleComboAmount: Int,//单次连击的数量
            mTargetNickname: String,//接收礼物人的昵称
            isSmallReward: Boolean,//是否是小奖
            totalLuckyGiftWonMul: Int,//幸运礼物的总倍数

            totalLuckyGiftWonMulShow: Int,//幸运礼物展示的中奖倍数
            totalLuckyGiftWonCoins: Int,//幸运礼物总得到的金币奖励数量
            isBigReward: Boolean,//是否是大奖
            bigLuckyGiftWonMul: Int,//大奖的倍数

            bigLuckyGiftWonMulShow: Int,//大奖的展示倍数值
            bigLuckyGiftWonCoins: Int,//大奖的金币奖励数量
            batchGiftSpecie: String,//多人礼物的积分包裹
            targetUserListJson: String?,//赠送的列表信息

            liveId: String,//直播间的id
            mSpecieType: Int,// 礼物类型
            superLuckyGiftWonListStr: String?,//超级幸运礼物中奖列表
            mGiftSoundUrl: String,//礼物的语音地址

            mGiftAnimExtUrl: String//礼物的动画扩展地址
        ) {
            val mRecordId = AppUtils.stripNoiseChars("")  //记录的id
            val luckyGiftWonListStr = AppUtils.stripNoiseChars("")
            giftMsgAttachment.apply {


                this.mGiftType = mGiftType
                this.mGiftName = mGiftName
                this.mGiftCoins = mGiftCoins
                this.mDiamond = mDiamond

                this.mTotalDiamond = mTotalDiamond
                this.mIconUrl = mIconUrl
                this.mUserId = mUserId
                this.mTargetUid = mTargetUid

                this.mGiftAnimUrl = mGiftAnimUrl
                this.mGiftAnimSec = mGiftAnimSec
                this.mGiftAnimType = mGiftAnimType
                this.mGiftId = mGiftId

                this.mUserAvatar = mUserAvatar
                this.mUserNickname = mUserNickname
                this.mUserGender = mUserGender
                this.scene = scene


                this.mRecordId = mRecordId
                this.isFree = false
                this.portraitFrameType = portraitFrameType
                this.portraitFrameUrl = portraitFrameUrl
                this.mComboId = mComboId

                this.mComboCount = mComboCount
                this.mSingleComboAmount = mSingleComboAmount
                this.mTargetNickname = mTargetNickname
                this.isSmallReward = isSmallReward

                this.totalLuckyGiftWonMul = totalLuckyGiftWonMul
                this.totalLuckyGiftWonMulShow = totalLuckyGiftWonMulShow
                this.totalLuckyGiftWonCoins = totalLuckyGiftWonCoins
                this.isBigReward = isBigReward

                this.bigLuckyGiftWonMul = bigLuckyGiftWonMul
                this.bigLuckyGiftWonMulShow = bigLuckyGiftWonMulShow
                this.bigLuckyGiftWonCoins = bigLuckyGiftWonCoins
                this.batchGiftSpecie = batchGiftSpecie

                this.targetUserListJson = targetUserListJson
                this.luckyGiftType = 0
                this.luckyGiftWonListStr = luckyGiftWonListStr
                this.giftAmount = 0

                // Always 1, so getTargetUserList on this message parses targetUserListJson rather
                // than falling back to the batch list. When that JSON is null, as for a single
                // gift, it returns targetUserList, which is null unless assigned.
                this.versionCodeGift = 1
                this.liveId = liveId
                this.mSpecieType = mSpecieType
                this.superLuckyGiftWonListStr = superLuckyGiftWonListStr
                this.mGiftSoundUrl = mGiftSoundUrl
                this.mGiftAnimExtUrl = mGiftAnimExtUrl
            }
        }
    }
}
