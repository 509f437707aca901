/*
 * Supplies a PrivateRoomApi instance through its single accessor, getApi.
 */
package app.lazy;

interface PrivateRoomApiProvider {
    PrivateRoomApi getApi();
}
