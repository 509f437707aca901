package chat.beltevik.videocall.diagnostics27.service;

/**
 * Callbacks that LoggingService implements and receives.
 */
public interface ServiceCallbacks {
    void runSummarySequence(boolean flag, boolean otherFlag, String text, boolean thirdFlag, long value, long otherValue);
    void runOddValuesSequence(boolean flag, double ratio, float scale, float otherScale, float thirdScale, int count, double otherRatio, String text, float fourthScale);
    void runStackSequence(double first, double second, float scale, boolean flag, double third, double fourth, double fifth, String text, float otherScale);
    void runPanelsSequence(String text, long value, String otherText, String thirdText, double ratio, int count, boolean flag, int otherCount);
    void runImageViewSequence(double ratio, String text, int count, long value, double otherRatio);
    void runEditTextSequence(boolean flag, boolean otherFlag, boolean thirdFlag, long value, long otherValue, double ratio, long thirdValue);
}
