/*
 * Decides which live-room features a client shows: an interface of ten read-only queries backed by
 * five immutable implementations, picked by FeatureSetFactory.create. The factory reads the
 * version string and the LiveFuncCtrl flags from PartOpenInfo, plus the channel category. It
 * returns either one of two shared singletons or a new per-version object. AllFeatures is returned
 * whenever channel features are switched off, and NoFeatures when the version is null, "v1" or
 * unmatched. The Version classes copy primitive values out of PartOpenInfo when they are built, so
 * later changes to that object are not seen, and they define value equality, hashing and a text
 * form over all their fields.
 */
package app.evromex;

import app.text.AppUtils;
import app.text.MessageFormatter;

import chat.beltevik.videocall.lib_commons.model.LiveFuncCtrl;
import chat.beltevik.videocall.lib_commons.model.PartOpenInfo;

/**
 * Every implementation below fixes its answers at construction, so a FeatureSet can be cached and
 * queried repeatedly without changing.
 */
public interface FeatureSet {

    /**
     * For the Version classes this is copied from PartOpenInfo.getChatCount; NoFeatures answers 0
     * and AllFeatures one below Integer.MAX_VALUE.
     */
    int getChatCount();

    /**
     * In the Version classes this is true only when the factory received channelCategory 2; any
     * other category, such as 1 or 3, gives false.
     */
    boolean isPublicChat();

    /**
     * True in v3 only when PartOpenInfo.getShowRealLive is true, true in v5 and AllFeatures, and
     * false in v2, v4 and NoFeatures.
     */
    boolean isRealLive();

    /**
     * Read from LiveFuncCtrl.getGame in v4 and v5, falling back to false when there is no
     * LiveFuncCtrl; fixed true in v2, v3, AllFeatures and NoFeatures.
     */
    boolean isGameList();

    /**
     * The only LiveFuncCtrl-driven flag whose fallback is true when LiveFuncCtrl is null, in every
     * version branch; NoFeatures answers false.
     */
    boolean isWishGift();

    /**
     * Like gameList, this flag and the superWin, banner, gameBanner and coinRank flags come from
     * LiveFuncCtrl only in v4 and v5, and are true in every other implementation, NoFeatures
     * included.
     */
    boolean isGiftBox();

    boolean isSuperWin();

    boolean isBanner();

    boolean isGameBanner();

    boolean isCoinRank();

