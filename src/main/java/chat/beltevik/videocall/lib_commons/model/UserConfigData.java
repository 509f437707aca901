package chat.beltevik.videocall.lib_commons.model;

import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * The user's client config from the server: activities, switches, payment, tabs, levels, IM and
 * chat room settings and the customer seats. updateScene is set locally to the scene that loaded it.
 */
public final class UserConfigData {
    @SerializedName("activities")
    private DatingActivities activities;
    @SerializedName("global_switch_config")
    private GlobalSwitchConfig switchConfig;
    @SerializedName("trader")
    private Trader trader;
    @SerializedName("live_masking_img")
    private List<String> liveMaskingImg;
    @SerializedName("client_pay_config")
    private ClientPayConfig clientPayConfig;
    @SerializedName("tab_config")
    private TabConfig tabConfig;
    /** The photo wall's filter options (language, region...) the filter popup lists. GUESS: the JSON key photo_wall_config. */
    @SerializedName("photo_wall_config")
    private List<PhotoWallConfigData> photoWallConfig;
    @SerializedName("outbound_call_config")
    private OutboundCallConfig outboundCallConfig;
    @SerializedName("customer_switch")
    private boolean customerSwitch;
    @SerializedName("customer_seat_list")
    private List<String> customerSeatList;
    @SerializedName("show_use_config")
    private ShowUseConfig showUseConfig;
    @SerializedName("part_open_config")
    private PartOpenConfig partOpenConfig;
    @SerializedName("im_contacts_tag")
    private List<ImContactsTag> imContactsTag;
    @SerializedName("withdraw_config")
    private WithDrawConfig withDrawConfig;
    @SerializedName("cdn_domain")
    private String cdnDomains;
    @SerializedName("user_level_effect_second")
    private int userLevelEffectSecond;
    @SerializedName("uni_currency")
    private UniCurrency uniCurrency;
    @SerializedName("live_limit")
    private LiveLimit liveLimit;
    @SerializedName("decoration_config")
    private List<DecorationConfig> decorationConfig;
    @SerializedName("package_items")
    private PersonalDecorationsData personalDecorations;
    @SerializedName("invite_reward_enable")
    private Boolean inviteRewardEnable;
    @SerializedName("money_jar")
    private MoneyJar moneyJar;
    @SerializedName("game_resources")
    private List<GameResources> gameResources;
    @SerializedName("display_level_threshold")
    private int displayLevelThreshold;
    @SerializedName("rank_config")
    private RankUpdateDateConfig rankUpdateDateConfig;
    @SerializedName("specie_level_config")
    private List<LevelConfig> specieLevelList;
    @SerializedName("cash_level_config")
    private List<LevelConfig> cashLevelList;
    @SerializedName("chat_room_config")
    private ChatRoomConfig chatRoomConfig;
    @SerializedName("im_filter_list")
    private List<String> imFilterList;
    @SerializedName("gift_runway_config")
    private GiftRunwayConfig giftRunwayConfig;
    @SerializedName("recharge_pop_config")
    private RechargePopConfig rechargePopConfig;
    @SerializedName("special_sub_conf")
    private JsonObject specialSubConf;
    private String updateScene;

    public UserConfigData() {
    }

    public DatingActivities getActivities() {
        return activities;
    }

    public void setActivities(DatingActivities activities) {
        this.activities = activities;
    }

    public GlobalSwitchConfig getSwitchConfig() {
        return switchConfig;
    }

    public void setSwitchConfig(GlobalSwitchConfig switchConfig) {
        this.switchConfig = switchConfig;
    }

    public Trader getTrader() {
        return trader;
    }

    public void setTrader(Trader trader) {
        this.trader = trader;
    }

    public List<String> getLiveMaskingImg() {
        return liveMaskingImg;
    }

    public void setLiveMaskingImg(List<String> liveMaskingImg) {
        this.liveMaskingImg = liveMaskingImg;
    }

    public ClientPayConfig getClientPayConfig() {
        return clientPayConfig;
    }

    public void setClientPayConfig(ClientPayConfig clientPayConfig) {
        this.clientPayConfig = clientPayConfig;
    }

    public TabConfig getTabConfig() {
        return tabConfig;
    }

    /** The photo wall's filter options; null when the config carries none. */
    public List<PhotoWallConfigData> getPhotoWallConfig() {
        return photoWallConfig;
    }

    public void setTabConfig(TabConfig tabConfig) {
        this.tabConfig = tabConfig;
    }

    public OutboundCallConfig getOutboundCallConfig() {
        return outboundCallConfig;
    }

