/*
 * Holds the resume state for CallController.requestCallData: the saved user id, the label and the
 * last result. invokeSuspend marks a resume by setting the label's top bit and re-enters with a
 * null id.
 */
package app.call.service;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartUserInfoContinuation extends ContinuationImpl {

	public final CallController ownerClass;

	public Object result;

	public int label;

	public String userId;

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= 0x80000000;
		return ownerClass.requestCallData(null, this);
	}


	public StartUserInfoContinuation(CallController controller, Continuation<? super StartUserInfoContinuation> completion) {
		super((Continuation) completion);
		this.ownerClass = controller;
	}
}
