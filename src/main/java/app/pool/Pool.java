/*
 * Holds a factory and an unsynchronized list of cached objects; subclasses decide how objects are
 * taken from and put back into that list.
 */
package app.pool;

import pay.api.PayMarker;

import java.util.ArrayList;

/**
 * 对象池
 */
public class Pool implements PayMarker {

    public interface Factory<T> {

        /**
         * 创建新对象
         *
         * @return 新对象
         */
        T create();
    }

    public final Factory<Object> factory;

    /**
     * 对象列表
     */
    public final ArrayList<Object> items = new ArrayList<>();

    public Pool(final Factory<Object> factory) {
        this.factory = factory;
    }
}