    /**
     * Holds only the static create method and keeps no state between calls.
     */
    final class FeatureSetFactory {
        // Picks the feature set for the version reported in partOpenInfo; unknown versions get NoFeatures.
        public static FeatureSet create(boolean channelShowFeatures, PartOpenInfo partOpenInfo, int channelCategory) {
            // When features are not shown, AllFeatures is returned before partOpenInfo is read, so
            // a null partOpenInfo is accepted on this path.
            if (!channelShowFeatures) {
                return AllFeatures.INSTANCE;
            }
            // A null partOpenInfo is turned into a null version, which returns NoFeatures below;
            // this also means every switch case can read partOpenInfo without a null check.
            String version;
            if (partOpenInfo != null) {
                version = partOpenInfo.getVersion();
            } else {
                version = null;
            }
            // Any branch that breaks without assigning result leaves this default in place.
            FeatureSet result = NoFeatures.INSTANCE;
            if (version == null) {
                return result;
            }
            // The case labels are String.hashCode values: for "v2", 'v' (118) times 31 plus '2'
            // (50) gives 3708, and "v5" gives 3711. Each case then checks with equals, because
            // unrelated strings can share a hash.
            switch (version.hashCode()) {
                case 3707:
                    {
                        // v1 keeps the default set
                        version.equals(AppUtils.stripNoiseChars("v1"));
                        break;
                    }
                case 3708:
                    {
                        // A string that shares the hash but fails the equals check falls out of
                        // the switch with NoFeatures.
                        if (!version.equals(AppUtils.stripNoiseChars("v2"))) {
                            break;
                        }
                        // partOpenInfo is known to be non-null here, since version was read from
                        // it.
                        int chatCount = partOpenInfo.getChatCount();
                        // Every version branch derives publicChat the same way, from the category
                        // argument rather than from PartOpenInfo.
                        boolean publicChat = channelCategory == 2;
                        LiveFuncCtrl liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        // Without a LiveFuncCtrl, the wish gift stays on by default.
                        boolean wishGift = liveFuncCtrl != null ? liveFuncCtrl.getWishGift() : true;
                        // v2 passes only three values; the constructor fixes realLive to false and
                        // the other six flags to true.
                        result = new FeatureSet.VersionTwoFeatures(chatCount, publicChat, wishGift);
                        break;
                    }
                case 3709:
                    {
                        if (!version.equals(AppUtils.stripNoiseChars("v3"))) {
                            break;
                        }
                        int chatCount = partOpenInfo.getChatCount();
                        boolean publicChat = channelCategory == 2;
                        // v3 is the only branch that reads getShowRealLive; v2 and v4 hard-code it
                        // off and v5 hard-codes it on.
                        boolean realLive = partOpenInfo.getShowRealLive();
                        LiveFuncCtrl liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean wishGift = liveFuncCtrl != null ? liveFuncCtrl.getWishGift() : true;
                        // Argument order must match the constructor: chatCount, publicChat,
                        // realLive, wishGift.
                        result = new FeatureSet.VersionThreeFeatures(chatCount, publicChat, realLive, wishGift);
                        break;
                    }
                case 3710:
                    {
                        if (!version.equals(AppUtils.stripNoiseChars("v4"))) {
                            break;
                        }
                        int chatCount = partOpenInfo.getChatCount();
                        boolean publicChat = channelCategory == 2;
                        LiveFuncCtrl liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        // With a null LiveFuncCtrl, this branch yields gameList, superWin, banner,
                        // gameBanner, giftBox and coinRank all false, while wishGift is true.
                        boolean gameList = liveFuncCtrl != null ? liveFuncCtrl.getGame() : false;
                        // LiveFuncCtrl is fetched again and null-checked before each flag, so each
                        // flag falls back on its own default independently.
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean superWin = liveFuncCtrl != null ? liveFuncCtrl.getSuperWin() : false;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean banner = liveFuncCtrl != null ? liveFuncCtrl.getBanner() : false;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean gameBanner = liveFuncCtrl != null ? liveFuncCtrl.getGameBanner() : false;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean giftBox = liveFuncCtrl != null ? liveFuncCtrl.getGiftBox() : false;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean wishGift = liveFuncCtrl != null ? liveFuncCtrl.getWishGift() : true;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean coinRank = liveFuncCtrl != null ? liveFuncCtrl.getCoinRank() : false;
                        // The seven booleans are positional and of the same type, so swapping two
                        // arguments would still compile but would route a flag into the wrong
                        // field.
                        result = new FeatureSet.VersionFourFeatures(chatCount, publicChat, gameList, superWin, banner,
                                gameBanner, giftBox, wishGift, coinRank);
                        break;
                    }
                case 3711:
                    {
                        if (!version.equals(AppUtils.stripNoiseChars("v5"))) {
                            break;
                        }
                        // This branch reads the same values in the same order as v4; only the
                        // class built differs, and VersionFiveFeatures fixes realLive to true.
                        int chatCount = partOpenInfo.getChatCount();
                        boolean publicChat = channelCategory == 2;
                        LiveFuncCtrl liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean gameList = liveFuncCtrl != null ? liveFuncCtrl.getGame() : false;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean superWin = liveFuncCtrl != null ? liveFuncCtrl.getSuperWin() : false;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean banner = liveFuncCtrl != null ? liveFuncCtrl.getBanner() : false;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean gameBanner = liveFuncCtrl != null ? liveFuncCtrl.getGameBanner() : false;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean giftBox = liveFuncCtrl != null ? liveFuncCtrl.getGiftBox() : false;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean wishGift = liveFuncCtrl != null ? liveFuncCtrl.getWishGift() : true;
                        liveFuncCtrl = partOpenInfo.getLiveFuncCtrl();
                        boolean coinRank = liveFuncCtrl != null ? liveFuncCtrl.getCoinRank() : false;
                        // Same positional argument order as the v4 constructor call.
                        result = new FeatureSet.VersionFiveFeatures(chatCount, publicChat, gameList, superWin, banner,
                                gameBanner, giftBox, wishGift, coinRank);
                        break;
                    }
                // Any other hash value, including a version such as "v6", leaves result as
                // NoFeatures.
                default:
                    {
                        break;
                    }
            }
            return result;
        }
    }

