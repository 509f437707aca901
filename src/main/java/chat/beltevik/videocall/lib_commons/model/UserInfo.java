package chat.beltevik.videocall.lib_commons.model;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData;
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;
import chat.beltevik.videocall.lib_commons.model.live.LivePlayUrlEntity;
import chat.beltevik.videocall.lib_commons.model.user.UserGiftItem;
import chat.beltevik.videocall.lib_commons.model.user.UserRankItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user as the server describes them and the user table keeps them: the common profile of
 * {@link UserProperties} plus the profile texts and media, prices and relation to the current user
 * (the fields stored in the table, first below), their live room, their roles, decorations and
 * ranks, and for the current account its wallet and account state. Server JSON is read through the
 * SerializedName keys. It is Serializable, as the user cache hands a cached user out as one.
 */
public class UserInfo extends UserProperties implements java.io.Serializable {
    /** The class's stability marker (the compiler's $stable) that the Java user holder (app.util5.UserInfoHolder) reads and leaves unused. */
    public static final int $stable = 0;

    @SerializedName("education")
    private String education;
    @SerializedName("profession")
    private String profession;
    @SerializedName("interests")
    private String interests;
    @SerializedName("intro")
    private String intro;
    @SerializedName("msg_group")
    private String msgGroup;
    @SerializedName("intro_video")
    private String introVideo;
    @SerializedName("voice_intro")
    private String voiceIntro;
    @SerializedName("video_intro")
    private String videoIntro;
    @SerializedName("avatar_source")
    private int avatarSource;
    @SerializedName("vip_id")
    private String vipId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("purpose")
    private String purpose;
    @SerializedName("token")
    private String token;
    @SerializedName("yx_token")
    private String yXToken;
    @SerializedName("audio_call_price")
    private String audioCallPrice;
    @SerializedName("has_relation")
    private int hasRelation;
    @SerializedName("language")
    private String language;
    @SerializedName("follow_status")
    private String followStatus;
    @SerializedName("rate")
    private String rate;
    @SerializedName("is_real")
    private boolean real;
    @SerializedName("named_status")
    private int namedStatus;
    @SerializedName("greeting_status")
    private int greetingStatus;
    @SerializedName("intimacy")
    private int intimacy;
    @SerializedName("origin_video_call_price")
    private String originVideoCallPrice;
    @SerializedName("is_trader")
    private boolean trader;
    @SerializedName("free_im_times")
    private int freeImTimes;
    @SerializedName("high_worth")
    private boolean highWorth;
    @SerializedName("user_business")
    private String userBusiness;
    @SerializedName("req_id")
    private long reqId;
    @SerializedName("live_id")
    private String liveId;
    @SerializedName("room_type")
    private int roomType;
    /**
     * The live room's state as the live API reports it (0 open); the live wall also sets it from a
     * room status notice. JSON key a guess (snake_case of the field, as this model's others).
     */
    @SerializedName("live_api_state")
    private int liveApiState;
    /**
     * Seconds left of the anchor's current live slot; the live wall refreshes at 60 or less. JSON
     * key a guess (snake_case of the field, as this model's others).
     */
    @SerializedName("time_left")
    private int timeLeft;
    @SerializedName("live_channel_info")
    private LiveChannelInfo liveChannelInfo;
    @SerializedName("live_play_url")
    private LivePlayUrlEntity livePlayUrl;
    @SerializedName("live_vague_pic")
    private String liveVaguePic;
    @SerializedName("live_part_open")
    private Boolean livePartOpen;
    /** What a part-open live shows (JSON key live_part_open_info: a guess, snake_case as the model's others). */
    @SerializedName("live_part_open_info")
    private PartOpenInfo livePartOpenInfo;
    @SerializedName("live_game_info")
    private LiveGameInfo liveGameInfo;
    @SerializedName("live_level")
    private int liveLevel;
    @SerializedName("room_mode_type")
    private int roomModeType;
    @SerializedName("theme_info")
    private LiveThemeInfo themeInfo;
    @SerializedName("profile_info")
    private LiveWallProfileInfo profileInfo;
    @SerializedName("audience_info")
    private AudienceInfo audienceInfo;
    @SerializedName("income_info")
    private LiveIncomeInfo incomeInfo;
    @SerializedName("is_show_melrara_status")
    private boolean showMelraRaStatus;
    @SerializedName("unwatchable")
    private boolean unwatchable;
    @SerializedName("display_specie")
    private int displaySpecie;
    @SerializedName("user_cost_coins")
    private int userCostCoins;
    @SerializedName("operation_tag")
    private OperationTag operationTag;
    @SerializedName("reco_cover")
    private RecoCover recoCover;
    @SerializedName("image_wall_pic_url")
    private String imageWallPicUrl;
    @SerializedName("country_icon")
    private String countryIcon;
    /** The country code, under the key the anchor record gives it (a guess for the user record). */
    @SerializedName("country_code")
    private String countryCode;
    /** When the account was created, in seconds as text (key as the gift and rank records name it). */
    @SerializedName("ctime")
    private String ctime;
    @SerializedName("distance")
    private String distance;
    private transient int tagWidth;
    @SerializedName("stat_user_role")
    private String statUserRole;
    @SerializedName("role")
    private String role;
    @SerializedName("anchor_role")
    private String anchorRole;
    @SerializedName("identity_type")
    private String identityType;
    @SerializedName("union_type")
    private String unionType;
    @SerializedName("is_leader")
    private boolean leader;
    @SerializedName("is_soho_anchor")
    private boolean sohoAnchor;
    @SerializedName("is_member_anchor")
    private boolean memberAnchor;
    @SerializedName("anchor_star_cert_url")
    private String anchorStarCertUrl;
    @SerializedName("display_level_icon")
    private String displayLevelIcon;
    @SerializedName("user_rank_info")
    private UserRankItem userRankInfo;
    @SerializedName("member_info")
    private FansInfo memberInfo;
    /** The user's latest moment (post), shown on the dynamic wall (key guessed from the moment's own). */
    @SerializedName("moment")
    private DynamicInfo dynamicInfo;
    /** The bag items the user wears, under the key the IM user record gives them. */
    @SerializedName("package_items")
    private PersonalDecorationsData personalDecorations;
    @SerializedName("call_rebate_minute")
    private int callRebateMinute;
    /** Whether the free call card tag shows for this anchor (key as AnchorInfo's). */
    @SerializedName("show_free_card_tag")
    private boolean showFreeCardTag;
    /** The user's free call cards (the me page publishes it as its badge count; key as Product's, GUESS). */
    @SerializedName("free_call_card_nums")
    private int freeCallCardNum;
    @SerializedName("valid_rate")
    private int validRate;
    @SerializedName("avatar_click_rate")
    private float avatarClickRate;
    /** The avatar's rank by click rate (JSON key a guess after avatar_click_rate's). */
    @SerializedName("avatar_click_rank")
    private String avatarClickRank;
    @SerializedName("avatar_audit_status")
    private String avatarAuditStatus;
    @SerializedName("avatar_audit_url")
    private String avatarAuditUrl;
    @SerializedName("avatar_frame")
    private BagResItem avatarFrame;
    @SerializedName("chat_frame")
    private BagResItem chatFrame;
    @SerializedName("avatar_frame_list")
    private List<BagPropertyItem> avatarFrameList;
    @SerializedName("entry_car_list")
    private List<BagPropertyItem> entryCarList;
    @SerializedName("gift_wall")
    private List<UserGiftItem> giftWall;
    @SerializedName("interest_tags")
    private List<String> interestTags;
    @SerializedName("following")
    private int following;
    @SerializedName("follower")
    private int follower;
    @SerializedName("is_blocked")
    private boolean blocked;
    @SerializedName("in_real")
    private boolean inReal;
    @SerializedName("is_named")
    private boolean named;
    @SerializedName("is_base_info_finish")
    private boolean baseInfoFinish;
    @SerializedName("is_full_info")
    private boolean fullInfo;
    @SerializedName("is_pay_phone_check_complete")
    private boolean payPhoneCheckComplete;
    @SerializedName("is_complete_info")
    private int infoComplete;
    @SerializedName("safe_level")
    private int safeLevel;
    @SerializedName("is_repurchase")
    private boolean repurchase;
    @SerializedName("never_purchase")
    private boolean neverPurchase;
    @SerializedName("run_out_once")
    private String runOutOnce;
    @SerializedName("can_free_chat")
    private Boolean canFreeChat;
    @SerializedName("has_pellenia")
    private Boolean hasPelleNia;
    @SerializedName("vip_expire")
    private String vipExpire;

