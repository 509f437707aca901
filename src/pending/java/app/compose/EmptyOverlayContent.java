package app.compose;

import interaction.CallBizInfo;

import navigation.Navigator;

import action.AfterCallAction;

import callback.AuthCallback;
import callback.BillingListener;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Stateless navigator used as one shared instance.
 */
public final class EmptyOverlayContent implements Navigator {

    public static final EmptyOverlayContent instance = new EmptyOverlayContent();

    @Override
    public final void render(CallBizInfo callBizInfo, Composer composer) {
        composer.rg(1257603829);
        composer.py();
    }

    /**
     * Identity equality with a constant hash fits having a single instance.
     */
    @Override
    public boolean equals(Object other) {
        return other == this;
    }

    @Override
    public int hashCode() {
        return -1;
    }

    /**
     * Each call returns a fresh ContentState.
     */
    @Override
    public AuthCallback createState(CallBizInfo callBizInfo) {
        return new ContentState();
    }

    public static final class ContentState extends Modifier.Node implements BillingListener {

        @Override
        public void onChanged() {
        }

        /**
         * Proceeds immediately and does no work of its own.
         */
        @Override
        public void apply(AfterCallAction afterCallAction) {
            afterCallAction.proceed();
        }
    }
}