    /**
     * Used when the channel does not gate features: every boolean query answers true.
     */
    final class AllFeatures implements FeatureSet {
        /**
         * Holds no state, so one shared instance serves every caller.
         */
        public static final AllFeatures INSTANCE = new AllFeatures();

        @Override
        public final int getChatCount() {
            // 2147483646 is Integer.MAX_VALUE minus one, so adding one to it still fits in an int.
            return 2147483646;
        }

        @Override
        public final boolean isPublicChat() {
            return true;
        }

        @Override
        public final boolean isRealLive() {
            return true;
        }

        @Override
        public final boolean isGameBanner() {
            return true;
        }

        @Override
        public final boolean isWishGift() {
            return true;
        }

        @Override
        public final boolean isGiftBox() {
            return true;
        }

        @Override
        public final boolean isCoinRank() {
            return true;
        }

        @Override
        public final boolean isSuperWin() {
            return true;
        }

        @Override
        public final boolean isBanner() {
            return true;
        }

        @Override
        public final boolean isGameList() {
            return true;
        }
    }

    /**
     * Not an all-off set: chat count is 0 and publicChat, realLive and wishGift are false, but the
     * other six queries answer true.
     */
    final class NoFeatures implements FeatureSet {
        /**
         * Stateless, so the factory hands out this one instance for every unmatched version.
         */
        public static final NoFeatures INSTANCE = new NoFeatures();

        @Override
        public final int getChatCount() {
            // Zero here, unlike AllFeatures, which answers near the int maximum.
            return 0;
        }

        @Override
        public final boolean isPublicChat() {
            return false;
        }

        @Override
        public final boolean isRealLive() {
            return false;
        }

        /**
         * True here even though this is the fallback set; giftBox, coinRank, superWin, banner and
         * gameList below are true as well.
         */
        @Override
        public final boolean isGameBanner() {
            return true;
        }

        @Override
        public final boolean isWishGift() {
            return false;
        }

        @Override
        public final boolean isGiftBox() {
            return true;
        }

        @Override
        public final boolean isCoinRank() {
            return true;
        }

        @Override
        public final boolean isSuperWin() {
            return true;
        }

        @Override
        public final boolean isBanner() {
            return true;
        }

        @Override
        public final boolean isGameList() {
            return true;
        }
    }

    /**
     * Value object for version "v2"; the fields are public and final, so callers may read them
     * directly as well as through the getters.
     */
    final class VersionTwoFeatures implements FeatureSet {
        public final int chatCount;
        public final boolean publicChat;
        public final boolean realLive;
        public final boolean coinRank;
        public final boolean superWin;
        public final boolean banner;
        public final boolean gameBanner;
        public final boolean wishGift;
        public final boolean giftBox;
        public final boolean gameList;

