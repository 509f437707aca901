package gl;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * One vertex attribute of a four-vertex quad: two floats for each vertex, kept in
 * {@link #values} and in a native-order buffer that {@link #enable(int)} hands to GL.
 */
public final class VertexAttrib {
    /** Floats for each vertex. */
    public static final int COMPONENTS = 2;

    /** Vertices of the quad. */
    public static final int VERTICES = 4;

    /** The last values set; callers fill this array and pass it back to setValues. */
    public final float[] values = new float[COMPONENTS * VERTICES];

    public final FloatBuffer buffer;

    public VertexAttrib() {
        buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values);
        buffer.position(0);
    }

    /** Copies the given values (at most 8 floats) into {@link #values} and the buffer. */
    public void setValues(float[] newValues) {
        if (newValues != values) {
            System.arraycopy(newValues, 0, values, 0, Math.min(newValues.length, values.length));
        }
        buffer.position(0);
        buffer.put(values);
        buffer.position(0);
    }

    /** Points the attribute at the buffer and enables its array. */
    public void enable(int location) {
        buffer.position(0);
        GLES20.glVertexAttribPointer(location, COMPONENTS, GLES20.GL_FLOAT, false, 0, buffer);
        GLES20.glEnableVertexAttribArray(location);
    }
}
