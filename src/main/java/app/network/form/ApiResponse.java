package app.network.form;

/** A server answer as the pay code form submit reads it (every {@link Response2} is one). */
public interface ApiResponse<T> {
    boolean isSuccess();

    T getData();

    String getMsg();
}
