/*
 * Copies a translate-switch result onto the chat panel's translate icon. invokeSuspend checks the
 * incoming result, then sets the icon's selected state to the FlagSet's enabled value, skipping a
 * missing icon, and never suspends. ChatInputPanel's translate task launches it with the server's
 * FlagSet after a successful switch from a click. create builds each running instance with the
 * same panel and state.
 */
package app.chat.input;

import android.widget.ImageView;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.flags2.FlagSet;

public final class TranslateIconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatInputPanel panel;
    public final FlagSet state;

    public TranslateIconUpdater(ChatInputPanel chatInputPanel, FlagSet state, Continuation<? super TranslateIconUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.panel = chatInputPanel;
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TranslateIconUpdater(this.panel, this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((TranslateIconUpdater) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        ImageView ivTranslate = this.panel.translateIcon;
        if (ivTranslate != null) {
            ivTranslate.setSelected(this.state.enabled);
        }
        return Unit.INSTANCE;
    }
}