        /**
         * Only three inputs vary; the other seven fields are fixed here regardless of any
         * LiveFuncCtrl.
         */
        public VersionTwoFeatures(int chatCount, boolean publicChat, boolean wishGift) {
            this.chatCount = chatCount;
            this.publicChat = publicChat;
            // A v2 set never reports real live.
            this.realLive = false;
            // These six flags are fixed on in v2; the factory does not consult LiveFuncCtrl for
            // them.
            this.gameList = true;
            this.wishGift = wishGift;
            this.giftBox = true;
            this.coinRank = true;
            this.superWin = true;
            this.banner = true;
            this.gameBanner = true;
        }

        @Override
        public final int getChatCount() {
            return this.chatCount;
        }

        @Override
        public final boolean isPublicChat() {
            return this.publicChat;
        }

        @Override
        public final boolean isRealLive() {
            return this.realLive;
        }

        @Override
        public final boolean isGameBanner() {
            return this.gameBanner;
        }

        @Override
        public final boolean isWishGift() {
            return this.wishGift;
        }

        @Override
        public final boolean isGiftBox() {
            return this.giftBox;
        }

        @Override
        public final boolean isCoinRank() {
            return this.coinRank;
        }

        @Override
        public final boolean isSuperWin() {
            return this.superWin;
        }

        @Override
        public final boolean isBanner() {
            return this.banner;
        }

        @Override
        public final boolean isGameList() {
            return this.gameList;
        }

        /**
         * Builds the text in field order: chatCount, publicChat, wishGift, realLive, gameList,
         * superWin, banner, gameBanner, giftBox, coinRank. Each helper call takes one field value
         * together with the text that follows it.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            // Only this opening text goes through stripNoiseChars; the later texts are handed to
            // the helpers as written.
            sb.append(AppUtils.stripNoiseChars("Ver$2(p%art&yCh'atC(oun)t="));
            unnamed.CompositeMediaFactory.appendIntAndText(sb, this.chatCount, ", i$sSu%ppo&rtP'ubl(icC)hat*=");
            Builders.BooleanAppender.append(sb, this.publicChat, ", i$sSu%ppo&rtW'ish(Gif)t=");
            Builders.BooleanAppender.append(sb, this.wishGift, ", r$eal%Liv&e=");
            Builders.BooleanAppender.append(sb, this.realLive, ", g$ame%Lis&t=");
            Builders.BooleanAppender.append(sb, this.gameList, ", s$upe%rWi&n=");
            Builders.BooleanAppender.append(sb, this.superWin, ", b$ann%er=");
            Builders.BooleanAppender.append(sb, this.banner, ", g$ame%Ban&ner'=");
            Builders.BooleanAppender.append(sb, this.gameBanner, ", g$emB%ox=");
            Builders.BooleanAppender.append(sb, this.giftBox, ", c$oin%Ran&k=");
            // The last field goes to a separate helper along with the closing ')' character.
            return MessageFormatter.appendBooleanAndClose(sb, this.coinRank, ')');
        }

        /**
         * Folds the fields in toString order, multiplying by 31 and adding 1231 for true or 1237
         * for false (the Boolean.hashCode values). For example, chatCount 5 and publicChat true
         * give 5*31+1231 = 1386, and wishGift false then gives 1386*31+1237 = 44203. Overflow
         * wraps, which is harmless for a hash.
         */
        @Override
        public final int hashCode() {
            return ((((((((this.chatCount * 31 + (this.publicChat ? 1231 : 1237)) * 31 + (this.wishGift ? 1231 : 1237)) * 31
                    + (this.realLive ? 1231 : 1237)) * 31 + (this.gameList ? 1231 : 1237)) * 31
                    + (this.superWin ? 1231 : 1237)) * 31 + (this.banner ? 1231 : 1237)) * 31
                    + (this.gameBanner ? 1231 : 1237)) * 31 + (this.giftBox ? 1231 : 1237)) * 31
                    + (this.coinRank ? 1231 : 1237);
        }

