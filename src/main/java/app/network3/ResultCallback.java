package app.network3;

public interface ResultCallback<T> {
    void onSuccess(Object paramObject);

    void onFailure(Exception paramException);
}
