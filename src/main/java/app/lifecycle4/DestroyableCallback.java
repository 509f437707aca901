package app.lifecycle4;

/**
 * Callback that receives one Destroyable; the bound restricts K to Destroyable implementations.
 */
public interface DestroyableCallback<K extends Destroyable> {

    /**
     * @param k    实现Destroyable接口的类
     */
    void accept(K k);
}
