package td;

/** Answers whether a camera offers a recording profile (implemented by analytics.params.ComposeMeasureHelper). */
public interface cx {
    boolean b5(int cameraId, int quality);
}
