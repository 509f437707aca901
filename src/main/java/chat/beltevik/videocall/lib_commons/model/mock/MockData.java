/*
 * Holds two long arrays: one fixed at 5 * 1024 * 1024 elements, one sized by the constructor.
 */
package chat.beltevik.videocall.lib_commons.model.mock;

public class MockData {
    public long[] array2 = new long[5 * 1024 * 1024];
    public long[] array;

    public MockData(int size) {
        array = new long[size];
    }
}
