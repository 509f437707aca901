/*
 * Follows one user as a Kotlin suspend lambda whose invokeSuspend is a resumable state machine.
 * The state field records which of four suspending calls it is waiting on: the follow request, the
 * user fetch, the user save or the tab sync. The userInfo and tabType fields carry values across
 * those suspensions. create copies the constructor arguments into a fresh instance, and invoke
 * runs that instance from state 0. After a successful follow it updates ContactRepository's
 * followed list, recent contacts, the event bus, tab listeners and analytics, in that order, and
 * any caught Exception ends in ContactRepository.updateState with the error text.
 */
package app.abtest;

import api.AccountApi;

import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.analytics2.AnalyticsReporter;
import app.event2.FollowUpdateEvent;
import app.eventbus.EventBus;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.role.RoleProvider;
import app.text.AppUtils;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import upload.ChatViewUtils;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Iterator;

public final class FollowUserAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point for invokeSuspend: 0 before the follow request, then 1 to 4 after each
    * suspending call. It is set before each call so that a resume lands on the matching branch.
    */
   public int state;
   /**
    * Saved from state 3 onward, because locals are lost whenever invokeSuspend returns
    * COROUTINE_SUSPENDED.
    */
   public UserInfo userInfo;
   /**
    * Set to 1 when the follow request starts and written back before each later suspension. It
    * picks which tab's listeners are cleared and which tab list is synced.
    */
   public int tabType;
   /**
    * This class invokes it only with true, and only after the server reports success, so a failed
    * follow never reaches it.
    */
   public final Function1<Boolean, Unit> onResult;
   public final String sessionKey;
   public final String referrer;
   public final String token;
   public final String userId;
   public final String entrySource;

   public FollowUserAction(String userId, String token, String sessionKey, Function1<? super Boolean, Unit> onResult, String entrySource, String referrer, Continuation<? super FollowUserAction> completion) {
      super(2, (Continuation) completion);
      this.userId = userId;
      this.token = token;
      this.sessionKey = sessionKey;
      this.onResult = (Function1<Boolean, Unit>) onResult;
      this.entrySource = entrySource;
      this.referrer = referrer;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each coroutine start gets its own instance, so the state and saved fields of one run never
      // leak into another.
      return (Continuation<Unit>) (Continuation) (new FollowUserAction(this.userId, this.token, this.sessionKey, this.onResult, this.entrySource, this.referrer, (Continuation) completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope is only cast; the new instance starts at state 0 with Unit as its input.
      return ((FollowUserAction) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int currentState = this.state;
      String userId = this.userId;
      finish: {
         Throwable error;
         failure: {
            int tabType;
            UserInfo userInfo;
            tabSynced: {
               userSaved: {
                  Object userResult;
                  userFetched: {
                     Object followResult;
                     if (currentState != 0) {
                        if (currentState != 1) {
                           if (currentState != 2) {
                              if (currentState != 3) {
                                 if (currentState != 4) {
                                    // A state outside 0 to 4 means invokeSuspend was reached
                                    // without a proper start, so it throws.
                                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                                 }
                                 tabType = this.tabType;
                                 userInfo = this.userInfo;
                                 try {
                                    // On each resume, throwOnFailure rethrows a failure from the
                                    // awaited call, and the catch routes it to the shared failure
                                    // handler.
                                    ResultKt.throwOnFailure(result);
                                    break tabSynced;
                                 } catch (Exception e) {
                                    error = e;
                                    break failure;
                                 }
                              }
                              tabType = this.tabType;
                              userInfo = this.userInfo;
                              try {
                                 ResultKt.throwOnFailure(result);
                                 break userSaved;
                              } catch (Exception e) {
                                 error = e;
                                 break failure;
                              }
                           }
                           tabType = this.tabType;
                           try {
                              ResultKt.throwOnFailure(result);
                              userResult = result;
                              break userFetched;
                           } catch (Exception e) {
                              error = e;
                              break failure;
                           }
                        }
                        tabType = this.tabType;
                        try {
                           ResultKt.throwOnFailure(result);
                           followResult = result;
                        } catch (Exception e) {
                           error = e;
                           break failure;
                        }
                     } else {
                        // In state 0 the input is checked outside the try, so a failure here
                        // propagates to the caller instead of going through updateState.
                        ResultKt.throwOnFailure(result);
                        try {
                           AccountApi api = ServiceCache.getService(AccountApi.class, true, true);
                           String targetUserId = this.userId;
                           String token = this.token;
                           String sessionKey = this.sessionKey;
                           // State and tabType are stored before the call so that, if it suspends,
                           // the resume enters the state 1 branch with tabType 1.
                           this.tabType = 1;
                           this.state = 1;
                           followResult = api.followUser(targetUserId, AppUtils.stripNoiseChars("0"), token, sessionKey, this);
                           // COROUTINE_SUSPENDED means the result will arrive later through
                           // invokeSuspend, and returning it releases the thread.
                           if (followResult == suspended) {
                              return suspended;
                           }

                           tabType = 1;
                        } catch (Exception e) {
                           error = e;
                           break failure;
                        }
                     }

                     try {
                        Response2 response = (Response2) followResult;
                        // A refusal from the server is not an exception. Its message, or a
                        // fallback literal when the message is null, goes to updateState, and the
                        // run ends with Unit without calling onResult.
                        if (!response.isSuccess()) {
                           ContactRepository repository = ContactRepository.instance;
                           ArrayList stateList = ContactRepository.stateList;
                           String msg = response.getMsg();
                           ContactRepository.updateState(repository, stateList, msg == null ? AppUtils.stripNoiseChars("") : msg);
                           break finish;
                        }

                        // onResult fires as soon as the follow succeeds and before the user is
                        // fetched, so it reports true even if a later step fails.
                        this.onResult.invoke(Boolean.TRUE);
                        UserRepository userRepository = UserRepository.INSTANCE;
                        this.tabType = tabType;
                        this.state = 2;
                        userResult = userRepository.getUser(userId, this);
                        if (userResult == suspended) {
                           return suspended;
                        }
                     } catch (Exception e) {
                        error = e;
                        break failure;
                     }
                  }

                  try {
                     userInfo = (UserInfo) userResult;
                     // If the user cannot be fetched, the follow still stands. A FollowUpdateEvent
                     // with a null user and null status is posted, and the run stops before any
                     // list or recent-contact update.
                     if (userInfo == null) {
                        AppLogger.INSTANCE.error(AppUtils.stripNoiseChars("Fol$low%Inf&oRe'pos(ito)ry"), AppUtils.stripNoiseChars("dq-$fol%low& us'er=(=nu)ll"));
                        ContactRepository.updateState(ContactRepository.instance, ContactRepository.stateList, AppUtils.stripNoiseChars("use$r i%nfo& in'val(id"));
                        EventBus.post(new FollowUpdateEvent(userId, true, null, null));
                        return Unit.INSTANCE;
                     }

                     String followStatus = androidx.lifecycle.gJ.n(userInfo.getFollowStatus());
                     // The returned value replaces the follow status on the user before it is
                     // logged and stored.
                     userInfo.setFollowStatus(followStatus);
                     AppLogger.info(AppUtils.stripNoiseChars("Fol$low%Inf&oRe'pos(ito)ry"), AppUtils.stripNoiseChars("dq-$fol%low& fo'llo(wSt)atu*s=").concat(followStatus));
                     // The user is added to the shared followedUsers list before the save, so the
                     // list shows the follow even if saveUserInfo later fails.
                     ContactRepository.followedUsers.add(userInfo);
                     UserRepository userRepository = UserRepository.INSTANCE;
                     this.userInfo = userInfo;
                     this.tabType = tabType;
                     this.state = 3;
                     if (userRepository.saveUserInfo(userInfo, this) == suspended) {
                        return suspended;
                     }
                  } catch (Exception e) {
                     error = e;
                     break failure;
                  }
               }

               try {
                  ContactListConsumer listConsumer = ContactRepository.listConsumer;
                  // listConsumer may be unset; the list notification is then skipped, but the
                  // remaining steps still run.
                  if (listConsumer != null) {
                     listConsumer.onListUpdated(ContactRepository.followedUsers);
                  }

                  ContactRepository repository = ContactRepository.instance;
                  String uid = userInfo.getUid();
                  if (uid == null) {
                     uid = AppUtils.stripNoiseChars("");
                  }

                  // Put the followed user into the recent contacts with a follow notice
                  MsgService service = NimHelper.INSTANCE.getService(MsgService.class);
                  // Without a MsgService, neither the empty recent contact nor the notice update
                  // happens, although the message is still built.
                  if (service != null) {
                     service.createEmptyRecentContact(uid, SessionTypeEnum.P2P, 0L, System.currentTimeMillis(), false);
                  }

                  IMMessage message = MessageBuilder.createTextMessage(uid, SessionTypeEnum.P2P, ChatViewUtils.getString(chat.beltevik.videocall.R.string.new_follow_notice));
                  if (service != null) {
                     service.updateRecentByMessage(message, true);
                  }

                  // This event carries the fetched user and its updated follow status, unlike the
                  // null-user event posted when the fetch fails.
                  EventBus.post(new FollowUpdateEvent(userId, true, userInfo, userInfo.getFollowStatus()));
                  // The tab list is built from tabType and syncTab may suspend, so userInfo and
                  // tabType are saved first for the state 4 branch to restore.
                  ArrayList tabList = ContactRepository.createTabList(tabType);
                  this.userInfo = userInfo;
                  this.tabType = tabType;
                  this.state = 4;
                  if (ContactRepository.syncTab(repository, userInfo, tabList, this) == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failure;
               }
            }

            try {
               // Final step after the sync: listeners for tabType and for tab 3 are cleared, the
               // follow and fans tabs are both refreshed, and then the follow is reported.
               AccountRepository.updateActiveCount(true);
               ContactRepository repository = ContactRepository.instance;
               Iterator iterator = ContactRepository.getListeners(repository, tabType).iterator();

               while (iterator.hasNext()) {
                  ((FollowSyncCallback) iterator.next()).clearAll();
               }

               Iterator fansIterator = ContactRepository.getListeners(repository, 3).iterator();

               while (fansIterator.hasNext()) {
                  ((FollowSyncCallback) fansIterator.next()).clearAll();
               }

               ContactRepository.refreshTab(repository, ContactRepository.followKey, ContactRepository.followTab, false, false);
               ContactRepository.refreshTab(repository, ContactRepository.fansKey, ContactRepository.fansTab, false, false);
               // Analytics receive the session key, the role key, the followed user's stat role,
               // the entry source, the referrer and the target id.
               AnalyticsReporter.reportFollow(this.sessionKey, RoleProvider.getRoleKey(), userInfo.getStatUserRole(), this.entrySource, this.referrer, this.userId);
               break finish;
            } catch (Exception e) {
               error = e;
            }
         }

         // Shared failure path. Every Exception caught in states 1 to 4 ends here and reports its
         // message, or a fallback literal when the message is null, to updateState.
         ContactRepository repository = ContactRepository.instance;
         ArrayList stateList = ContactRepository.stateList;
         String message = error.getMessage();
         ContactRepository.updateState(repository, stateList, message == null ? AppUtils.stripNoiseChars("") : message);
      }

      // Every completed path returns Unit; suspension paths have already returned
      // COROUTINE_SUSPENDED earlier.
      return Unit.INSTANCE;
   }
}
