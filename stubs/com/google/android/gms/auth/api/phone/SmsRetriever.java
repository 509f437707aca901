/*
 * Stand-in for Google Play services' SMS retriever (play-services-auth-api-phone is not served by
 * the registry, and no Play services run here). Phone sign-in's SMS user consent can't start: the
 * task it gives fails at once, as the real client's does when the service can't be reached, so
 * no code is ever read from an SMS.
 */
package com.google.android.gms.auth.api.phone;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class SmsRetriever {

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient();
    }

    /** The client that starts listening for a one-time code. */
    public static final class SmsRetrieverClient {

        SmsRetrieverClient() {
        }

        /** Always fails: there is no Play services SMS consent service on this device. */
        public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
            return Tasks.forException(new IllegalStateException("Google Play services is not available"));
        }
    }
}
