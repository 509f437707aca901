/*
 * Fetches a greeting for the current user as a suspending call written in continuation-passing
 * form: it reads the user's gender, asks the RecoApi service for a greeting, checks the reply and
 * saves each greeted user through UserRepository before returning the GreetingData. The nested
 * continuation records the step to resume at in label (0 start, 1 after getGreeting, 2 after
 * getInterviewGreeting, 3 after a user save), together with the response and the user iterator, so
 * the method can return COROUTINE_SUSPENDED at any await and be re-entered later. A missing
 * profile or gender, an invalid reply or a caught Exception yields null.
 */
package app.abtest;

import api.RecoApi;

import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.collect.AppMode;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.prefs.AppPreferences;
import app.prefs4.Preferences;
import app.text.AppUtils;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import chat.beltevik.videocall.lib_commons.model.GreetingData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import java.util.Iterator;
import java.util.List;

public final class GreetingRepository {
   /**
    * Single shared instance; the class keeps no fields of its own between calls, and all progress
    * of one fetch lives in its continuation.
    */
   public static final GreetingRepository instance = new GreetingRepository();

   public final Object fetchGreeting(Continuation<? super GreetingData> completion) {
      final class FetchGreetingContinuation extends ContinuationImpl {
         public Object result;
         public Iterator iterator;
         public int label;
         public Response2 response;

         public FetchGreetingContinuation(Continuation outer) {
            super(outer);
         }

         @Override
         public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit marks the continuation as resuming, so the re-entrant call
            // below reuses it instead of wrapping it in a new one.
            label |= 0x80000000;
            return GreetingRepository.this.fetchGreeting(this);
         }
      }

      FetchGreetingContinuation continuation;
      reuse: {
         // A continuation of this type without the sign bit belongs to a fresh caller rather than
         // a resumption, so it gets wrapped instead of reused.
         if ((Object) completion instanceof FetchGreetingContinuation) {
            continuation = (FetchGreetingContinuation) (Object) completion;
            int currentLabel = continuation.label;
            if ((currentLabel & 0x80000000) != 0) {
               // Subtracting Integer.MIN_VALUE clears the sign bit, for example 0x80000003 becomes
               // 3, leaving only the step number to resume at.
               continuation.label = currentLabel - Integer.MIN_VALUE;
               break reuse;
            }
         }

         continuation = new FetchGreetingContinuation(completion);
      }

