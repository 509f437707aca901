/*
 * Coroutine body that logs an analytics event with an action and the current user's role, waits a
 * random 1000 to 3000 ms, then rolls a number from 0 to 99 to pick the outcome. Rolls of 5 or more
 * set the fragment's pendingAdvance flag, then make the svg_heart_anchor view on the current page
 * visible and call fn() on it. Rolls of 0 to 4 clear the flag. savedBinding and savedFragment
 * carry the locals across the suspension, because the method is entered again from the top after
 * delay.
 */
package velvoto;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.ui.binding.VelvoToBaseBinding;
import analytics.params.SizeUtils;
import analytics.sender.ShowOptions;
import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.opensource.svgaplayer.SVGAImageView;

public final class MatchCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 on the first call and 1 when resuming after the random delay. Other values throw.
     */
    public int label;
    /**
     * Written just before suspending and read back on resume. Local variables are lost once the
     * suspended marker is returned.
     */
    public VelvoToBaseBinding savedBinding;
    public VelvoToFragment savedFragment;

    public final VelvoToFragment fragment;

    public MatchCheckCoroutine(VelvoToFragment velvoToFragment, kotlin.coroutines.Continuation<? super MatchCheckCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = velvoToFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MatchCheckCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MatchCheckCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        final int i = this.label;
        final VelvoToBaseBinding matchBinding;
        final VelvoToFragment velvoToFragment;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }

            matchBinding = this.savedBinding;
            velvoToFragment = this.savedFragment;

            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);

            VelvoToFragment currentFragment = this.fragment;
            matchBinding = currentFragment.binding;

            // Without a binding the coroutine finishes at once, logs nothing and leaves
            // pendingAdvance unchanged.
            if (matchBinding == null)
                return kotlin.Unit.INSTANCE;

            String action = AppUtils.stripNoiseChars("lik$e");

            AccountRepository instance = AccountRepository.INSTANCE;
            instance.getClass();
            UserInfo userInfo = AccountRepository.getCurrentUserInfo();

            String role;
            // A missing user and a null role both fall back to the same default role string.
            if (userInfo == null || (role = userInfo.getRole()) == null) {
                role = AppUtils.stripNoiseChars("use$r");
            }

            String event = AppUtils.stripNoiseChars("fak$e_m%atc&h_l'ist(_pa)ge");
            EventLogger evtLog = new EventLogger(event);
            SizeUtils.putTwoTranslated("eve$nt_%act&ion", evtLog, action, "rol$e", role);
            ShowOptions.Defaults.invokeWithDefaults(evtLog, false, 3);

            // Wait a random 1-3 seconds before deciding on a match
            kotlin.ranges.LongRange longRange = new kotlin.ranges.LongRange(1000L, 3000L);
            // RangesKt.random on a LongRange includes both ends, so 1000 and 3000 are possible
            // waits.
            long delayMillis = kotlin.ranges.RangesKt.random(longRange, kotlin.random.Random.Default);
            velvoToFragment = currentFragment;
            // The saved fields are filled before label becomes 1, so the resume branch always
            // finds them set.
            this.savedFragment = currentFragment;
            this.savedBinding = matchBinding;
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(delayMillis, this) == coroutineSingletons)
                return coroutineSingletons;
        }

        // IntRange(0, 99) holds 100 values, and roll > 4 is true for 95 of them. For example, a
        // roll of 4 clears the flag and a roll of 5 sets it.
        kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(0, 99);
        int roll = kotlin.ranges.RangesKt.random(intRange, kotlin.random.Random.Default);
        if (roll > 4) {
            // NextOnEndAnimatorListener reads this flag. While it is true, the end of its
            // animation does not call showNextPage. MatchPageChangeCallback clears the flag on
            // every page change.
            velvoToFragment.pendingAdvance = true;

            View view = matchBinding.pager.getChildAt(0);
            if (view instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view;
                // The holder can be null when the current item is not bound. In that case the flag
                // stays set but nothing is shown.
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(matchBinding.pager.getCurrentItem());
                if (viewHolder != null) {
                    View itemView = viewHolder.itemView;

                    View heartView = itemView.findViewById(chat.streammet.videocall.R.id.svg_heart_anchor);
                    SVGAImageView sVGAImageView = (SVGAImageView) heartView;
                    sVGAImageView.setVisibility(View.VISIBLE);
                    sVGAImageView.fn();
                }
            }
        } else {
            velvoToFragment.pendingAdvance = false;
        }

        return kotlin.Unit.INSTANCE;
    }
}