    public void setOutboundCallConfig(OutboundCallConfig outboundCallConfig) {
        this.outboundCallConfig = outboundCallConfig;
    }

    public boolean getCustomerSwitch() {
        return customerSwitch;
    }

    public void setCustomerSwitch(boolean customerSwitch) {
        this.customerSwitch = customerSwitch;
    }

    public List<String> getCustomerSeatList() {
        return customerSeatList;
    }

    public void setCustomerSeatList(List<String> customerSeatList) {
        this.customerSeatList = customerSeatList;
    }

    public ShowUseConfig getShowUseConfig() {
        return showUseConfig;
    }

    public void setShowUseConfig(ShowUseConfig showUseConfig) {
        this.showUseConfig = showUseConfig;
    }

    public PartOpenConfig getPartOpenConfig() {
        return partOpenConfig;
    }

    public void setPartOpenConfig(PartOpenConfig partOpenConfig) {
        this.partOpenConfig = partOpenConfig;
    }

    public List<ImContactsTag> getImContactsTag() {
        return imContactsTag;
    }

    public void setImContactsTag(List<ImContactsTag> imContactsTag) {
        this.imContactsTag = imContactsTag;
    }

    public WithDrawConfig getWithDrawConfig() {
        return withDrawConfig;
    }

    public void setWithDrawConfig(WithDrawConfig withDrawConfig) {
        this.withDrawConfig = withDrawConfig;
    }

    public String getCdnDomains() {
        return cdnDomains;
    }

    public void setCdnDomains(String cdnDomains) {
        this.cdnDomains = cdnDomains;
    }

    public int getUserLevelEffectSecond() {
        return userLevelEffectSecond;
    }

    public void setUserLevelEffectSecond(int userLevelEffectSecond) {
        this.userLevelEffectSecond = userLevelEffectSecond;
    }

    public UniCurrency getUniCurrency() {
        return uniCurrency;
    }

    public void setUniCurrency(UniCurrency uniCurrency) {
        this.uniCurrency = uniCurrency;
    }

    public LiveLimit getLiveLimit() {
        return liveLimit;
    }

    public void setLiveLimit(LiveLimit liveLimit) {
        this.liveLimit = liveLimit;
    }

    public List<DecorationConfig> getDecorationConfig() {
        return decorationConfig;
    }

    public void setDecorationConfig(List<DecorationConfig> decorationConfig) {
        this.decorationConfig = decorationConfig;
    }

    public PersonalDecorationsData getPersonalDecorations() {
        return personalDecorations;
    }

    public void setPersonalDecorations(PersonalDecorationsData personalDecorations) {
        this.personalDecorations = personalDecorations;
    }

    public Boolean getInviteRewardEnable() {
        return inviteRewardEnable;
    }

    public void setInviteRewardEnable(Boolean inviteRewardEnable) {
        this.inviteRewardEnable = inviteRewardEnable;
    }

    public MoneyJar getMoneyJar() {
        return moneyJar;
    }

    public void setMoneyJar(MoneyJar moneyJar) {
        this.moneyJar = moneyJar;
    }

    public List<GameResources> getGameResources() {
        return gameResources;
    }

    public void setGameResources(List<GameResources> gameResources) {
        this.gameResources = gameResources;
    }

    public int getDisplayLevelThreshold() {
        return displayLevelThreshold;
    }

    public void setDisplayLevelThreshold(int displayLevelThreshold) {
        this.displayLevelThreshold = displayLevelThreshold;
    }

    public RankUpdateDateConfig getRankUpdateDateConfig() {
        return rankUpdateDateConfig;
    }

    public void setRankUpdateDateConfig(RankUpdateDateConfig rankUpdateDateConfig) {
        this.rankUpdateDateConfig = rankUpdateDateConfig;
    }

    public List<LevelConfig> getSpecieLevelList() {
        return specieLevelList;
    }

    public void setSpecieLevelList(List<LevelConfig> specieLevelList) {
        this.specieLevelList = specieLevelList;
    }

    public List<LevelConfig> getCashLevelList() {
        return cashLevelList;
    }

    public void setCashLevelList(List<LevelConfig> cashLevelList) {
        this.cashLevelList = cashLevelList;
    }

    public ChatRoomConfig getChatRoomConfig() {
        return chatRoomConfig;
    }

    public void setChatRoomConfig(ChatRoomConfig chatRoomConfig) {
        this.chatRoomConfig = chatRoomConfig;
    }

    public List<String> getImFilterList() {
        return imFilterList;
    }

    public void setImFilterList(List<String> imFilterList) {
        this.imFilterList = imFilterList;
    }

