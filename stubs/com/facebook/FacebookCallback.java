package com.facebook;

/** Stand-in for the Facebook SDK's result callback (Facebook login is an outside service that can't be had here). */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
