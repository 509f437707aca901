/*
 * Keeps the chat list's per-conversation state in contactInfoMap, a map keyed by user id that is
 * replaced with a new copy on each change, and exposes it as the lazily shared contactInfos list
 * built through MessageMapFlow on ContactCache.dispatcher. updateContactInfo fills in peer details
 * for a list of user ids in two passes, first from GetUsersWithCache and then from
 * LoadUsersByUidsJob, each time copying the map, swapping in new PeerInfo values and publishing
 * the copy. prefetchContactInfo walks contactInfos up to a chunk boundary past the requested
 * position and sends the ids of active peers through batchRequests. Those ids stay in loadingIds
 * until the remote pass of updateContactInfo removes them. The constructor hands three collectors,
 * each holding this controller, to dq_2.aM together with the scope and ContactCache.dispatcher.
 */
package app.bag.flow;

import android.app.Application;
import android.content.Context;

import app.account3.GetUsersWithCache;
import app.account3.LoadUsersByUidsJob;
import app.account3.UserInfoCache;
import app.diagnostics.MmkvStore;
import app.recent.ContactCache;
import app.scope.AppCoroutineScope;
import app.text.StringDecoder;
import app.util.ErrorHelpers;
import app.util3.AppLogger;

import conversation.ConversationInfo;
import conversation.ConversationPeer;

import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo;
import chat.beltevik.videocall.lib_commons.model.user.IntimacyStatus;
import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import kotlin.collections.CollectionsKt;