        /**
         * Compares all ten fields, the same ones hashCode uses, so equal objects always hash
         * equally.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The class is final, so only another VersionTwoFeatures can be equal; a
            // VersionThreeFeatures holding identical values is not.
            if (!(other instanceof FeatureSet.VersionTwoFeatures)) {
                return false;
            }
            FeatureSet.VersionTwoFeatures that = (FeatureSet.VersionTwoFeatures) other;
            if (this.chatCount != that.chatCount) {
                return false;
            }
            if (this.publicChat != that.publicChat) {
                return false;
            }
            if (this.wishGift != that.wishGift) {
                return false;
            }
            if (this.realLive != that.realLive) {
                return false;
            }
            if (this.gameList != that.gameList) {
                return false;
            }
            if (this.superWin != that.superWin) {
                return false;
            }
            if (this.banner != that.banner) {
                return false;
            }
            if (this.gameBanner != that.gameBanner) {
                return false;
            }
            if (this.giftBox != that.giftBox) {
                return false;
            }
            return this.coinRank == that.coinRank;
        }
    }

    /**
     * Value object for version "v3"; it differs from v2 only in that realLive comes from the
     * constructor instead of being fixed false.
     */
    final class VersionThreeFeatures implements FeatureSet {
        public final int chatCount;
        public final boolean publicChat;
        public final boolean realLive;
        public final boolean coinRank;
        public final boolean superWin;
        public final boolean banner;
        public final boolean gameBanner;
        public final boolean wishGift;
        public final boolean giftBox;
        public final boolean gameList;

        /**
         * The factory supplies realLive from PartOpenInfo.getShowRealLive; the other six flags are
         * fixed below.
         */
        public VersionThreeFeatures(int chatCount, boolean publicChat, boolean realLive, boolean wishGift) {
            this.chatCount = chatCount;
            this.publicChat = publicChat;
            this.realLive = realLive;
            // These six flags are fixed on, as in v2.
            this.gameList = true;
            this.wishGift = wishGift;
            this.giftBox = true;
            this.coinRank = true;
            this.superWin = true;
            this.banner = true;
            this.gameBanner = true;
        }

        @Override
        public final int getChatCount() {
            return this.chatCount;
        }

        @Override
        public final boolean isPublicChat() {
            return this.publicChat;
        }

        @Override
        public final boolean isRealLive() {
            return this.realLive;
        }

        @Override
        public final boolean isGameBanner() {
            return this.gameBanner;
        }

        @Override
        public final boolean isWishGift() {
            return this.wishGift;
        }

        @Override
        public final boolean isGiftBox() {
            return this.giftBox;
        }

        @Override
        public final boolean isCoinRank() {
            return this.coinRank;
        }

        @Override
        public final boolean isSuperWin() {
            return this.superWin;
        }

        @Override
        public final boolean isBanner() {
            return this.banner;
        }

        @Override
        public final boolean isGameList() {
            return this.gameList;
        }