    public String getUpdateScene() {
        return updateScene;
    }

    public void setUpdateScene(String updateScene) {
        this.updateScene = updateScene;
    }

    public GiftRunwayConfig getGiftRunwayConfig() {
        return giftRunwayConfig;
    }

    public RechargePopConfig getRechargePopConfig() {
        return rechargePopConfig;
    }

    public JsonObject getSpecialSubConf() {
        return specialSubConf;
    }

    /** The follow tab is on. */
    public boolean showFollowTab() {
        return tabConfig != null && tabConfig.getFollowTab() == 1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserConfigData)) return false;
        UserConfigData that = (UserConfigData) o;
        return Objects.equals(activities, that.activities)
                && Objects.equals(switchConfig, that.switchConfig)
                && Objects.equals(trader, that.trader)
                && Objects.equals(liveMaskingImg, that.liveMaskingImg)
                && Objects.equals(clientPayConfig, that.clientPayConfig)
                && Objects.equals(tabConfig, that.tabConfig)
                && Objects.equals(outboundCallConfig, that.outboundCallConfig)
                && customerSwitch == that.customerSwitch
                && Objects.equals(customerSeatList, that.customerSeatList)
                && Objects.equals(showUseConfig, that.showUseConfig)
                && Objects.equals(partOpenConfig, that.partOpenConfig)
                && Objects.equals(imContactsTag, that.imContactsTag)
                && Objects.equals(withDrawConfig, that.withDrawConfig)
                && Objects.equals(cdnDomains, that.cdnDomains)
                && userLevelEffectSecond == that.userLevelEffectSecond
                && Objects.equals(uniCurrency, that.uniCurrency)
                && Objects.equals(liveLimit, that.liveLimit)
                && Objects.equals(decorationConfig, that.decorationConfig)
                && Objects.equals(personalDecorations, that.personalDecorations)
                && Objects.equals(inviteRewardEnable, that.inviteRewardEnable)
                && Objects.equals(moneyJar, that.moneyJar)
                && Objects.equals(gameResources, that.gameResources)
                && displayLevelThreshold == that.displayLevelThreshold
                && Objects.equals(rankUpdateDateConfig, that.rankUpdateDateConfig)
                && Objects.equals(specieLevelList, that.specieLevelList)
                && Objects.equals(cashLevelList, that.cashLevelList)
                && Objects.equals(chatRoomConfig, that.chatRoomConfig)
                && Objects.equals(imFilterList, that.imFilterList)
                && Objects.equals(updateScene, that.updateScene);
    }

    @Override
    public int hashCode() {
        return Objects.hash(activities, switchConfig, trader, liveMaskingImg, clientPayConfig, tabConfig, outboundCallConfig, customerSwitch, customerSeatList, showUseConfig, partOpenConfig, imContactsTag, withDrawConfig, cdnDomains, userLevelEffectSecond, uniCurrency, liveLimit, decorationConfig, personalDecorations, inviteRewardEnable, moneyJar, gameResources, displayLevelThreshold, rankUpdateDateConfig, specieLevelList, cashLevelList, chatRoomConfig, imFilterList, updateScene);
    }

    @Override
    public String toString() {
        return "UserConfigData(activities=" + activities + ", switchConfig=" + switchConfig + ", trader=" + trader + ", liveMaskingImg=" + liveMaskingImg + ", clientPayConfig=" + clientPayConfig + ", tabConfig=" + tabConfig + ", outboundCallConfig=" + outboundCallConfig + ", customerSwitch=" + customerSwitch + ", customerSeatList=" + customerSeatList + ", showUseConfig=" + showUseConfig + ", partOpenConfig=" + partOpenConfig + ", imContactsTag=" + imContactsTag + ", withDrawConfig=" + withDrawConfig + ", cdnDomains=" + cdnDomains + ", userLevelEffectSecond=" + userLevelEffectSecond + ", uniCurrency=" + uniCurrency + ", liveLimit=" + liveLimit + ", decorationConfig=" + decorationConfig + ", personalDecorations=" + personalDecorations + ", inviteRewardEnable=" + inviteRewardEnable + ", moneyJar=" + moneyJar + ", gameResources=" + gameResources + ", displayLevelThreshold=" + displayLevelThreshold + ", rankUpdateDateConfig=" + rankUpdateDateConfig + ", specieLevelList=" + specieLevelList + ", cashLevelList=" + cashLevelList + ", chatRoomConfig=" + chatRoomConfig + ", imFilterList=" + imFilterList + ", updateScene=" + updateScene + ")";
    }
}