      Object result = continuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      GreetingData data = null;
      Throwable error;
      failure: {
         Iterator users;
         Response2 response;
         saveUsers: {
            checkResponse: {
               firstRequestDone: {
                  if (label == 0) {
                     ResultKt.throwOnFailure(result);
                     UserProperties properties = AccountRepository.getUserProperties();
                     // Without user properties or a gender no request is sent and the method
                     // returns null.
                     if (properties == null) {
                        return data;
                     }

                     String gender = properties.getGender();
                     if (gender == null) {
                        return data;
                     }

                     try {
                        // The interview endpoint is chosen only when some entry equals 12 and
                        // AppMode.isInterviewMode() is true; otherwise useInterviewRequest stays 0
                        // and the regular greeting is requested.
                        int[] codes = {6, 7, 8, 40, 43};
                        int useInterviewRequest = 0;
                        int index = 0;
                        while (index < 5) {
                           if (12 != codes[index]) {
                              index++;
                              continue;
                           }

                           if (AppMode.isInterviewMode()) {
                              useInterviewRequest = 1;
                           }

                           break;
                        }

                        if (useInterviewRequest == 0) {
                           RecoApi api = ServiceCache.getService(RecoApi.class, true, true);
                           // The label is stored before the call so that, if getGreeting suspends,
                           // resumption enters step 1 and treats the resumed value as the
                           // response.
                           continuation.label = 1;
                           result = api.getGreeting(gender, continuation);
                           // Returning the suspension marker hands control back to the caller; the
                           // real result arrives later through invokeSuspend.
                           if (result == suspended) {
                              return suspended;
                           }

                           break firstRequestDone;
                        }

                        RecoApi api = ServiceCache.getService(RecoApi.class, true, true);
                        continuation.label = 2;
                        result = api.getInterviewGreeting(gender, continuation);
                        if (result == suspended) {
                           return suspended;
                        }
                     } catch (Exception e) {
                        error = e;
                        break failure;
                     }
                  } else {
                     if (label == 1) {
                        try {
                           ResultKt.throwOnFailure(result);
                           break firstRequestDone;
                        } catch (Exception e) {
                           error = e;
                           break failure;
                        }
                     }

                     // Only steps 0 to 3 exist; any other label throws IllegalStateException,
                     // which sits outside every try block here and so reaches the caller.
                     if (label != 2) {
                        if (label != 3) {
                           throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }

                        // Step 3 restores the response and iterator saved before the suspended
                        // save, so the loop continues with the next user instead of starting over.
                        users = continuation.iterator;
                        response = continuation.response;
                        try {
                           ResultKt.throwOnFailure(result);
                           break saveUsers;
                        } catch (Exception e) {
                           error = e;
                           break failure;
                        }
                     }

                     try {
                        ResultKt.throwOnFailure(result);
                     } catch (Exception e) {
                        error = e;
                        break failure;
                     }
                  }

                  try {
                     // A result that is not a Response2 throws ClassCastException, which is caught
                     // and handled like any other failure.
                     response = (Response2) result;
                     break checkResponse;
                  } catch (Exception e) {
                     error = e;
                     break failure;
                  }
               }

               try {
                  response = (Response2) result;
               } catch (Exception e) {
                  error = e;
                  break failure;
               }
            }

            try {
               // A usable greeting has a phrase and exactly three users
               if (response.isSuccess()) {
                  GreetingData greeting = (GreetingData) response.getData();
                  String phrase;
                  if (greeting != null) {
                     phrase = greeting.getPhrase();
                  } else {
                     phrase = null;
                  }

                  if (phrase != null && phrase.length() != 0) {
                     GreetingData current = (GreetingData) response.getData();
                     if (current != null) {
                        List<UserInfo> greetingUsers = current.getUsers();
                        if (greetingUsers != null && greetingUsers.size() == 3) {
                           users = ((GreetingData) response.getData()).getUsers().iterator();
                           break saveUsers;
                        }
                     }
                  }
               }

               // Remember when the server had no greeting to give
               if (response.getStatus() == 204 || response.getStatus() == 500) {
                  Preferences prefs = AppPreferences.getPrefs();
                  String key = AppUtils.stripNoiseChars("gre$eti%ng_&tim'e");
                  prefs.putLong(System.currentTimeMillis(), key);
               }

               // Any reply failing the checks, successful status or not, is logged and gives null,
               // and no user is saved.
               AppLogger.warn(AppUtils.stripNoiseChars("Gre$eti%ngR&epo'sit(ory"), AppUtils.stripNoiseChars("che$ckG%ree&tin'gDa(ta )res*pon+se ,inv-ali.d"));
               return data;
            } catch (Exception e) {
               error = e;
               break failure;
            }
         }

         try {
            while (users.hasNext()) {
               UserInfo info = (UserInfo) users.next();
               UserRepository userRepository = UserRepository.INSTANCE;
               // Response, iterator and label 3 are stored before each save because a suspension
               // here resumes through the label-3 branch above.
               continuation.response = response;
               continuation.iterator = users;
               continuation.label = 3;
               if (userRepository.saveUserInfo(info, continuation) == suspended) {
                  return suspended;
               }
            }

            // The data is returned only after every user in the list has been saved.
            return (GreetingData) response.getData();
         } catch (Exception e) {
            error = e;
         }
      }

      // Only Exception subclasses reach this point; an Error thrown inside the try blocks is not
      // caught and propagates to the caller.
      error.printStackTrace();
      return data;
   }
}
