package app.lifecycle4;

/**
 * 可销毁接口
 */
public interface Destroyable<T> {

    /**
     * 毁灭开始
     */
    void onDestroy();
}