        /**
         * Same layout as the v2 text but with realLive placed before wishGift, the same order that
         * hashCode and equals use.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("Ver$3(p%art&yCh'atC(oun)t="));
            unnamed.CompositeMediaFactory.appendIntAndText(sb, this.chatCount, ", i$sSu%ppo&rtP'ubl(icC)hat*=");
            Builders.BooleanAppender.append(sb, this.publicChat, ", r$eal%Liv&e=");
            Builders.BooleanAppender.append(sb, this.realLive, ", i$sSu%ppo&rtW'ish(Gif)t=");
            Builders.BooleanAppender.append(sb, this.wishGift, ", g$ame%Lis&t=");
            Builders.BooleanAppender.append(sb, this.gameList, ", s$upe%rWi&n=");
            Builders.BooleanAppender.append(sb, this.superWin, ", b$ann%er=");
            Builders.BooleanAppender.append(sb, this.banner, ", g$ame%Ban&ner'=");
            Builders.BooleanAppender.append(sb, this.gameBanner, ", g$emB%ox=");
            Builders.BooleanAppender.append(sb, this.giftBox, ", c$oin%Ran&k=");
            return MessageFormatter.appendBooleanAndClose(sb, this.coinRank, ')');
        }

        /**
         * Same 31-multiplier fold as v2, but realLive is folded before wishGift, so a v3 and a v2
         * with the same values usually hash differently; they are never equal anyway.
         */
        @Override
        public final int hashCode() {
            return ((((((((this.chatCount * 31 + (this.publicChat ? 1231 : 1237)) * 31 + (this.realLive ? 1231 : 1237)) * 31
                    + (this.wishGift ? 1231 : 1237)) * 31 + (this.gameList ? 1231 : 1237)) * 31
                    + (this.superWin ? 1231 : 1237)) * 31 + (this.banner ? 1231 : 1237)) * 31
                    + (this.gameBanner ? 1231 : 1237)) * 31 + (this.giftBox ? 1231 : 1237)) * 31
                    + (this.coinRank ? 1231 : 1237);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A VersionTwoFeatures with identical fields is not equal to this class.
            if (!(other instanceof FeatureSet.VersionThreeFeatures)) {
                return false;
            }
            FeatureSet.VersionThreeFeatures that = (FeatureSet.VersionThreeFeatures) other;
            if (this.chatCount != that.chatCount) {
                return false;
            }
            if (this.publicChat != that.publicChat) {
                return false;
            }
            if (this.realLive != that.realLive) {
                return false;
            }
            if (this.wishGift != that.wishGift) {
                return false;
            }
            if (this.gameList != that.gameList) {
                return false;
            }
            if (this.superWin != that.superWin) {
                return false;
            }
            if (this.banner != that.banner) {
                return false;
            }
            if (this.gameBanner != that.gameBanner) {
                return false;
            }
            if (this.giftBox != that.giftBox) {
                return false;
            }
            return this.coinRank == that.coinRank;
        }
    }

    /**
     * Value object for version "v4"; every flag but realLive comes from the factory.
     */
    final class VersionFourFeatures implements FeatureSet {
        public final int chatCount;
        public final boolean realLive;
        public final boolean coinRank;
        public final boolean superWin;
        public final boolean banner;
        public final boolean gameBanner;
        public final boolean wishGift;
        public final boolean giftBox;
        public final boolean gameList;
        public final boolean publicChat;

        /**
         * Nine positional parameters; all after chatCount are booleans, so the order here must
         * stay in step with the factory calls.
         */
        public VersionFourFeatures(int chatCount, boolean publicChat, boolean gameList, boolean superWin, boolean banner,
                boolean gameBanner, boolean giftBox, boolean wishGift, boolean coinRank) {
            this.chatCount = chatCount;
            this.publicChat = publicChat;
            this.gameList = gameList;
            this.superWin = superWin;
            this.banner = banner;
            this.gameBanner = gameBanner;
            this.giftBox = giftBox;
            this.wishGift = wishGift;
            this.coinRank = coinRank;
            // Fixed to false in v4 whatever PartOpenInfo says; this is the only field that
            // separates v4 from v5.
            this.realLive = false;
        }

        @Override
        public final int getChatCount() {
            return this.chatCount;
        }

        @Override
        public final boolean isPublicChat() {
            return this.publicChat;
        }

        @Override
        public final boolean isRealLive() {
            return this.realLive;
        }

        @Override
        public final boolean isGameBanner() {
            return this.gameBanner;
        }

        @Override
        public final boolean isWishGift() {
            return this.wishGift;
        }

        @Override
        public final boolean isGiftBox() {
            return this.giftBox;
        }

        @Override
        public final boolean isCoinRank() {
            return this.coinRank;
        }

        @Override
        public final boolean isSuperWin() {
            return this.superWin;
        }

        @Override
        public final boolean isBanner() {
            return this.banner;
        }

        @Override
        public final boolean isGameList() {
            return this.gameList;
        }

