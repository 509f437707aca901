/*
 * Public interface that exposes ApiHolder's getApi2 accessor and adds no members.
 */
package app.rpc;

public interface ApiProvider extends ApiHolder {
}