    /** When the anchor's contract ends; 0 for an anchor without one (the earn task screen's check). */
    @SerializedName("anchor_expire")
    private Long anchorExpire;

    /** How the anchor is paid; "reward" hides the earn screen's non-reward block. */
    @SerializedName("income_mod")
    private String incomeMod;
    @SerializedName("mid")
    private String mid;
    @SerializedName("gmail")
    private String gmail;
    // Nothing in the tree shows this key: the snake_case of the field name, as the other keys are.
    @SerializedName("is_guest_login")
    private boolean isGuestLogin;
    @SerializedName("coins")
    private int coins;
    @SerializedName("display_coins")
    private int displayCoins;
    @SerializedName("beans")
    private int beans;
    @SerializedName("silver_beans")
    private int silverBeans;
    @SerializedName("total_specie")
    private int totalSpecie;
    @SerializedName("today_specie")
    private int todaySpecie;
    @SerializedName("withdraw_limit")
    private int withdrawLimit;
    @SerializedName("cash")
    private String cash;
    @SerializedName("cash_specie_rate")
    private String cashSpecieRate;
    @SerializedName("extra_bonus")
    private String extraBonus;
    @SerializedName("trader_coin")
    private String traderCoin;
    @SerializedName("trader_coins")
    private String traderCoins;
    @SerializedName("has_greeted")
    private Integer hasGreeted;
    @SerializedName("avatar_box")
    private String avatarBox;

