package net;

import app.net2.ApiRequest;

/**
 * The saved-card list request's host and path, under the names the card list presenter reads:
 * the payment SDK config's test API base (sandbox), its API base (release) and its bank card list
 * path, as ApiRequest holds them.
 */
public final class ApiConstants {
    public static final String CARD_LIST_PATH = ApiRequest.bankCardListPath;
    public static final String SANDBOX_HOST = ApiRequest.testApiBase;
    public static final String RELEASE_HOST = ApiRequest.apiBase;

    private ApiConstants() {
    }
}
