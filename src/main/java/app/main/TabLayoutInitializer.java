/*
 * Coroutine that obtains a Channel from kle.e8_2.n, stores it in the owner's pendingTabJob, and
 * reads from it until hasNext reports it closed. Each received pair holds a TabLayout.Tab and its
 * index. For indices in the tab registry, it moves the tab binding's root into the tab as its
 * custom view and sets the animation and subtitle from the registry entry. It pushes the selected
 * tab's animation to full progress after one yield and refreshes the badge on the Message tab. The
 * state field and the L$ fields carry the owner, iterator, pair and binding across the two kinds
 * of suspension. A throwable caught in the body becomes a Result.Failure, whose message is logged
 * instead of being rethrown.
 */
package app.main;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ui.binding.LottieCardBinding;

import upload.ChatViewUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

import text.AppUtils;

import tickets.PurchaseTicketResponse;

import app.util3.AnchorConfig;
import app.util3.AppLogger;

public final class TabLayoutInitializer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create until the first entry. After that it holds the owner
     * component, so each resume can restore it.
     */
    private Object L$0;
    /**
     * Binding of the selected tab, kept only across the yield. It is cleared before each hasNext
     * wait.
     */
    public LottieCardBinding L$3;
    /**
     * Pair of the selected tab, kept only across the yield and cleared before each hasNext wait.
     */
    public kotlin.Pair L$2;
    /**
     * 0 on first entry, 1 while suspended in hasNext, 2 while suspended in the yield for the
     * selected tab. Any other value throws.
     */
    public int state;
    /**
     * The channel iterator, saved before every suspension and restored on resume.
     */
    public kotlinx.coroutines.channels.ChannelIterator L$1;
    public final MainVPComponent owner;

    public TabLayoutInitializer(MainVPComponent mainVPComponent, kotlin.coroutines.Continuation<? super TabLayoutInitializer> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.owner = mainVPComponent;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        TabLayoutInitializer tabLayoutInitializer = new TabLayoutInitializer(this.owner, (kotlin.coroutines.Continuation) continuation);
        // The launch scope is stored here and read back as a CoroutineScope on the first entry.
        tabLayoutInitializer.L$0 = value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) tabLayoutInitializer;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TabLayoutInitializer) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Object outcome;
        l1: {
            Throwable error;
            l2: {
                l3: {
                    MainVPComponent mainVPComponent;
                    kotlinx.coroutines.channels.ChannelIterator channelIterator;
                    l4: {
                        if (state != 0) {
                            // Resumed from hasNext: result now holds the Boolean answer and
                            // control goes to the loop.
                            if (state == 1) {
                                channelIterator = this.L$1;
                                mainVPComponent = (MainVPComponent) L$0;
                                try {
                                    kotlin.ResultKt.throwOnFailure(result);
                                    break l4;
                                } catch (Throwable t) {
                                    error = t;
                                    break l2;
                                }
                            }
                            if (state != 2) {
                                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            // Resumed after the yield. This branch finishes the selected-tab work
                            // the loop body left off: full animation progress and the Message
                            // badge. It then continues with the next hasNext.
                            LottieCardBinding lottieCardBinding = this.L$3;
                            kotlin.Pair pair = this.L$2;
                            channelIterator = this.L$1;
                            mainVPComponent = (MainVPComponent) L$0;
                            try {
                                kotlin.ResultKt.throwOnFailure(result);
                                lottieCardBinding.animationView.setProgress(1.0F);
                                int intValue = ((Number) pair.getSecond()).intValue();
                                boolean enabled = MainVPComponent.liveAndGameEnabled;
                                mainVPComponent.getClass();
                                // The badge is updated only when the index matches the registry
                                // index of AnchorConfig.Message. A null ticket state gives a count
                                // of 0.
                                if (intValue == MainVPComponent.TabRegistryHolder.getTabIndex(AnchorConfig.Message)) {
                                    PurchaseTicketResponse purchaseTicketResponse = mainVPComponent.viewModel.state.get();
                                    MainVPComponent.updateBadge(lottieCardBinding, intValue, purchaseTicketResponse != null ? purchaseTicketResponse.value : 0);
                                }
                            } catch (Throwable t) {
                                error = t;
                                break l2;
                            }
                        } else {
                            kotlin.ResultKt.throwOnFailure(result);
                            CoroutineScope scope = (CoroutineScope) L$0;
                            mainVPComponent = this.owner;
                            try {
                                kotlinx.coroutines.channels.Channel channel = kle.e8_2.n(20, null, null, 6);
                                // The channel is stored on the owner before iteration begins. The
                                // debug log below prints this field.
                                mainVPComponent.pendingTabJob = channel;
                                channelIterator = channel.iterator();
                            } catch (Throwable t) {
                                error = t;
                                break l2;
                            }
                        }
                        // Locals are saved and state is set to 1 before hasNext is called. If it
                        // suspends, the resume lands in the state-1 branch with the iterator and
                        // owner restored.
                        try {
                            L$0 = mainVPComponent;
                            this.L$1 = channelIterator;
                            this.L$2 = null;
                            this.L$3 = null;
                            this.state = 1;
                            Object hasNext = channelIterator.hasNext(this);
                            if (hasNext == suspended) {
                                break l3;
                            }
                            result = hasNext;
                        } catch (Throwable t) {
                            error = t;
                            break l2;
                        }
                    }
                    while (true) {
                        l6: {
                            kotlin.Pair tabConfig;
                            kotlin.Pair pair;
                            LottieCardBinding tabBinding;
                            try {
                                // false means the channel is closed and drained. outcome becomes
                                // Unit and the coroutine ends without logging an error.
                                if (!(Boolean) result) {
                                    outcome = kotlin.Unit.INSTANCE;
                                    break l1;
                                }
                                pair = (kotlin.Pair) channelIterator.next();
                                AppLogger appLogger = AppLogger.instance;
                                String tag = AppUtils.stripNoiseChars("Mai$nVP%Com&pon'ent");
                                String firstPart = AppUtils.stripNoiseChars("pai$r=");
                                String pairText = String.valueOf(pair);
                                String secondPart = AppUtils.stripNoiseChars(", s$ize%=");
                                boolean enabled = MainVPComponent.liveAndGameEnabled;
                                appLogger.d(tag, firstPart + pairText + secondPart + MainVPComponent.TabRegistryHolder.getRegistry().tabs.size() + AppUtils.stripNoiseChars(" ta$bCo%nfi&gCh'ann(el=")
                                        + mainVPComponent.pendingTabJob);
                                ArrayList tabs = MainVPComponent.TabRegistryHolder.getRegistry().tabs;
                                // getOrNull stops an out-of-range index from throwing. For
                                // example, index 7 with 5 registry tabs gives null, and break l6
                                // skips the pair and goes to the next hasNext.
                                tabConfig = (kotlin.Pair) kotlin.collections.CollectionsKt.getOrNull(tabs, ((Number) pair.getSecond()).intValue());
                                if (tabConfig == null) {
                                    break l6;
                                }
                                tabBinding = mainVPComponent.getTabBinding((TabLayout.Tab) pair.getFirst());
                            } catch (Throwable t) {
                                error = t;
                                break l2;
                            }
                            View view = tabBinding.getRoot();
                            try {
                                ViewParent parent = view.getParent();
                                ViewGroup viewGroup;
                                // A View can have only one parent, so the binding root is detached
                                // from any current ViewGroup before setCustomView adds it to the
                                // tab.
                                if (parent instanceof ViewGroup) {
                                    viewGroup = (ViewGroup) parent;
                                } else {
                                    viewGroup = null;
                                }
                                if (viewGroup != null) {
                                    viewGroup.removeView(view);
                                }
                                ((TabLayout.Tab) pair.getFirst()).setCustomView(view);
                                // The registry entry's second value goes to setAnimation, and its
                                // first value goes to ChatViewUtils.getString2 for the subtitle.
                                tabBinding.animationView.setAnimation(((Number) tabConfig.getSecond()).intValue());
                                tabBinding.subtitleView.setText(ChatViewUtils.getString2(((Number) tabConfig.getFirst()).intValue()));
                                // the selected tab shows its animation in the finished state
                                if (((Number) pair.getSecond()).intValue() == mainVPComponent.viewPager.getCurrentItem()) {
                                    // State 2, the pair and the binding are saved before the
                                    // yield. If yield suspends, the rest of this work runs in the
                                    // state-2 branch instead of the lines below.
                                    L$0 = mainVPComponent;
                                    this.L$1 = channelIterator;
                                    this.L$2 = pair;
                                    this.L$3 = tabBinding;
                                    this.state = 2;
                                    if (kotlinx.coroutines.YieldKt.yield(this) == suspended) {
                                        return suspended;
                                    }
                                    // Reached only when yield returns without suspending.
                                    tabBinding.animationView.setProgress(1.0F);
                                }
                                int intValue = ((Number) pair.getSecond()).intValue();
                                boolean enabled = MainVPComponent.liveAndGameEnabled;
                                mainVPComponent.getClass();
                                if (intValue == MainVPComponent.TabRegistryHolder.getTabIndex(AnchorConfig.Message)) {
                                    PurchaseTicketResponse purchaseTicketResponse = mainVPComponent.viewModel.state.get();
                                    MainVPComponent.updateBadge(tabBinding, intValue, purchaseTicketResponse != null ? purchaseTicketResponse.value : 0);
                                }
                            } catch (Throwable t) {
                                error = t;
                                break l2;
                            }
                        }
                        // Also reached straight from break l6 for skipped pairs. The pair and
                        // binding are cleared because only the iterator and owner are needed while
                        // waiting.
                        try {
                            L$0 = mainVPComponent;
                            this.L$1 = channelIterator;
                            this.L$2 = null;
                            this.L$3 = null;
                            this.state = 1;
                            Object hasNext = channelIterator.hasNext(this);
                            if (hasNext == suspended) {
                                break;
                            }
                            result = hasNext;
                        } catch (Throwable t) {
                            error = t;
                            break l2;
                        }
                    }
                }
                try {
                    // Returns the suspension marker. The saved state tells the next resume where
                    // to continue.
                    return suspended;
                } catch (Throwable t) {
                    error = t;
                }
            }
            // A throwable caught anywhere in the body is wrapped as a failed result rather than
            // leaving invokeSuspend.
            outcome = new kotlin.Result.Failure(error);
        }
        // When j21.e8_2.b5 yields a throwable for the outcome, its message is logged under the
        // component tag. A null message is logged as the text "null".
        Throwable failure = j21.e8_2.b5(outcome);
        if (failure != null) {
            AppLogger.instance.e(AppUtils.stripNoiseChars("Mai$nVP%Com&pon'ent"), String.valueOf(failure.getMessage()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
