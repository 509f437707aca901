/*
 * Converts the LiveSideInfo answer into the app's PartyRewardState, which MapperFetch returns to
 * callers. Each of the four sections (super-win round, new-user task list, host bonus, invite
 * gift) is read on its own. A section becomes null when its source section is null, so a partly
 * filled answer still maps. Wire enums are translated by their integer values into the app's
 * enums, and unknown values fall back to the first constant of the target enum. Lists are copied
 * element by element into new ArrayLists, keeping the source order.
 */
package app.rpc;

import app.party.reward.ContestRound;
import app.party.reward.RewardClaim;
import app.party.reward.PartyRewardState;
import app.party.reward.PartyTaskList;
import app.party.reward.PartyTask;
import app.party.reward.PartyTaskCode;
import app.party.reward.HostBonus;
import app.party.reward.WinnerUser;
import app.party.reward.JoinUser;
import app.party.reward.RoundResult;
import app.party.reward.InviteGift;

import app.live4.JoinEntry;
import app.live4.LiveSideInfo;
import app.live4.SuperWin;
import app.live4.SuperWinRound;
import app.live4.NewUserPartyRoomTask;
import app.live4.NewUserPartyRoomTask2;
import app.live4.NewUserPartyRoomReward;
import app.live4.InviteGifts;
import app.live4.DeepLinkMessage;
import app.live4.TaskCode;
import app.live4.Winner;

import app.account6.RewardPkgItem;
import app.account6.ResourceType2;

import app.reward.ResourceType;
import app.reward.RewardItem;

import common.Lists;

import java.util.ArrayList;

/**
 * Holds only the static mapResponse and keeps no state.
 */
