/*
 * Callback contract of four void methods that receive fixed mixes of primitive values, three of
 * them also a string; implementers decide what each value means, since the interface itself places
 * no rules on them.
 */
package chat.beltevik.videocall.diagnostics6;

public interface MetricListener {

  void onMetricUpdate(long longValue, double doubleValue, int intValue, float firstFloat, float secondFloat);

  void onSampleReady(boolean flag, long firstLong, float floatValue, long secondLong, long thirdLong, java.lang.String text);

  void onLabelChanged(double doubleValue, int intValue, java.lang.String text);

  void onBatchComplete(double firstDouble, int firstInt, int secondInt, long firstLong, double secondDouble, long secondLong, float firstFloat, java.lang.String text, float secondFloat);
}