        /**
         * Field order here is chatCount, publicChat, gameList, superWin, banner, gameBanner,
         * giftBox, wishGift, coinRank, realLive, which matches hashCode and equals.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("Ver$4(p%art&yCh'atC(oun)t="));
            unnamed.CompositeMediaFactory.appendIntAndText(sb, this.chatCount, ", i$sSu%ppo&rtP'ubl(icC)hat*=");
            Builders.BooleanAppender.append(sb, this.publicChat, ", g$ame%Lis&t=");
            Builders.BooleanAppender.append(sb, this.gameList, ", s$upe%rWi&n=");
            Builders.BooleanAppender.append(sb, this.superWin, ", b$ann%er=");
            Builders.BooleanAppender.append(sb, this.banner, ", g$ame%Ban&ner'=");
            Builders.BooleanAppender.append(sb, this.gameBanner, ", g$emB%ox=");
            Builders.BooleanAppender.append(sb, this.giftBox, ", i$sSu%ppo&rtW'ish(Gif)t=");
            Builders.BooleanAppender.append(sb, this.wishGift, ", c$oin%Ran&k=");
            Builders.BooleanAppender.append(sb, this.coinRank, ", r$eal%Liv&e=");
            // realLive comes last, together with the closing ')'.
            return MessageFormatter.appendBooleanAndClose(sb, this.realLive, ')');
        }

        /**
         * Same fold as the other versions, but in v4 field order with realLive added last.
         */
        @Override
        public final int hashCode() {
            return ((((((((this.chatCount * 31 + (this.publicChat ? 1231 : 1237)) * 31 + (this.gameList ? 1231 : 1237)) * 31
                    + (this.superWin ? 1231 : 1237)) * 31 + (this.banner ? 1231 : 1237)) * 31
                    + (this.gameBanner ? 1231 : 1237)) * 31 + (this.giftBox ? 1231 : 1237)) * 31
                    + (this.wishGift ? 1231 : 1237)) * 31 + (this.coinRank ? 1231 : 1237)) * 31
                    + (this.realLive ? 1231 : 1237);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A VersionFiveFeatures with the same nine inputs is not equal to this class; its
            // realLive differs in any case.
            if (!(other instanceof FeatureSet.VersionFourFeatures)) {
                return false;
            }
            FeatureSet.VersionFourFeatures that = (FeatureSet.VersionFourFeatures) other;
            if (this.chatCount != that.chatCount) {
                return false;
            }
            if (this.publicChat != that.publicChat) {
                return false;
            }
            if (this.gameList != that.gameList) {
                return false;
            }
            if (this.superWin != that.superWin) {
                return false;
            }
            if (this.banner != that.banner) {
                return false;
            }
            if (this.gameBanner != that.gameBanner) {
                return false;
            }
            if (this.giftBox != that.giftBox) {
                return false;
            }
            if (this.wishGift != that.wishGift) {
                return false;
            }
            if (this.coinRank != that.coinRank) {
                return false;
            }
            return this.realLive == that.realLive;
        }
    }

    /**
     * Value object for version "v5"; it is laid out the same as v4, with realLive fixed to true
     * instead of false.
     */
    final class VersionFiveFeatures implements FeatureSet {
        public final int chatCount;
        public final boolean realLive;
        public final boolean coinRank;
        public final boolean superWin;
        public final boolean banner;
        public final boolean gameBanner;
        public final boolean wishGift;
        public final boolean giftBox;
        public final boolean gameList;
        public final boolean publicChat;

        /**
         * Parameter order matches VersionFourFeatures, so the factory's v4 and v5 branches pass
         * arguments the same way.
         */
        public VersionFiveFeatures(int chatCount, boolean publicChat, boolean gameList, boolean superWin, boolean banner,
                boolean gameBanner, boolean giftBox, boolean wishGift, boolean coinRank) {
            this.chatCount = chatCount;
            this.publicChat = publicChat;
            this.gameList = gameList;
            this.superWin = superWin;
            this.banner = banner;
            this.gameBanner = gameBanner;
            this.giftBox = giftBox;
            this.wishGift = wishGift;
            this.coinRank = coinRank;
            // v5 always reports real live, without reading getShowRealLive.
            this.realLive = true;
        }

