/*
 * Loads the question groups for a group id and makes the first returned group the view model's
 * current selection. The request sends the host's current invitedUsers as a list. On success the
 * host's questionGroups is replaced and invitedUsers is refilled with the first group's questions,
 * so the next load sends those. The result arrives either directly or after the coroutine resumes
 * with label 1. Failures other than cancellation are logged.
 */
package app.game.room;

import analytics.params.LogHelper;
import app.lazy.PrivateRoomApi;
import app.lazy.ServiceLocator;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import app.permission.QuestionGroup;
import app.text.AppUtils;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class QuestionGroupLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public int label;
   public final String groupId;
   public final FunGameViewModel host;
   /**
    * In this class it is read only for the debug message and does not change how the result is
    * applied.
    */
   public final boolean replace;

   public QuestionGroupLoader(String groupId, FunGameViewModel host, boolean replace, Continuation<? super QuestionGroupLoader> completion) {
      super(2, (Continuation) completion);
      this.groupId = groupId;
      this.host = host;
      this.replace = replace;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      FunGameViewModel host = this.host;
      boolean replace = this.replace;
      return (Continuation<Unit>) (Continuation) new QuestionGroupLoader(this.groupId, host, replace, (Continuation) completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((QuestionGroupLoader) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = this.label;
      FunGameViewModel host = this.host;
      switch (label) {
         case 0:
            ResultKt.throwOnFailure(result);
            PrivateRoomApi api = ServiceLocator.getService();
            // Taking a list copy keeps the sent ids fixed, even though invitedUsers is cleared and
            // refilled when the response is applied.
            List questionIds = CollectionsKt.toList(host.invitedUsers);
            // label is set to 1 before the call, so a suspended request resumes into case 1.
            this.label = 1;
            result = api.fetchQuestionGroups(this.groupId, questionIds, this);
            if (result == suspended) {
               return suspended;
            }
            break;
         case 1:
            ResultKt.throwOnFailure(result);
            break;
         default:
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
      }

      Result2 outcome = (Result2) result;
      if (outcome instanceof Success) {
         List groups = (List) ((Success) outcome).value;
         // The message includes the replace flag and the returned list.
         AppLogger.instance.debug(AppUtils.stripNoiseChars("Roc$kSc%iss&ors'Gam(eVi)ewM*ode+l"),
                 AppUtils.stripNoiseChars("lis$tWi%nne&rQu'est(ion)Gro*up +onS,ucc-ess. re/pla0ce=") + this.replace + " " + groups);
         // A null list leaves questionGroups and the selection untouched. An empty list still replaces
         // questionGroups and clears invitedUsers, but leaves pendingAcceptances as it was.
         if (groups != null) {
            host.questionGroups = groups;
            Set invitedUsers = host.invitedUsers;
            // Clearing before addAll means the set ends up equal to the first group's questions,
            // with no ids left over from the previous selection.
            invitedUsers.clear();
            // The first group becomes the current selection
            if (!((Collection) groups).isEmpty()) {
               // For example, groups [A, B] makes A's items and A's questions current, and B is
               // kept only in questionGroups.
               host.pendingAcceptances.eG(((QuestionGroup) groups.get(0)).items);
               invitedUsers.addAll(((QuestionGroup) groups.get(0)).getQuestions());
            }
         }
      }

      if (outcome instanceof Failure) {
         Throwable cause = ((Failure) outcome).cause;
         // A cancelled request is not logged.
         if (!(cause instanceof CancellationException)) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Roc$kSc%iss&ors'Gam(eVi)ewM*ode+l");
            LogHelper.logError("lis$tWi%nne&rQu'est(ion)Gro*up +onF,ail-ure.: ", new StringBuilder(), cause, logger, tag);
         }
      }

      return Unit.INSTANCE;
   }
}
