package com.renvero.yapsdk.yap.network.response;

/** The reply to deleting a saved card: status and message only. */
public class DeleteCardResponse extends ListResponse {
}