        @Override
        public final int getChatCount() {
            return this.chatCount;
        }

        @Override
        public final boolean isPublicChat() {
            return this.publicChat;
        }

        @Override
        public final boolean isRealLive() {
            return this.realLive;
        }

        @Override
        public final boolean isGameBanner() {
            return this.gameBanner;
        }

        @Override
        public final boolean isWishGift() {
            return this.wishGift;
        }

        @Override
        public final boolean isGiftBox() {
            return this.giftBox;
        }

        @Override
        public final boolean isCoinRank() {
            return this.coinRank;
        }

        @Override
        public final boolean isSuperWin() {
            return this.superWin;
        }

        @Override
        public final boolean isBanner() {
            return this.banner;
        }

        @Override
        public final boolean isGameList() {
            return this.gameList;
        }

        /**
         * Same field order and helper calls as v4; only the opening text differs.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append(AppUtils.stripNoiseChars("Ver$5(p%art&yCh'atC(oun)t="));
            unnamed.CompositeMediaFactory.appendIntAndText(sb, this.chatCount, ", i$sSu%ppo&rtP'ubl(icC)hat*=");
            Builders.BooleanAppender.append(sb, this.publicChat, ", g$ame%Lis&t=");
            Builders.BooleanAppender.append(sb, this.gameList, ", s$upe%rWi&n=");
            Builders.BooleanAppender.append(sb, this.superWin, ", b$ann%er=");
            Builders.BooleanAppender.append(sb, this.banner, ", g$ame%Ban&ner'=");
            Builders.BooleanAppender.append(sb, this.gameBanner, ", g$emB%ox=");
            Builders.BooleanAppender.append(sb, this.giftBox, ", i$sSu%ppo&rtW'ish(Gif)t=");
            Builders.BooleanAppender.append(sb, this.wishGift, ", c$oin%Ran&k=");
            Builders.BooleanAppender.append(sb, this.coinRank, ", r$eal%Liv&e=");
            return MessageFormatter.appendBooleanAndClose(sb, this.realLive, ')');
        }

        /**
         * Same fold and order as v4; given identical inputs, the realLive term alone separates the
         * two results.
         */
        @Override
        public final int hashCode() {
            return ((((((((this.chatCount * 31 + (this.publicChat ? 1231 : 1237)) * 31 + (this.gameList ? 1231 : 1237)) * 31
                    + (this.superWin ? 1231 : 1237)) * 31 + (this.banner ? 1231 : 1237)) * 31
                    + (this.gameBanner ? 1231 : 1237)) * 31 + (this.giftBox ? 1231 : 1237)) * 31
                    + (this.wishGift ? 1231 : 1237)) * 31 + (this.coinRank ? 1231 : 1237)) * 31
                    + (this.realLive ? 1231 : 1237);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Exact-class check; a VersionFourFeatures is never equal to this class, even with
            // matching fields.
            if (!(other instanceof FeatureSet.VersionFiveFeatures)) {
                return false;
            }
            FeatureSet.VersionFiveFeatures that = (FeatureSet.VersionFiveFeatures) other;
            if (this.chatCount != that.chatCount) {
                return false;
            }
            if (this.publicChat != that.publicChat) {
                return false;
            }
            if (this.gameList != that.gameList) {
                return false;
            }
            if (this.superWin != that.superWin) {
                return false;
            }
            if (this.banner != that.banner) {
                return false;
            }
            if (this.gameBanner != that.gameBanner) {
                return false;
            }
            if (this.giftBox != that.giftBox) {
                return false;
            }
            if (this.wishGift != that.wishGift) {
                return false;
            }
            if (this.coinRank != that.coinRank) {
                return false;
            }
            return this.realLive == that.realLive;
        }
    }
}
