/*
 * Defines a generic callback that receives either a successful result of type DidModel or a
 * Throwable error.
 */
package app.config8;

public interface ResultCallback<DidModel> {
    public void onSuccess(DidModel data);

    void onError(Throwable e);
}