import kii.dq_2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kle.e8_2;
import kotlinx.coroutines.channels.SendChannel;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ContactListController {

    public final Context context;
    public final Flow<List<RecentContact>> recentContacts;

    /**
     * Always UserInfoCache.instance, and both passes of updateContactInfo build their jobs through
     * it, so the field's type, not its name, says what it holds.
     */
    public final UserInfoCache ioDispatcher;

    /**
     * Writers never change the held map; they copy it into a new LinkedHashMap, edit the copy and
     * set it, so each update emits a new value and keeps insertion order.
     */
    public final MutableStateFlow<LinkedHashMap<String, ConversationInfo>> contactInfoMap;
    /**
     * Starts as an empty list and begins collecting contactInfoMap only on its first subscriber
     * (SharingStarted.Lazily), then stays active for the scope; prefetchContactInfo indexes into
     * its current value.
     */
    public final StateFlow<List<ConversationInfo>> contactInfos;
    /** {@link #contactInfos} under the name the chat list's collector (ChatScreenCollector) reads it by. */
    public final StateFlow<List<ConversationInfo>> contactList;

    public final Channel<Integer> updateRequests;

    /**
     * Receives lists of user ids from prefetchContactInfo; each sent list is a fresh ArrayList
     * that the sender does not reuse after sending.
     */
    public final Channel<List<String>> batchRequests;

    /**
     * Ids added by prefetchContactInfo and removed by the remote pass of updateContactInfo; if the
     * anchor id is found here, a new prefetch sends nothing.
     */
    public final LinkedHashSet loadingIds;

    public ContactListController(Application context, AppCoroutineScope coroutineScope, SharedFlow recentContacts) {
        this.context = context;
        this.recentContacts = recentContacts;
        this.ioDispatcher = UserInfoCache.instance;
        contactInfoMap = StateFlowKt.MutableStateFlow(new LinkedHashMap<>());
        // Any map change recomputes the list off the caller's thread; EmptyList.INSTANCE is what
        // readers see before the first computed value.
        contactInfos = FlowKt.stateIn(
                FlowKt.flowOn(new MessageMapFlow(contactInfoMap), ContactCache.dispatcher),
                coroutineScope,
                SharingStarted.Companion.getLazily(),
                EmptyList.INSTANCE);
        contactList = contactInfos;
        updateRequests = e8_2.n(1, BufferOverflow.DROP_OLDEST, null, 4);
        batchRequests = e8_2.n(0, null, null, 7);
        loadingIds = new LinkedHashSet<>();
        // The three collectors are started in this order, after every field is set, so none of
        // them can see an unassigned field.
        dq_2.aM(
                coroutineScope,
                ContactCache.dispatcher,
                null,
                new ContactItemCollector(ContactListController.this, null),
                2);
        dq_2.aM(
                coroutineScope,
                ContactCache.dispatcher,
                null,
                new ActualUserInfoCollector(ContactListController.this, null),
                2);
        dq_2.aM(
                coroutineScope,
                ContactCache.dispatcher,
                null,
                new RequestUserInfoCollector(ContactListController.this, null),
                2);
    }

    // Applies the cached user info first (if any), then the freshly loaded info, to the stored conversations.
    public static final Object updateContactInfo(
            ContactListController controller, List userIds, Continuation<? super Unit> continuation) {
        ContactListController owner = controller;
        List ids = userIds;
        // Calling getClass() makes a null controller fail here with NullPointerException rather
        // than later inside the state machine.
        controller.getClass();
        FlowEmitContinuation frame;
        reuseFrame:
        {
            // A frame of this function's own type with the sign bit set on its label is reused,
            // and the bit is cleared; any other continuation gets a new frame wrapping it as the
            // caller.
            if (continuation instanceof FlowEmitContinuation) {
                frame = (FlowEmitContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break reuseFrame;
                }
            }
            frame = new FlowEmitContinuation(controller, continuation);
        }

        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        remoteLoad:
        {
            // The label names the resume point: 0 is a fresh call, 1 resumes after the cached
            // lookup, 2 after the remote load, and any other value throws IllegalStateException.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        String msg = StringDecoder.stripNoiseChars(
                                "cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                        throw new IllegalStateException(msg);
                    }
                    ids = frame.list;
                    owner = frame.owner;
                    ResultKt.throwOnFailure(result);
                    break remoteLoad;
                }
                ids = frame.list;
                owner = frame.owner;
                ResultKt.throwOnFailure(result);
            } else {
                // The owner and ids are saved in the frame before suspending because locals are
                // lost when the function returns COROUTINE_SUSPENDED.
                ResultKt.throwOnFailure(result);
                frame.owner = controller;
                frame.list = userIds;
                frame.label = 1;
                controller.ioDispatcher.getClass();
                GetUsersWithCache getUsers = new GetUsersWithCache(userIds, null);
                result = kotlinx.coroutines.BuildersKt.withContext(UserInfoCache.dispatcher, getUsers, frame);
                if (result == suspended) {
                    return suspended;
                }
            }

            // The cached lookup yields a Pair of the user info map and a flag; only a true flag
            // applies the cached values.
            Pair pair = (Pair) result;
            Map userInfoMap = (Map) pair.getFirst();
            if ((Boolean) pair.getSecond()) {
                AppLogger.instance.d(
                        StringDecoder.stripNoiseChars("Con$tac%tLi&stC'ont(rol)ler"),
                        StringDecoder.stripNoiseChars("upd$ate%Con&tac'tIt(emI)nfo* ")
                                + ids.size()
                                + StringDecoder.stripNoiseChars(", i$sRe%mot&e ")
                                + "false");
                MutableStateFlow<LinkedHashMap<String, ConversationInfo>> infoMapFlow = owner.contactInfoMap;
                Map currentInfos = owner.contactInfoMap.getValue();
                LinkedHashMap updatedInfos = new LinkedHashMap<>(currentInfos);
                for (String userId : (List<String>) ids) {
                    ConversationInfo conversation = (ConversationInfo) updatedInfos.get(userId);
                    // Ids with no stored conversation are skipped, so the map never gains entries
                    // from this method.
                    if (conversation == null) {
                        continue;
                    }
                    UserBasicInfo userInfo = (UserBasicInfo) userInfoMap.get(userId);
                    ConversationPeer peer = conversation.peer;
                    ConversationPeer.PeerInfo peerInfo;
                    if (peer instanceof ConversationPeer.PeerInfo) {
                        peerInfo = (ConversationPeer.PeerInfo) peer;
                    } else {
                        peerInfo = null;
                    }
                    // The existing PeerInfo object is marked enabled in place, which also changes
                    // any list still holding it, before it may be replaced below.
                    if (peerInfo != null) {
                        peerInfo.enabled = true;
                    }
                    // With no cached info for this id the old peer is kept as is; otherwise a new
                    // PeerInfo is built from the user info.
                    if (userInfo != null) {
                        IntimacyRelationInfo relationInfo = userInfo.getIntimacyRelationInfo();
                        String intimacyIcon = relationInfo != null ? relationInfo.getIcon() : null;
                        IntimacyRelationInfo statusRelationInfo = userInfo.getIntimacyRelationInfo();
                        IntimacyStatus intimacyStatus;
                        // A missing relation or a null status both fall back to
                        // IntimacyStatus.NORMAL; the icon simply stays null.
                        if (statusRelationInfo == null
                                || (intimacyStatus = statusRelationInfo.getIntimacyStatus()) == null) {
                            intimacyStatus = IntimacyStatus.NORMAL;
                        }
                        ConversationPeer.PeerInfo newPeerInfo = new ConversationPeer.PeerInfo(
                                userInfo.isUser(),
                                userInfo.getLevel(),
                                userInfo.getNickname(),
                                userInfo.getDisplayAvatarUrl(),
                                userInfo.getSpecFollowStatus(),
                                userInfo.isTrader(),
                                userInfo.isDeleted(),
                                userInfo.getUserOnlineState(),
                                intimacyIcon,
                                intimacyStatus,
                                userInfo.getIntimacyImRewardCd());
                        peer = newPeerInfo;
                        newPeerInfo.enabled = true;
                    }
                    // Every id found in the map is written back, even when its peer did not
                    // change, so the published copy still differs in identity from the old map.
                    updatedInfos.put(userId, ConversationInfo.withPeer(conversation, peer));
                }
                infoMapFlow.setValue(updatedInfos);
            }

            // The remote pass runs whether or not the cached pass applied anything, and saves
            // owner and ids in the frame for resumption at label 2.
            UserInfoCache userInfoCache = owner.ioDispatcher;
            String source = StringDecoder.stripNoiseChars("im");
            frame.owner = owner;
            frame.list = ids;
            frame.label = 2;
            userInfoCache.getClass();
            LoadUsersByUidsJob loadUsers = new LoadUsersByUidsJob(source, ids, null);
            result = kotlinx.coroutines.BuildersKt.withContext(UserInfoCache.dispatcher, loadUsers, frame);
            if (result == suspended) {
                return suspended;
            }
        }

        Map userInfoMap2 = (Map) result;
        AppLogger.instance.d(
                StringDecoder.stripNoiseChars("Con$tac%tLi&stC'ont(rol)ler"),
                StringDecoder.stripNoiseChars("upd$ate%Con&tac'tIt(emI)nfo* ")
                        + ids.size()
                        + StringDecoder.stripNoiseChars(", i$sRe%mot&e ")
                        + "true");
        MutableStateFlow<LinkedHashMap<String, ConversationInfo>> infoMapFlow = owner.contactInfoMap;
        Map currentInfos = owner.contactInfoMap.getValue();
        LinkedHashMap updatedInfos = new LinkedHashMap<>(currentInfos);
        for (String userId : (List<String>) ids) {
            // The id leaves loadingIds before the presence check, so ids with no stored
            // conversation are cleared too.
            owner.loadingIds.remove(userId);
            ConversationInfo conversation = (ConversationInfo) updatedInfos.get(userId);
            if (conversation == null) {
                continue;
            }
            UserBasicInfo userInfo = (UserBasicInfo) userInfoMap2.get(userId);
            boolean notFound;
            // Here a missing result sets enabled to true and a found one to false, the opposite of
            // the cached pass, where found entries get true. For example, an id the server omits
            // keeps its old peer with enabled true.
            if (userInfo == null) {
                notFound = true;
            } else {
                notFound = false;
            }
            ConversationPeer peer = conversation.peer;
            ConversationPeer.PeerInfo peerInfo;
            if (peer instanceof ConversationPeer.PeerInfo) {
                peerInfo = (ConversationPeer.PeerInfo) peer;
            } else {
                peerInfo = null;
            }
            if (peerInfo != null) {
                peerInfo.enabled = notFound;
            }
            if (userInfo != null) {
                IntimacyRelationInfo relationInfo = userInfo.getIntimacyRelationInfo();
                String intimacyIcon = relationInfo != null ? relationInfo.getIcon() : null;
                IntimacyRelationInfo statusRelationInfo = userInfo.getIntimacyRelationInfo();
                IntimacyStatus intimacyStatus;
                if (statusRelationInfo == null
                        || (intimacyStatus = statusRelationInfo.getIntimacyStatus()) == null) {
                    intimacyStatus = IntimacyStatus.NORMAL;
                }
                ConversationPeer.PeerInfo newPeerInfo = new ConversationPeer.PeerInfo(
                        userInfo.isUser(),
                        userInfo.getLevel(),
                        userInfo.getNickname(),
                        userInfo.getDisplayAvatarUrl(),
                        userInfo.getSpecFollowStatus(),
                        userInfo.isTrader(),
                        userInfo.isDeleted(),
                        userInfo.getUserOnlineState(),
                        intimacyIcon,
                        intimacyStatus,
                        userInfo.getIntimacyImRewardCd());
                peer = newPeerInfo;
                newPeerInfo.enabled = notFound;
            }
            updatedInfos.put(userId, ConversationInfo.withPeer(conversation, peer));
        }
        // The new map is published once for the whole batch, not once per id.
        infoMapFlow.setValue(updatedInfos);
        return Unit.INSTANCE;
    }

    // Sends the user ids of the page around the given position in batches for loading.
    public static final Object prefetchContactInfo(
            ContactListController controller, int position, Continuation<? super Unit> continuation) {
        controller.getClass();
        FlowStateContinuation frame;
        reuseFrame:
        {
            // Frame reuse follows the same sign-bit rule as updateContactInfo, with
            // FlowStateContinuation as the frame type.
            if (continuation instanceof FlowStateContinuation) {
                frame = (FlowStateContinuation) continuation;
                int label = frame.label;
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break reuseFrame;
                }
            }
            frame = new FlowStateContinuation(controller, continuation);
        }

        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        List items;
        ArrayList batch;
        int chunkSize;
        int end;
        ContactListController owner;
        int index;
        if (state == 0) {
            ResultKt.throwOnFailure(result);
            items = controller.contactInfos.getValue();
            // The anchor is ten items past the position, capped at the last index; for position 37
            // in a list of 200 it is 47, and in a list of 40 it is 39.
            int anchor = Math.min(position + 10, ErrorHelpers.lastIndex(items));
            ConversationInfo anchorInfo = (ConversationInfo) CollectionsKt.getOrNull(items, anchor);
            // An empty list or an anchor with no user id ends the call without sending anything.
            if (anchorInfo == null) {
                return Unit.INSTANCE;
            }
            String anchorId = anchorInfo.userId;
            if (anchorId == null) {
                return Unit.INSTANCE;
            }
            if (controller.loadingIds.contains(anchorId)) {
                return Unit.INSTANCE;
            }
            batch = new ArrayList<>();
            MmkvStore mmkv = MmkvStore.INSTANCE;
            String key = StringDecoder.stripNoiseChars("bat$ch_%inf&o_p'age(_si)ze");
            mmkv.getClass();
            // The chunk size comes from MmkvStore with a default of 50 and serves both as the
            // batch size and as the page boundary.
            chunkSize = MmkvStore.getInt(key, 50);
            // End is the next multiple of chunkSize strictly above the anchor: anchor 47 with size
            // 50 gives 50 - 47 + 47 = 50, and anchor 50 gives 50 - 0 + 50 = 100.
            end = chunkSize - anchor % chunkSize + anchor;
            int size = items.size();
            // End is capped at the list size, so a list of 60 with anchor 59 and chunk size 50
            // stops at 60, not 100.
            if (end > size) {
                end = size;
            }
            owner = controller;
            // The scan starts at index 0, not at the anchor, so every item from the head of the
            // list up to end is considered.
            index = 0;
        } else {
            if (state != 1) {
                if (state != 2) {
                    throw new IllegalStateException(StringDecoder.stripNoiseChars(
                            "cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Resuming at label 1 restores the loop state saved before the send; the sent batch
            // now belongs to the channel, so a new list is started and the scan continues after
            // the saved index.
            int sentIndex = frame.index;
            end = frame.end;
            chunkSize = frame.batchSize;
            items = frame.items;
            owner = frame.owner;
            ResultKt.throwOnFailure(result);
            batch = new ArrayList<>();
            index = sentIndex + 1;
        }

        for (; index < end; index++) {
            ConversationInfo info = (ConversationInfo) items.get(index);
            // Only items whose isPeerActive() is true contribute ids, and each one is marked as
            // loading as soon as it joins a batch.
            if (info.isPeerActive()) {
                String userId = info.userId;
                batch.add(userId);
                owner.loadingIds.add(userId);
            }
            // A full batch is sent inside the loop: with chunk size 50 and all 50 items active, it
            // goes out at index 49, and after resuming, index 50 ends the loop with an empty
            // batch.
            if (batch.size() >= chunkSize) {
                SendChannel requests = owner.batchRequests;
                frame.owner = owner;
                frame.items = items;
                frame.batchSize = chunkSize;
                frame.end = end;
                frame.index = index;
                frame.label = 1;
                if (requests.send(batch, frame) == suspended) {
                    return suspended;
                }
                batch = new ArrayList<>();
            }
        }
        if (!batch.isEmpty()) {
            SendChannel requests = owner.batchRequests;
            // The loop state is cleared from the frame before the last send, since resuming at
            // label 2 only returns Unit.
            frame.owner = null;
            frame.items = null;
            frame.label = 2;
            if (requests.send(batch, frame) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets enabled to true on every PeerInfo in the current list in place, without setting a new
     * value on contactInfoMap, so contactInfos emits nothing because of this call.
     */
    public final void markAllInfoLoaded() {
        for (ConversationInfo info : contactInfos.getValue()) {
            ConversationPeer peer = info.peer;
            ConversationPeer.PeerInfo peerInfo;
            if (peer instanceof ConversationPeer.PeerInfo) {
                peerInfo = (ConversationPeer.PeerInfo) peer;
            } else {
                peerInfo = null;
            }
            if (peerInfo == null) {
                continue;
            }
            peerInfo.enabled = true;
        }
    }

    /**
     * Throws NullPointerException through throw null, so a controller can only be made with the
     * three-argument constructor.
     */
    public ContactListController() {
        throw null;
    }
}
