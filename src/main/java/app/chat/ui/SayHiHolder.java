/*
 * Binds the say-hi area of a chat screen. The constructor looks up the button, its gradient
 * background and the input panel, and gives the button a ThrottledClickListener that calls the
 * SayHiReference. It then passes a VisibilityFlowCollector and a SayHiFlowJob, each given this
 * holder, to BuildersKt.aM with the coroutine scope of the owner's lifecycle. initView and
 * releaseObserver are empty, so all setup happens in the constructor.
 */
package app.chat.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import app.chat3.ChatEvent;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.lib_commons.widget.button.DtGradientButton;

import kii.BuildersKt;
import kotlinx.coroutines.flow.Flow;

import app.chat.session3.ChatMessageFragment.SayHiReference;
import app.chat.session3.ChatMessageFragment.FilteringFlow;

import app.ui2.BaseLifecycleObserver;

public final class SayHiHolder extends BaseLifecycleObserver {
    public final String mTitle;
    public final Context mContext;
    public final Flow<Boolean> enabledFlow;
    public final Flow<ChatEvent> stateFlow;
    public final DtGradientButton sayHiButton;
    public final View gradientView;
    public final View inputPanel;

    public SayHiHolder(String title, Context context, View containerView, LifecycleOwner lifecycle, SayHiReference target, Flow enabledFlow, FilteringFlow stateFlow2) {
        super(containerView, lifecycle, true);
        mTitle = title;
        mContext = context;
        this.enabledFlow = enabledFlow;
        // The filtering flow is stored under its ChatEvent flow type for the jobs that receive
        // this holder.
        this.stateFlow = (Flow<ChatEvent>) (Flow) stateFlow2;
        sayHiButton = containerView.findViewById(R.id.btSayHi);
        gradientView = containerView.findViewById(R.id.bgSayHiGradient);
        inputPanel = containerView.findViewById(R.id.svInputPanel);

        // findViewById returns null when the layout lacks the button, so the click listener is
        // attached only when the button exists.
        if (sayHiButton != null) {
            sayHiButton.setOnClickListener(new ThrottledClickListener(sayHiButton, target));
        }

        BuildersKt.aM(LifecycleKt.getCoroutineScope(lifecycle.getLifecycle()), null, null, new VisibilityFlowCollector(this, null), 3);

        BuildersKt.aM(LifecycleKt.getCoroutineScope(lifecycle.getLifecycle()), null, null, new SayHiFlowJob(this, null), 3);
    }

    @Override
    public final void initView(View containerView) {

    }

    @Override
    public final void releaseObserver() {
    }
}