    public final String getEducation() {
        return this.education;
    }

    public final void setEducation(String education) {
        this.education = education;
    }

    public final String getProfession() {
        return this.profession;
    }

    public final void setProfession(String profession) {
        this.profession = profession;
    }

    public final String getInterests() {
        return this.interests;
    }

    public final void setInterests(String interests) {
        this.interests = interests;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final void setIntro(String intro) {
        this.intro = intro;
    }

    public final String getMsgGroup() {
        return this.msgGroup;
    }

    public final void setMsgGroup(String msgGroup) {
        this.msgGroup = msgGroup;
    }

    public final String getIntroVideo() {
        return this.introVideo;
    }

    public final void setIntroVideo(String introVideo) {
        this.introVideo = introVideo;
    }

    public final String getVoiceIntro() {
        return this.voiceIntro;
    }

    public final void setVoiceIntro(String voiceIntro) {
        this.voiceIntro = voiceIntro;
    }

    public final String getVideoIntro() {
        return this.videoIntro;
    }

    public final void setVideoIntro(String videoIntro) {
        this.videoIntro = videoIntro;
    }

    public final int getAvatarSource() {
        return this.avatarSource;
    }

    public final void setAvatarSource(int avatarSource) {
        this.avatarSource = avatarSource;
    }

    public final String getVipId() {
        return this.vipId;
    }

    public final void setVipId(String vipId) {
        this.vipId = vipId;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    public final void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final String getYXToken() {
        return this.yXToken;
    }

    public final void setYXToken(String yXToken) {
        this.yXToken = yXToken;
    }

    public final String getAudioCallPrice() {
        return this.audioCallPrice;
    }

    public final void setAudioCallPrice(String audioCallPrice) {
        this.audioCallPrice = audioCallPrice;
    }

    public final int getHasRelation() {
        return this.hasRelation;
    }

    /** Whether the current user has a relation to this user (has_relation is 1), as the profile's media previews check it. */
    public final boolean hasRelation() {
        return this.hasRelation == 1;
    }

    public final void setHasRelation(int hasRelation) {
        this.hasRelation = hasRelation;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final String getFollowStatus() {
        return this.followStatus;
    }

    public final void setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
    }

    public final String getRate() {
        return this.rate;
    }

    public final void setRate(String rate) {
        this.rate = rate;
    }

    public final boolean isReal() {
        return this.real;
    }

    public final void setReal(boolean real) {
        this.real = real;
    }

    public final int getNamedStatus() {
        return this.namedStatus;
    }

    public final void setNamedStatus(int namedStatus) {
        this.namedStatus = namedStatus;
    }

    public final int getGreetingStatus() {
        return this.greetingStatus;
    }

    public final void setGreetingStatus(int greetingStatus) {
        this.greetingStatus = greetingStatus;
    }

    public final int getIntimacy() {
        return this.intimacy;
    }

    public final void setIntimacy(int intimacy) {
        this.intimacy = intimacy;
    }

    public final String getOriginVideoCallPrice() {
        return this.originVideoCallPrice;
    }

    public final void setOriginVideoCallPrice(String originVideoCallPrice) {
        this.originVideoCallPrice = originVideoCallPrice;
    }

    public final boolean isTrader() {
        return this.trader;
    }

    public final void setTrader(boolean trader) {
        this.trader = trader;
    }

    public final int getFreeImTimes() {
        return this.freeImTimes;
    }

    public final void setFreeImTimes(int freeImTimes) {
        this.freeImTimes = freeImTimes;
    }

    public final boolean getHighWorth() {
        return this.highWorth;
    }

    public final void setHighWorth(boolean highWorth) {
        this.highWorth = highWorth;
    }

    public final String getUserBusiness() {
        return this.userBusiness;
    }

    public final void setUserBusiness(String userBusiness) {
        this.userBusiness = userBusiness;
    }

    public final long getReqId() {
        return this.reqId;
    }

    public final void setReqId(long reqId) {
        this.reqId = reqId;
    }

    public final int getLiveApiState() {
        return this.liveApiState;
    }

    public final void setLiveApiState(int liveApiState) {
        this.liveApiState = liveApiState;
    }

    public final int getTimeLeft() {
        return this.timeLeft;
    }

    public final void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final int getRoomType() {
        return this.roomType;
    }

    public final void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public final LiveChannelInfo getLiveChannelInfo() {
        return this.liveChannelInfo;
    }

    public final void setLiveChannelInfo(LiveChannelInfo liveChannelInfo) {
        this.liveChannelInfo = liveChannelInfo;
    }

    public final LivePlayUrlEntity getLivePlayUrl() {
        return this.livePlayUrl;
    }

    public final void setLivePlayUrl(LivePlayUrlEntity livePlayUrl) {
        this.livePlayUrl = livePlayUrl;
    }

    public final String getLiveVaguePic() {
        return this.liveVaguePic;
    }

    public final void setLiveVaguePic(String liveVaguePic) {
        this.liveVaguePic = liveVaguePic;
    }

    public final Boolean getLivePartOpen() {
        return this.livePartOpen;
    }

    public final void setLivePartOpen(Boolean livePartOpen) {
        this.livePartOpen = livePartOpen;
    }

    public final PartOpenInfo getLivePartOpenInfo() {
        return this.livePartOpenInfo;
    }

    public final void setLivePartOpenInfo(PartOpenInfo livePartOpenInfo) {
        this.livePartOpenInfo = livePartOpenInfo;
    }

    public final LiveGameInfo getLiveGameInfo() {
        return this.liveGameInfo;
    }

    public final void setLiveGameInfo(LiveGameInfo liveGameInfo) {
        this.liveGameInfo = liveGameInfo;
    }

    public final int getLiveLevel() {
        return this.liveLevel;
    }

    public final void setLiveLevel(int liveLevel) {
        this.liveLevel = liveLevel;
    }

    public final int getRoomModeType() {
        return this.roomModeType;
    }

    public final void setRoomModeType(int roomModeType) {
        this.roomModeType = roomModeType;
    }

    /** The theme under the name the live wall reads it by. */
    public final LiveThemeInfo getLiveTheme() {
        return this.themeInfo;
    }

    public final LiveThemeInfo getThemeInfo() {
        return this.themeInfo;
    }

    public final void setThemeInfo(LiveThemeInfo themeInfo) {
        this.themeInfo = themeInfo;
    }

    public final LiveWallProfileInfo getProfileInfo() {
        return this.profileInfo;
    }

    public final void setProfileInfo(LiveWallProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    public final AudienceInfo getAudienceInfo() {
        return this.audienceInfo;
    }

    public final void setAudienceInfo(AudienceInfo audienceInfo) {
        this.audienceInfo = audienceInfo;
    }

    public final LiveIncomeInfo getIncomeInfo() {
        return this.incomeInfo;
    }

    public final void setIncomeInfo(LiveIncomeInfo incomeInfo) {
        this.incomeInfo = incomeInfo;
    }

    public final boolean isShowMelraRaStatus() {
        return this.showMelraRaStatus;
    }

    public final void setShowMelraRaStatus(boolean showMelraRaStatus) {
        this.showMelraRaStatus = showMelraRaStatus;
    }

    public final boolean getUnwatchable() {
        return this.unwatchable;
    }

    public final void setUnwatchable(boolean unwatchable) {
        this.unwatchable = unwatchable;
    }

    public final int getDisplaySpecie() {
        return this.displaySpecie;
    }

    public final void setDisplaySpecie(int displaySpecie) {
        this.displaySpecie = displaySpecie;
    }

    public final int getUserCostCoins() {
        return this.userCostCoins;
    }

    public final void setUserCostCoins(int userCostCoins) {
        this.userCostCoins = userCostCoins;
    }

    public final OperationTag getOperationTag() {
        return this.operationTag;
    }

    public final void setOperationTag(OperationTag operationTag) {
        this.operationTag = operationTag;
    }

    public final RecoCover getRecoCover() {
        return this.recoCover;
    }

    public final void setRecoCover(RecoCover recoCover) {
        this.recoCover = recoCover;
    }

    public final String getImageWallPicUrl() {
        return this.imageWallPicUrl;
    }

    public final void setImageWallPicUrl(String imageWallPicUrl) {
        this.imageWallPicUrl = imageWallPicUrl;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public final String getCtime() {
        return this.ctime;
    }

    public final void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public final String getCountryIcon() {
        return this.countryIcon;
    }

    public final void setCountryIcon(String countryIcon) {
        this.countryIcon = countryIcon;
    }

    public final String getDistance() {
        return this.distance;
    }

    public final void setDistance(String distance) {
        this.distance = distance;
    }

    public final int getTagWidth() {
        return this.tagWidth;
    }

    public final void setTagWidth(int tagWidth) {
        this.tagWidth = tagWidth;
    }

    public final String getStatUserRole() {
        return this.statUserRole;
    }

    public final void setStatUserRole(String statUserRole) {
        this.statUserRole = statUserRole;
    }

    public final String getRole() {
        return this.role;
    }

    public final void setRole(String role) {
        this.role = role;
    }

    public final String getAnchorRole() {
        return this.anchorRole;
    }

    public final void setAnchorRole(String anchorRole) {
        this.anchorRole = anchorRole;
    }

    public final String getIdentityType() {
        return this.identityType;
    }

    public final void setIdentityType(String identityType) {
        this.identityType = identityType;
    }

    public final String getUnionType() {
        return this.unionType;
    }

    public final void setUnionType(String unionType) {
        this.unionType = unionType;
    }

    public final boolean isLeader() {
        return this.leader;
    }

    public final void setLeader(boolean leader) {
        this.leader = leader;
    }

    public final boolean isSohoAnchor() {
        return this.sohoAnchor;
    }

    public final void setSohoAnchor(boolean sohoAnchor) {
        this.sohoAnchor = sohoAnchor;
    }

    public final boolean isMemberAnchor() {
        return this.memberAnchor;
    }

    public final void setMemberAnchor(boolean memberAnchor) {
        this.memberAnchor = memberAnchor;
    }

    public final String getAnchorStarCertUrl() {
        return this.anchorStarCertUrl;
    }

    public final void setAnchorStarCertUrl(String anchorStarCertUrl) {
        this.anchorStarCertUrl = anchorStarCertUrl;
    }

    public final String getDisplayLevelIcon() {
        return this.displayLevelIcon;
    }

    public final void setDisplayLevelIcon(String displayLevelIcon) {
        this.displayLevelIcon = displayLevelIcon;
    }

    public final UserRankItem getUserRankInfo() {
        return this.userRankInfo;
    }

    public final void setUserRankInfo(UserRankItem userRankInfo) {
        this.userRankInfo = userRankInfo;
    }

    public final FansInfo getMemberInfo() {
        return this.memberInfo;
    }

    public final void setMemberInfo(FansInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public final DynamicInfo getDynamicInfo() {
        return this.dynamicInfo;
    }

    public final void setDynamicInfo(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public final PersonalDecorationsData getPersonalDecorations() {
        return this.personalDecorations;
    }

    public final void setPersonalDecorations(PersonalDecorationsData personalDecorations) {
        this.personalDecorations = personalDecorations;
    }

    public final boolean getShowFreeCardTag() {
        return this.showFreeCardTag;
    }

    public final int getFreeCallCardNum() {
        return this.freeCallCardNum;
    }

    public final int getCallRebateMinute() {
        return this.callRebateMinute;
    }

    public final void setCallRebateMinute(int callRebateMinute) {
        this.callRebateMinute = callRebateMinute;
    }

    public final int getValidRate() {
        return this.validRate;
    }

    public final void setValidRate(int validRate) {
        this.validRate = validRate;
    }

    public final float getAvatarClickRate() {
        return this.avatarClickRate;
    }

    public final void setAvatarClickRate(float avatarClickRate) {
        this.avatarClickRate = avatarClickRate;
    }

    public final String getAvatarClickRank() {
        return this.avatarClickRank;
    }

    public final void setAvatarClickRank(String avatarClickRank) {
        this.avatarClickRank = avatarClickRank;
    }

    public final String getAvatarAuditStatus() {
        return this.avatarAuditStatus;
    }

    public final void setAvatarAuditStatus(String avatarAuditStatus) {
        this.avatarAuditStatus = avatarAuditStatus;
    }

    public final String getAvatarAuditUrl() {
        return this.avatarAuditUrl;
    }

    public final void setAvatarAuditUrl(String avatarAuditUrl) {
        this.avatarAuditUrl = avatarAuditUrl;
    }

    public final BagResItem getAvatarFrame() {
        return this.avatarFrame;
    }

    public final void setAvatarFrame(BagResItem avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public final BagResItem getChatFrame() {
        return this.chatFrame;
    }

    public final void setChatFrame(BagResItem chatFrame) {
        this.chatFrame = chatFrame;
    }

    public final List<BagPropertyItem> getAvatarFrameList() {
        return this.avatarFrameList;
    }

    public final void setAvatarFrameList(List<BagPropertyItem> avatarFrameList) {
        this.avatarFrameList = avatarFrameList;
    }

    public final List<BagPropertyItem> getEntryCarList() {
        return this.entryCarList;
    }

    public final void setEntryCarList(List<BagPropertyItem> entryCarList) {
        this.entryCarList = entryCarList;
    }

    public final List<UserGiftItem> getGiftWall() {
        return this.giftWall;
    }

    public final void setGiftWall(List<UserGiftItem> giftWall) {
        this.giftWall = giftWall;
    }

    public final List<String> getInterestTags() {
        return this.interestTags;
    }

    public final void setInterestTags(List<String> interestTags) {
        this.interestTags = interestTags;
    }

    public final int getFollowing() {
        return this.following;
    }

    public final void setFollowing(int following) {
        this.following = following;
    }

    public final int getFollower() {
        return this.follower;
    }

    public final void setFollower(int follower) {
        this.follower = follower;
    }

    public final boolean isBlocked() {
        return this.blocked;
    }

    public final void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public final boolean getInReal() {
        return this.inReal;
    }

    public final void setInReal(boolean inReal) {
        this.inReal = inReal;
    }

    public final boolean isNamed() {
        return this.named;
    }

    public final void setNamed(boolean named) {
        this.named = named;
    }

    public final boolean isBaseInfoFinish() {
        return this.baseInfoFinish;
    }

    public final void setBaseInfoFinish(boolean baseInfoFinish) {
        this.baseInfoFinish = baseInfoFinish;
    }

    public final boolean isFullInfo() {
        return this.fullInfo;
    }

    public final void setFullInfo(boolean fullInfo) {
        this.fullInfo = fullInfo;
    }

    public final boolean isPayPhoneCheckComplete() {
        return this.payPhoneCheckComplete;
    }

    public final void setPayPhoneCheckComplete(boolean payPhoneCheckComplete) {
        this.payPhoneCheckComplete = payPhoneCheckComplete;
    }

    public final int isInfoComplete() {
        return this.infoComplete;
    }

    public final void setInfoComplete(int infoComplete) {
        this.infoComplete = infoComplete;
    }

    public final int getSafeLevel() {
        return this.safeLevel;
    }

    public final void setSafeLevel(int safeLevel) {
        this.safeLevel = safeLevel;
    }

    public final boolean isRepurchase() {
        return this.repurchase;
    }

    public final void setRepurchase(boolean repurchase) {
        this.repurchase = repurchase;
    }

    public final boolean neverPurchase() {
        return this.neverPurchase;
    }

    public final void setNeverPurchase(boolean neverPurchase) {
        this.neverPurchase = neverPurchase;
    }

    public final String getRunOutOnce() {
        return this.runOutOnce;
    }

    public final void setRunOutOnce(String runOutOnce) {
        this.runOutOnce = runOutOnce;
    }

    public final Boolean getCanFreeChat() {
        return this.canFreeChat;
    }

    public final void setCanFreeChat(Boolean canFreeChat) {
        this.canFreeChat = canFreeChat;
    }

    public final Boolean getHasPelleNia() {
        return this.hasPelleNia;
    }

    public final void setHasPelleNia(Boolean hasPelleNia) {
        this.hasPelleNia = hasPelleNia;
    }

    public final Long getAnchorExpire() {
        return this.anchorExpire;
    }

    public final String getIncomeMod() {
        return this.incomeMod;
    }

    public final String getVipExpire() {
        return this.vipExpire;
    }

    public final void setVipExpire(String vipExpire) {
        this.vipExpire = vipExpire;
    }

    public final String getMid() {
        return this.mid;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final String getGmail() {
        return this.gmail;
    }

    public final void setGmail(String gmail) {
        this.gmail = gmail;
    }

    /** Whether the account signed in as a guest (the settings screen then offers Google binding). */
    public final boolean isGuestLogin() {
        return this.isGuestLogin;
    }

    public final int getCoins() {
        return this.coins;
    }

    public final void setCoins(int coins) {
        this.coins = coins;
    }

    public final int getDisplayCoins() {
        return this.displayCoins;
    }

    public final void setDisplayCoins(int displayCoins) {
        this.displayCoins = displayCoins;
    }

    public final int getBeans() {
        return this.beans;
    }

    public final void setBeans(int beans) {
        this.beans = beans;
    }

    public final int getSilverBeans() {
        return this.silverBeans;
    }

    public final void setSilverBeans(int silverBeans) {
        this.silverBeans = silverBeans;
    }

    public final int getTotalSpecie() {
        return this.totalSpecie;
    }

    public final void setTotalSpecie(int totalSpecie) {
        this.totalSpecie = totalSpecie;
    }

    public final int getTodaySpecie() {
        return this.todaySpecie;
    }

    public final void setTodaySpecie(int todaySpecie) {
        this.todaySpecie = todaySpecie;
    }

    public final int getWithdrawLimit() {
        return this.withdrawLimit;
    }

    public final void setWithdrawLimit(int withdrawLimit) {
        this.withdrawLimit = withdrawLimit;
    }

    public final String getCash() {
        return this.cash;
    }

    public final void setCash(String cash) {
        this.cash = cash;
    }

    public final String getCashSpecieRate() {
        return this.cashSpecieRate;
    }

    public final void setCashSpecieRate(String cashSpecieRate) {
        this.cashSpecieRate = cashSpecieRate;
    }

    public final String getExtraBonus() {
        return this.extraBonus;
    }

    public final void setExtraBonus(String extraBonus) {
        this.extraBonus = extraBonus;
    }

    public final String getTraderCoin() {
        return this.traderCoin;
    }

    public final void setTraderCoin(String traderCoin) {
        this.traderCoin = traderCoin;
    }

    public final String getTraderCoins() {
        return this.traderCoins;
    }

    public final void setTraderCoins(String traderCoins) {
        this.traderCoins = traderCoins;
    }

    public final Integer getHasGreeted() {
        return this.hasGreeted;
    }

    public final void setHasGreeted(Integer hasGreeted) {
        this.hasGreeted = hasGreeted;
    }

    public final String getAvatarBox() {
        return this.avatarBox;
    }

    public final void setAvatarBox(String avatarBox) {
        this.avatarBox = avatarBox;
    }

    /** The uid as text, for reports and routes. */
    public final String getUidText() {
        return getUid();
    }

    /** The user is in a live room now (user status 4). */
    public final boolean isLivingStatus() {
        return getUserStatus() == 4;
    }

    /** The user is in a party room now (user status 5). */
    public final boolean isPartyStatus() {
        return getUserStatus() == 5;
    }
}
