/*
 * Continuation handed to LoginHelper.performLogin: on resume it keeps the delivered value and
 * calls performLogin again with itself, so the call can carry on from the state kept here.
 */
package app.ixrevio;

import app.runtime.HostActivity;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoginContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public boolean flag;
    public HostActivity callback;
    public UserInfo user;
    public LoginHelper controller2;
    public final LoginHelper controller;

    public LoginContinuation(LoginHelper controller, Continuation<? super LoginContinuation> completion) {
        super((Continuation) completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        // The callback, flag and user arguments go in as null, false and null; the controller and
        // this object are the only other inputs.
        return LoginHelper.performLogin(this.controller, null, false, null, this);
    }
}
