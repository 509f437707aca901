package com.netease.nimlib.push;

/** The login manager's (a_2) tasks under the names the chat-room code uses. */
public final class PushTasks {

    private PushTasks() {
    }

    /** The login timeout task (a_2.a): its timeout and the time the login it guards was sent. */
    public abstract static class LoginTimeoutTask extends a_2.a {

        public long getTimeout() {
            return b();
        }

        public void refreshStartTime() {
            a();
        }
    }
}
