/*
 * Content-receiving hook that hands back the incoming data unchanged.
 */
package app.view;

public final class IdentityContentListener implements ActivityHost {
    @Override // app.view.ActivityHost
    public AfterCallActionData onReceiveContent(AfterCallActionData afterCallActionData) {
        return afterCallActionData;
    }
}
