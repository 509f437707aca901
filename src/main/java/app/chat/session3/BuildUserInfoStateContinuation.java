/*
 * Keeps the suspended state of ChatMessageFragment.buildUserInfoState for one fragment and
 * re-enters that method when the coroutine resumes.
 */
package app.chat.session3;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BuildUserInfoStateContinuation extends ContinuationImpl {
    public String savedString;
    public UserInfo savedUserInfo;
    public Object result;
    public int label;
    public ChatMessageFragment savedFragment;
    public final ChatMessageFragment fragment;

    public BuildUserInfoStateContinuation(ChatMessageFragment chatMessageFragment, Continuation<? super BuildUserInfoStateContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = chatMessageFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resume value in result, sets the high bit of label, then passes this
        // continuation back with null for the other arguments. LockVisibilityCollector shows the
        // same bit being tested and cleared on re-entry to tell a resume from a fresh call.
        this.label |= 0x80000000;
        return ChatMessageFragment.buildUserInfoState(this.fragment, null, null, this);
    }
}
