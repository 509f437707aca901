/*
 * Runs a suspendable check that loads the rebate action config from GalviViaManager, picks the
 * first action whose scene is the give-blue-gems scene and whose type is recharge-pop-times, and
 * compares its count with gemCount. When gemCount reaches that count, it sends a one-action
 * UserActionReport through the network data source. invokeSuspend is a resumable state machine:
 * state selects where to continue, and scope is saved before each suspension. A debug line is
 * logged when the config, its action list or a matching action is absent.
 */
package app.galvivia;

import analytics.params.LogBuilderUtils;
import api.user.UserActionConfig;
import api.user.UserActionType;
import api.user.RebateConfig;
import api.user.UserActionReport;
import api.user.RebateSceneType;
import app.locator.NetworkProvider;
import app.locator.UserDataSource;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.view.ListLoopHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GemRechargeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	private Object scope;
	/**
	 * Resume point: 0 before the config fetch, 1 after it, 2 after the report; any other value
	 * throws.
	 */
	public int state;
	public final int gemCount;

	public GemRechargeCheckCoroutine(int i, Continuation<? super GemRechargeCheckCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.gemCount = i;
	}

	/**
	 * Each invocation gets a fresh instance carrying gemCount, with the receiver stored in scope.
	 */
	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		GemRechargeCheckCoroutine coroutine = new GemRechargeCheckCoroutine(gemCount, (Continuation) continuation);
		coroutine.scope = obj;
		return (Continuation<Unit>) (Continuation) coroutine;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((GemRechargeCheckCoroutine) (Object) create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		Unit unit;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		final int cond = state;
		CoroutineScope coroutineScope;
		if (cond == 0) {
			// Rethrows if the resumed value is a failure.
			ResultKt.throwOnFailure(obj);
			coroutineScope = (CoroutineScope) scope;
			GalviViaManager galviViaManager = GalviViaManager.INSTANCE;
			this.scope = coroutineScope;
			state = 1;
			obj = galviViaManager.fetchUserActionConfig(this);
			// On suspension the caller gets COROUTINE_SUSPENDED; resumption re-enters with state 1
			// and the config in obj.
			if (obj == suspended) {
				return suspended;
			}
		}
		else {
			if (cond == 1) {
				coroutineScope = (CoroutineScope) scope;
				ResultKt.throwOnFailure(obj);
			}
			else {
				if (cond != 2) {
					throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
				}
				// State 2 means the report call finished, so the coroutine ends.
				CoroutineScope previousScope = (CoroutineScope) scope;
				ResultKt.throwOnFailure(obj);
				return Unit.INSTANCE;
			}
		}
		RebateConfig rebateConfig = (RebateConfig) obj;
		if(rebateConfig != null) {
			List<UserActionConfig> rebateActionList = rebateConfig.getActions();
			if(rebateActionList != null) {
				Iterator<UserActionConfig> iterator = rebateActionList.iterator();
				UserActionConfig rebateAction;
				// Linear search for the first match; rebateAction stays null when the list runs
				// out.
				while (true) {
					if (!iterator.hasNext()) {
						rebateAction = null;
						break;
					}
					rebateAction = iterator.next();
					UserActionConfig next = rebateAction;
					if (next.getScene() == RebateSceneType.USER_ACTION_SCENE_GIVE_BLUE_GEMS
							&& next.getActionType() == UserActionType.USER_ACTION_RECHARGE_POP_TIMES) {
						break;
					}
				}

				UserActionConfig rechargeAction = rebateAction;
				if(rechargeAction != null) {
					final long limit = rechargeAction.getCount();
					AppLogger appLogger = AppLogger.instance;
					String LOG_TAG = AppUtils.stripNoiseChars("Gam$eRe%cha&rge'Exp(eri)men*tHe+lpe,r");
					StringBuilder logBuilder = new StringBuilder();
					ListLoopHelper.appendMessage("che$ck %blu&e d'iam(ond) po*d c+oun,t, -tar.get/: ",
							logBuilder,
							limit,
							", c$urr%ent& "
					);
					final int held = gemCount;
					LogBuilderUtils.appendAndPost(logBuilder, held, appLogger, LOG_TAG);
					// The int held is widened to long. For example, limit 5 with held 5 sends the
					// report, while held 4 skips it but still counts as found, so no debug line is
					// logged.
					if(held >= limit) {
						UserDataSource networkConfig = NetworkProvider.getNetworkConfig();
						List<UserActionConfig> holdActions = Collections.singletonList(new UserActionConfig(
							UserActionType.USER_ACTION_RECHARGE_POP_TIMES,
							RebateSceneType.USER_ACTION_SCENE_GIVE_BLUE_GEMS, held, 8));
						UserActionReport rebateRequest = new UserActionReport(holdActions, 2);
						this.scope = coroutineScope;
						state = 2;
						// If fetchDetail returns without suspending, its result is ignored and
						// execution falls through.
						if(networkConfig.fetchDetail(rebateRequest, this) == suspended) {
							return suspended;
						}
					}
					unit = Unit.INSTANCE;
				}
				else {
					unit = null;
				}

			}
			else {
				unit = null;
			}

		}
		else {
			unit = null;
		}
		// unit is null only when the config, its list or a matching action is missing.
		if (unit == null) {
			AppLogger.instance.debug(AppUtils.stripNoiseChars("Gam$eRe%cha&rge'Exp(eri)men*tHe+lpe,r"),
				AppUtils.stripNoiseChars("con$fig%s n&ot 'con(tai)ns *USE+R_A,CTI-ON_.REC/HAR0GE_1POP2_TI3MES"));
		}
		return Unit.INSTANCE;
	}
}
