/*
 * Package-private accessor for an RpcService, made visible outside the package through
 * ApiProvider.
 */
package app.rpc;

interface ApiHolder {
    RpcService getApi2();
}
