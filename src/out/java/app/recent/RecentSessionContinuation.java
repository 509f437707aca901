/*
 * Continuation frame used with RecentContactRepository.groupRecentContacts. It carries the last
 * result, the resume label and a set of spill fields across suspensions, and resuming it re-enters
 * that function with this same frame.
 */
package app.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RecentSessionContinuation extends ContinuationImpl {
    public ArrayList spillList1;
    public List spillContacts;
    public ArrayList spillList2;
    public int spillInt1;
    public ArrayList spillList3;
    public int spillInt2;
    public RecentContact spillContact;
    public int spillInt3;
    public int spillInt4;
    public Map spillMap;
    public int spillInt5;
    public Object result;
    public Object spillObject;
    public int label;
    public final RecentContactRepository owner;

    public RecentSessionContinuation(RecentContactRepository owner, Continuation<? super RecentSessionContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the outcome of the last suspension for groupRecentContacts to read when it
        // resumes.
        this.result = result;
        // Sets the sign bit of label before re-entering, which by Kotlin convention lets the
        // suspend function tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return RecentContactRepository.groupRecentContacts(this.owner, null, this);
    }
}
