/*
 * Coroutine body that sends up to two dial analytics events for a chat with the fragment's peer
 * account, in a fixed order. The first is built when the current user is an anchor; the second is
 * built when the peer fetched from UserRepository is an anchor. invokeSuspend is a label-driven
 * state machine: label records which of its three getUser calls it is waiting on. The fields
 * extras, userInfo, key and payload carry the maps and ids that must survive each suspension. Both
 * events hold the same three base entries plus the peer's utype under a further key, with each key
 * taken from StringDecoder.stripNoiseChars.
 */
package app.chat.session3;

import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.analytics.EventLogger;
import app.text.StringDecoder;
import app.tracking.AnalyticsSender;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnchorDialReporter extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * These four fields hold locals across a suspension, and their meaning depends on label: the
    * self-report map at label 1, the peer account id at label 2, and the peer-report map at label
    * 3.
    */
   public Serializable extras;
   public Object userInfo;
   public String key;
   /**
    * Resume point: 0 before the first run, and 1 to 3 while waiting on the matching getUser call;
    * any other value makes invokeSuspend throw.
    */
   public int label;
   public Serializable payload;
   public final ChatMessageFragment fragment;

   public AnchorDialReporter(ChatMessageFragment fragment, Continuation<? super AnchorDialReporter> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
      // Each launch gets a fresh instance whose label starts at 0; the incoming value is not kept,
      // since invokeSuspend reads nothing from it.
      return (Continuation<Unit>) (Continuation) new AnchorDialReporter(this.fragment, (Continuation) continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the new instance's body at once, with Unit as the resume value.
      return ((AnchorDialReporter) (Object) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   // Reports the dial event when the current user is an anchor, then again when the peer is an anchor.
   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      ChatMessageFragment fragment = this.fragment;
      String key;
      Map params;
      HashMap peerParams;
      peerReport: {
         String accountId;
         String savedAccountId;
         peerLookup: {
            selfReport: {
               String selfKey;
               Map selfParams;
               HashMap selfReportParams;
               UserProperties selfPeer;
               // A non-zero label means this call is a resumption: each branch restores what was
               // saved before suspending and jumps to the code after its getUser call.
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        if (label != 3) {
                           throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }

                        key = this.key;
                        params = (Map) this.extras;
                        peerParams = (HashMap) this.userInfo;
                        // Rethrows if the getUser call made at label 3 failed, so no peer event is
                        // sent.
                        ResultKt.throwOnFailure(result);
                        break peerReport;
                     }

                     // Label 2 resumed: the account id is restored twice, once for the second
                     // lookup and once as the saved copy.
                     accountId = (String) this.extras;
                     fragment = (ChatMessageFragment) this.userInfo;
                     savedAccountId = (String) this.payload;
                     ResultKt.throwOnFailure(result);
                     break peerLookup;
                  }

                  selfKey = this.key;
                  selfParams = (Map) this.extras;
                  selfReportParams = (HashMap) this.payload;
                  ResultKt.throwOnFailure(result);
                  selfPeer = (UserInfo) result;
                  // Label 1 resumed: stores the peer's utype, or null if no user came back, then
                  // falls through to send the self event.
                  selfParams.put(selfKey, selfPeer != null ? selfPeer.getUtype() : null);
               } else {
                  // First run: nothing has been saved yet.
                  ResultKt.throwOnFailure(result);
                  UserProperties currentUser = AccountRepository.getCurrentUserInfo();
                  // With no current user, or one who is not an anchor, the self event is skipped
                  // and control goes straight to the peer lookup.
                  if (currentUser == null || !currentUser.isAnchor()) {
                     break selfReport;
                  }

                  // selfParams and selfReportParams name the same map, so an entry put through one
                  // is sent through the other.
                  selfReportParams = new HashMap<>();
                  selfParams = selfReportParams;
                  selfReportParams.put(StringDecoder.stripNoiseChars("fro$mui%d"), AccountRepository.getUid());
                  selfReportParams.put(StringDecoder.stripNoiseChars("tou$id"), fragment.accountId);
                  String utypeKey = StringDecoder.stripNoiseChars("uty$pe");
                  UserProperties current = AccountRepository.getCurrentUserInfo();
                  selfReportParams.put(utypeKey, current != null ? current.getUtype() : null);
                  String peerId = fragment.accountId;
                  // Without a peer id the self event is still sent, only without the peer-utype
                  // entry.
                  if (peerId != null) {
                     selfKey = StringDecoder.stripNoiseChars("tou$ser%typ&e");
                     UserRepository repository = UserRepository.instance;
                     // The map and key are saved before suspending; on resumption they are read
                     // back from payload, extras and key.
                     this.payload = selfReportParams;
                     this.userInfo = peerId;
                     this.extras = selfReportParams;
                     this.key = selfKey;
                     this.label = 1;
                     result = repository.getUser(peerId, this);
                     // COROUTINE_SUSPENDED means getUser will resume this object later at label 1;
                     // any other value is the user itself and is used at once.
                     if (result == suspended) {
                        return suspended;
                     }

                     selfPeer = (UserInfo) result;
                     selfParams.put(selfKey, selfPeer != null ? selfPeer.getUtype() : null);
                  }
               }

               EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("anc$hor%_di&al_'tex(tch)at"));
               logger.putParams(selfReportParams);
               AnalyticsSender.instance.track(logger, false, 3);
            }

            // Reached whether or not the self event was sent; a null peer id ends the coroutine
            // here.
            accountId = fragment.accountId;
            if (accountId == null) {
               return Unit.INSTANCE;
            }

            UserRepository repository = UserRepository.instance;
            this.payload = accountId;
            this.userInfo = fragment;
            this.extras = accountId;
            // Cleared, since the label 2 branch reads no key.
            this.key = null;
            this.label = 2;
            result = repository.getUser(accountId, this);
            if (result == suspended) {
               return suspended;
            }

            savedAccountId = accountId;
         }

         UserProperties peerInfo = (UserInfo) result;
         // The peer event is sent only for a peer that exists and is an anchor.
         if (peerInfo == null || !peerInfo.isAnchor()) {
            return Unit.INSTANCE;
         }

         // Built the same way as the self map: sender uid, peer id and the current user's utype.
         peerParams = new HashMap<>();
         String fromKey = StringDecoder.stripNoiseChars("fro$mui%d");
         peerParams.put(fromKey, AccountRepository.getUid());
         peerParams.put(StringDecoder.stripNoiseChars("tou$id"), fragment.accountId);
         String utypeKey = StringDecoder.stripNoiseChars("uty$pe");
         UserProperties current = AccountRepository.getCurrentUserInfo();
         peerParams.put(utypeKey, current != null ? current.getUtype() : null);
         key = StringDecoder.stripNoiseChars("tou$ser%typ&e");
         UserRepository repository = UserRepository.instance;
         this.payload = savedAccountId;
         this.userInfo = peerParams;
         this.extras = peerParams;
         this.key = key;
         this.label = 3;
         // A second getUser call for the same peer, made only to fill the peer-utype entry once
         // the map is built.
         Object peerResult = repository.getUser(accountId, this);
         if (peerResult == suspended) {
            return suspended;
         }

         result = peerResult;
         params = peerParams;
      }

      UserProperties peerUser = (UserInfo) result;
      // params and peerParams are the same map on both paths that reach here, so the value put
      // here is in the event sent below.
      params.put(key, peerUser != null ? peerUser.getUtype() : null);
      EventLogger logger = new EventLogger(StringDecoder.stripNoiseChars("use$r_d%ial&_te'xtc(hat"));
      logger.putParams(peerParams);
      AnalyticsSender.instance.track(logger, false, 3);
      return Unit.INSTANCE;
   }
}
