package chat.beltevik.videocall.diagnostics21.events;

/**
 * Callbacks that EventService implements and receives.
 */
public interface EventListenerA {
    void handleFirstEvent(boolean flag, double value, float ratio, long timestamp, int count, float scale, int limit);
    void handleSecondEvent(long first, long second, boolean flagA, int count, float ratio, long third, int limit, boolean flagB, boolean flagC);
    void handleThirdEvent(int count, double value, int limit, long first, long second, float ratio, int offset, boolean flag);
    void handleFourthEvent(int count, String text, float ratio, long first, long second, float scale, String label);
    void handleFifthEvent(boolean flagA, String text, double first, boolean flagB, double second);
}