public final class ResponseMapper {
    public static final PartyRewardState mapResponse(LiveSideInfo liveSideInfo) {
        SuperWin superWin = liveSideInfo.getSuperWin();
        RoundResult roundResult;
        // A missing super-win section gives a null roundResult; the other sections are still
        // mapped.
        if (superWin != null) {
            boolean hasRound = superWin.getHasRound();
            String reason = superWin.getReason();
            SuperWinRound round = superWin.getRound();
            ContestRound contestRound;
            // Without a round, RoundResult is still built from hasRound and reason, with a null
            // ContestRound.
            if (round != null) {
                long status = round.getStatus();
                long cdDuration = round.getCdDuration();
                long coinsJoin = round.getCoinsJoin();
                long coinsPool = round.getCoinsPool();
                // Despite its name, winnerLog holds the round's coins cost; it fills
                // ContestRound's third argument.
                long winnerLog = round.getCoinsCost();
                Iterable<Winner> winners = round.getWinners();
                // The size hint only sets the list's starting capacity; the loop adds one
                // WinnerUser per Winner.
                ArrayList<WinnerUser> winnerUsers = new ArrayList<>(Lists.sizeOrDefault(winners));
                for (Winner winner : winners) {
                    long userId = winner.getUserId();
                    String avatar = winner.getAvatar();
                    String nickname = winner.getNickname();
                    long coins = winner.getCoins();
                    // WinnerUser takes coins before avatar and nickname, unlike the order the
                    // getters are read in.
                    winnerUsers.add(new WinnerUser(userId, coins, avatar, nickname));
                }
                Iterable<JoinEntry> joinEntries = round.getJoinUsers();
                // One JoinUser is added per entry, keeping id, avatar and join time; the last
                // constructor argument is null.
                ArrayList<JoinUser> joinUsers = new ArrayList<>(Lists.sizeOrDefault(joinEntries));
                for (JoinEntry joinEntry : joinEntries) {
                    long userId = joinEntry.getUserId();
                    String avatar = joinEntry.getAvatar();
                    long joinTime = joinEntry.getJoinTime();
                    // 8 is the default-arguments mask of the generated constructor
                    joinUsers.add(new JoinUser(8, userId, joinTime, avatar, null));
                }
                // The logs use the same Winner type and are mapped to WinnerUser exactly as the
                // winners are.
                Iterable<Winner> logs = round.getLogs();
                ArrayList<WinnerUser> logUsers = new ArrayList<>(Lists.sizeOrDefault(logs));
                for (Winner log : logs) {
                    long userId = log.getUserId();
                    String avatar = log.getAvatar();
                    String nickname = log.getNickname();
                    long coins = log.getCoins();
                    logUsers.add(new WinnerUser(userId, coins, avatar, nickname));
                }
                long targetJoinNum = round.getTargetJoinNum();
                long myCost = round.getMyCost();
                // Below, status and cdDuration are narrowed from long to int, keeping only the low
                // 32 bits: a cdDuration of 4294967301 becomes 5.
                long targetCoinsCost = round.getTargetCoinsCost();
                // Argument order must match ContestRound: the winner log (logs) comes first, then
                // join users, then winners.
                contestRound = new ContestRound(targetCoinsCost, targetJoinNum, winnerLog, coinsJoin, coinsPool, logUsers, joinUsers, winnerUsers, myCost, (int) status, (int) cdDuration);
            } else {
                contestRound = null;
            }
            // RoundResult keeps hasRound and reason as read, with the round mapped above or null.
            roundResult = new RoundResult(hasRound, reason, contestRound);
        } else {
            roundResult = null;
        }
        NewUserPartyRoomTask2 taskList = liveSideInfo.getTaskList();
        PartyTaskList partyTaskList;
        // A missing task list yields a null partyTaskList; rewards are mapped only inside this
        // branch.
        if (taskList != null) {
            // Tasks keep their source order, and each becomes exactly one PartyTask.
            Iterable<NewUserPartyRoomTask> tasks = taskList.getList();
            ArrayList<PartyTask> partyTasks = new ArrayList<>(Lists.sizeOrDefault(tasks));
            for (NewUserPartyRoomTask task : tasks) {
                TaskCode taskCode = task.getTaskStatus();
                // Wire values 0 to 3 map to NONE, TAKE_MIC, FOLLOW_ROOM and GIVE_GIFT in that
                // order; a value such as 4 takes the default branch and leaves the code null.
                int value = taskCode.getValue();
                PartyTaskCode partyTaskCode;
                switch (value) {
                    case 0:
                        partyTaskCode = PartyTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE;
                        break;
                    case 1:
                        partyTaskCode = PartyTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC;
                        break;
                    case 2:
                        partyTaskCode = PartyTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM;
                        break;
                    case 3:
                        partyTaskCode = PartyTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT;
                        break;
                    default:
                        partyTaskCode = null;
                        break;
                }
                // Unknown codes fall back to the first constant
                if (partyTaskCode == null) {
                    partyTaskCode = PartyTaskCode.values()[0];
                }
                String title = task.getTaskName();
                String desc = task.getTaskDesc();
                String icon = task.getTaskIcon();
                // The raw status integer is passed alongside the mapped code, so PartyTask
                // receives both.
                int statusValue = task.getTaskStatusValue();
                String bgIcon = task.getTaskBgIcon();
                String buttonColor = task.getTaskButtonColor();
                String codeStr = task.getTaskCodeStr();
                // PartyTask gets the code first, then name, description, icon, raw status,
                // background icon, button color and code string.
                partyTasks.add(new PartyTask(partyTaskCode, title, desc, icon, statusValue, bgIcon, buttonColor, codeStr));
            }
            Iterable<NewUserPartyRoomReward> rewards = taskList.getRewardList();
            // rewardClaims gets exactly one entry per reward, even when the reward has no package.
            ArrayList<RewardClaim> rewardClaims = new ArrayList<>(Lists.sizeOrDefault(rewards));
            for (NewUserPartyRoomReward reward : rewards) {
                RewardPkgItem rewardPkgItem = reward.getReward();
                RewardItem rewardItem;
                // A reward without a package becomes a RewardClaim with a null RewardItem.
                if (rewardPkgItem != null) {
                    long id = rewardPkgItem.getId();
                    ResourceType2 resType = rewardPkgItem.getResType();
                    // Values 0 to 12 map, in order, to the ResourceType constants from
                    // RES_TYPE_NONE to RES_TYPE_IDENTITY; other values leave resourceType null.
                    int value = resType.getValue();
                    ResourceType resourceType;
                    switch (value) {
                        case 0:
                            resourceType = ResourceType.RES_TYPE_NONE;
                            break;
                        case 1:
                            resourceType = ResourceType.RES_TYPE_COINS;
                            break;
                        case 2:
                            resourceType = ResourceType.RES_TYPE_SPECIE;
                            break;
                        case 3:
                            resourceType = ResourceType.RES_TYPE_SILVER_BEANS;
                            break;
                        case 4:
                            resourceType = ResourceType.RES_TYPE_BLUE_DIAMOND;
                            break;
                        case 5:
                            resourceType = ResourceType.RES_TYPE_AVATAR_FRAME;
                            break;
                        case 6:
                            resourceType = ResourceType.RES_TYPE_PROFILE_FRAME;
                            break;
                        case 7:
                            resourceType = ResourceType.RES_TYPE_ENTRY_CAR;
                            break;
                        case 8:
                            resourceType = ResourceType.RES_TYPE_ENTRY_BANNER;
                            break;
                        case 9:
                            resourceType = ResourceType.RES_TYPE_ROOM_BACKGROUND;
                            break;
                        case 10:
                            resourceType = ResourceType.RES_TYPE_CHAT_FRAME;
                            break;
                        case 11:
                            resourceType = ResourceType.RES_TYPE_GIFT;
                            break;
                        case 12:
                            resourceType = ResourceType.RES_TYPE_IDENTITY;
                            break;
                        default:
                            resourceType = null;
                            break;
                    }
                    // Unknown resource types, for example 13, fall back to the first ResourceType
                    // constant, as unknown task codes do.
                    if (resourceType == null) {
                        resourceType = ResourceType.values()[0];
                    }
                    String resName = rewardPkgItem.getResName();
                    String amountUnit = rewardPkgItem.getAmountUnit();
                    String resIcon = rewardPkgItem.getResIcon();
                    int resId = rewardPkgItem.getResId();
                    String resType2 = rewardPkgItem.getResType2();
                    // RewardItem keeps the package id, mapped type, name, amount unit, icon,
                    // numeric resource id and the second, string-valued resource type.
                    rewardItem = new RewardItem(id, resourceType, resName, amountUnit, resIcon, resId, resType2);
                } else {
                    rewardItem = null;
                }
                // hasRound2 is copied as read from the reward, whether or not the package was
                // present.
                boolean hasRound2 = reward.getHasRound2();
                rewardClaims.add(new RewardClaim(rewardItem, hasRound2));
            }
            // The list-level task status is passed as an int alongside both mapped lists.
            int taskStatus = taskList.getTaskStatus();
            partyTaskList = new PartyTaskList(taskStatus, partyTasks, rewardClaims);
        } else {
            partyTaskList = null;
        }
        DeepLinkMessage navigator = liveSideInfo.getHostBonus();
        HostBonus hostBonus;
        // Only the deep link string of the host-bonus message is kept; a null message gives a null
        // hostBonus.
        if (navigator != null) {
            String deeplink = navigator.getDeeplink();
            hostBonus = new HostBonus(deeplink);
        } else {
            hostBonus = null;
        }
        InviteGifts inviteGifts = liveSideInfo.getInviteGifts();
        InviteGift inviteGift;
        // Invite gifts keep id, name and icon; a null section gives a null inviteGift.
        if (inviteGifts != null) {
            long giftId = inviteGifts.getGiftId();
            String giftName = inviteGifts.getGiftName();
            String giftIcon = inviteGifts.getGiftIcon();
            inviteGift = new InviteGift(giftId, giftName, giftIcon);
        } else {
            inviteGift = null;
        }
        // The sections go in the order round result, task list, host bonus, invite gift, and any
        // of them may be null.
        return new PartyRewardState(roundResult, partyTaskList, hostBonus, inviteGift);
    }
}
