/*
 * Coroutine body that sends a greeting to the view model's current account id and reports each
 * stage through the view model's eventFlow. It emits a loading event, calls
 * AccountApi.sendGreeting, then branches: success emits a success event, builds a greeting
 * IMMessage from the returned content, posts it on the EventBus and turns on auto refresh; status
 * 0 emits AlreadySaidHiEvent; other failed responses emit ErrorEvent; a thrown error becomes
 * Result2.Failure and leads to NetworkErrorEvent. Every emit may suspend, so label and the saved
 * fields carry progress across resumptions.
 */
package app.chat3;

import api.AccountApi;

import app.account3.AccountRepository;
import app.chat.event2.UpdateMsgPanelEvent;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.SayHiData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import common.Result2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import source.Source;

import kotlinx.coroutines.flow.MutableSharedFlow;

import upload.GreetingMessages;

public final class SayHiAction extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the CoroutineScope passed to create at first, then the user id while the request is in
    * flight, and the result object before the emits at labels 4, 5 and 6.
    */
   private Object L$0;
   /**
    * savedResponse, savedViewModel and savedResult keep the success path's locals across the
    * SuccessEvent emit and are cleared before the network-error emit.
    */
   public Response2 savedResponse;
   public ChatScreenViewModel savedViewModel;
   /**
    * Resume point: 1 after the loading emit, 2 after sendGreeting, 3 after the success emit, 4
    * after the AlreadySaidHiEvent emit, 5 after the ErrorEvent emit, 6 after the network-error
    * emit.
    */
   public int label;
   public Object savedResult;
   public final ChatScreenViewModel viewModel;

   public SayHiAction(ChatScreenViewModel viewModel, Continuation<? super SayHiAction> continuation) {
      super(2, (Continuation) continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      ChatScreenViewModel viewModel = this.viewModel;
      // Either the greeting response or a Result2.Failure wrapping the thrown error.
      Object result;
      // The nested labelled blocks route control: leaving requested casts the response, leaving
      // failed wraps error in Result2.Failure, leaving checkResult classifies result, leaving
      // succeeded builds the greeting, leaving otherError writes a debug log, and leaving done
      // runs the final network-error check.
      done: {
         otherError: {
            Response2 response;
            ChatScreenViewModel accountViewModel;
            String userId;
            succeeded: {
               checkResult: {
                  Throwable error;
                  failed: {
                     requested: {
                        switch (label) {
                           case 0: {
                              ResultKt.throwOnFailure($result);
                              CoroutineScope scope = (CoroutineScope)this.L$0;
                              userId = viewModel.getAccountId();
                              // Without an account id nothing is emitted and the action ends at
                              // once.
                              if (userId == null) {
                                 return Unit.INSTANCE;
                              }
                              try {
                                 MutableSharedFlow<Object> eventFlow = viewModel.eventFlow;
                                 ChatEvent.LoadingEvent loadingEvent = ChatEvent.LoadingEvent.INSTANCE;
                                 this.L$0 = userId;
                                 this.label = 1;
                                 if (eventFlow.emit(loadingEvent, this) == coroutine_suspended) {
                                    return coroutine_suspended;
                                 }
                                 // If the emit did not suspend, break leaves the switch and
                                 // continues straight to sendGreeting, the same path case 1 takes
                                 // after resumption.
                                 break;
                              } catch (Throwable e) {
                                 error = e;
                                 break failed;
                              }
                           }
                           case 1:
                              userId = (String)this.L$0;
                              try {
                                 ResultKt.throwOnFailure($result);
                                 break;
                              } catch (Throwable e) {
                                 error = e;
                                 break failed;
                              }
                           case 2:
                              userId = (String)this.L$0;
                              try {
                                 ResultKt.throwOnFailure($result);
                                 break requested;
                              } catch (Throwable e) {
                                 error = e;
                                 break failed;
                              }
                           case 3:
                              response = this.savedResponse;
                              accountViewModel = this.savedViewModel;
                              result = this.savedResult;
                              userId = (String)this.L$0;
                              // In cases 3 to 6 throwOnFailure is outside any try, so a failed
                              // resumption propagates instead of becoming a Result2.Failure.
                              ResultKt.throwOnFailure($result);
                              break succeeded;
                           case 4:
                              result = this.L$0;
                              ResultKt.throwOnFailure($result);
                              AppLogger.instance.d(AppUtils.stripNoiseChars("Cha$tSc%ree&nVi'ewM(ode)l"), AppUtils.stripNoiseChars("had$ al%rea&dy 'say( hi"));
                              break done;
                           case 5:
                              result = this.L$0;
                              ResultKt.throwOnFailure($result);
                              break otherError;
                           case 6:
                              ResultKt.throwOnFailure($result);
                              AppLogger.instance.d(AppUtils.stripNoiseChars("Cha$tSc%ree&nVi'ewM(ode)l"), AppUtils.stripNoiseChars("say$ hi% ne&two'rk (err)or"));
                              return Unit.INSTANCE;
                           default:
                              throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }

                        try {
                           AccountApi accountApi = ServiceCache.getService(AccountApi.class, true, true);
                           String fromPage = Source.FromHome.getValue();
                           UserInfo userInfo = AccountRepository.getCurrentUserInfo();
                           // 0 when a current user exists and has never purchased, otherwise 1;
                           // for example a null userInfo gives 0 ^ 1 = 1 and neverPurchase() true
                           // gives 1 ^ 1 = 0.
                           int canCommunication = (userInfo != null && userInfo.neverPurchase() ? 1 : 0) ^ 1;
                           // userId is stored in L$0 because locals are lost when the method
                           // returns on suspension; case 2 reads it back.
                           this.L$0 = userId;
                           this.label = 2;
                           $result = accountApi.sendGreeting(fromPage, userId, canCommunication, this);
                           if ($result == coroutine_suspended) {
                              return coroutine_suspended;
                           }
                        } catch (Throwable e) {
                           error = e;
                           break failed;
                        }
                     }
                     try {
                        // A result that is not a Response2 throws here and is wrapped as a failure
                        // like any other error.
                        result = (Response2)$result;
                        break checkResult;
                     } catch (Throwable e) {
                        error = e;
                     }
                  }
                  result = new Result2.Failure(error);
               }
               // Errors skip the event branches and go directly to the network-error check at the
               // end.
               if (result instanceof Result2.Failure) {
                  break done;
               }
               response = (Response2)result;
               if (!response.isSuccess()) {
                  // Status 0 on an unsuccessful response is treated as the already-greeted case;
                  // any other status emits ErrorEvent.
                  if (response.getStatus() == 0) {
                     MutableSharedFlow<Object> eventFlow = viewModel.eventFlow;
                     AlreadySaidHiEvent alreadySaidHiEvent = AlreadySaidHiEvent.INSTANCE;
                     this.L$0 = result;
                     this.label = 4;
                     if (eventFlow.emit(alreadySaidHiEvent, this) == coroutine_suspended) {
                        return coroutine_suspended;
                     }
                     AppLogger.instance.d(AppUtils.stripNoiseChars("Cha$tSc%ree&nVi'ewM(ode)l"), AppUtils.stripNoiseChars("had$ al%rea&dy 'say( hi"));
                     break done;
                  }
                  MutableSharedFlow<Object> eventFlow = viewModel.eventFlow;
                  ErrorEvent errorEvent = ErrorEvent.INSTANCE;
                  this.L$0 = result;
                  this.label = 5;
                  if (eventFlow.emit(errorEvent, this) == coroutine_suspended) {
                     return coroutine_suspended;
                  }
                  break otherError;
               }
               MutableSharedFlow<Object> eventFlow = viewModel.eventFlow;
               ChatEvent.SuccessEvent successEvent = ChatEvent.SuccessEvent.INSTANCE;
               // All locals the greeting step needs are saved to fields so case 3 can rebuild them
               // after the emit resumes.
               this.L$0 = userId;
               this.savedResult = result;
               this.savedViewModel = viewModel;
               this.savedResponse = response;
               this.label = 3;
               if (eventFlow.emit(successEvent, this) == coroutine_suspended) {
                  return coroutine_suspended;
               }
               accountViewModel = viewModel;
            }
            SayHiData sayHiData = (SayHiData)response.getData();
            String content;
            if (sayHiData != null) {
               content = sayHiData.getContent();
            } else {
               content = null;
            }
            // A missing SayHiData or content is replaced by a fixed fallback text; a null message
            // from createGreetingMessage means nothing is posted.
            IMMessage greetingMessage = GreetingMessages.createGreetingMessage(userId, content == null ? AppUtils.stripNoiseChars("") : content, Source.FromSayHi);
            if (greetingMessage != null) {
               EventBus.getDefault().post(new UpdateMsgPanelEvent(greetingMessage, null, 2));
            }

            // Auto refresh is switched on only on this success path.
            accountViewModel.setAutoRefresh(true);
            AppLogger.instance.d(AppUtils.stripNoiseChars("Cha$tSc%ree&nVi'ewM(ode)l"), AppUtils.stripNoiseChars("say$ hi% su&cce'ss"));
            break done;
         }
         AppLogger.instance.d(AppUtils.stripNoiseChars("Cha$tSc%ree&nVi'ewM(ode)l"), AppUtils.stripNoiseChars("say$ hi% ot&her' er(ror"));
      }

      // Response paths reach here too; a NetworkErrorEvent is emitted only when
      // Result2.exceptionOrNull finds an error in result.
      if (Result2.exceptionOrNull(result) == null) {
         return Unit.INSTANCE;
      }
      MutableSharedFlow<Object> eventFlow = viewModel.eventFlow;
      NetworkErrorEvent networkErrorEvent = new NetworkErrorEvent();
      this.L$0 = result;
      // Clears the success-path fields so the suspended action holds no stale response or view
      // model while waiting on the emit.
      this.savedResult = null;
      this.savedViewModel = null;
      this.savedResponse = null;
      this.label = 6;
      if (eventFlow.emit(networkErrorEvent, this) == coroutine_suspended) {
         return coroutine_suspended;
      }
      AppLogger.instance.d(AppUtils.stripNoiseChars("Cha$tSc%ree&nVi'ewM(ode)l"), AppUtils.stripNoiseChars("say$ hi% ne&two'rk (err)or"));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      SayHiAction action = new SayHiAction(this.viewModel, (Continuation)completion);
      // The value given to create, the CoroutineScope when started through invoke, is read back
      // from L$0 by case 0.
      action.L$0 = value;
      return (Continuation<Unit>)(Continuation)action;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SayHiAction)(Object)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
