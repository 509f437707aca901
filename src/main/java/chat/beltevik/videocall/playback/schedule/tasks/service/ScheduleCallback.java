/*
 * Declares eight callbacks that cover a schedule's lifecycle, from start and per-tick updates
 * through pause, resume, stop and finish, plus a reset. ScheduleService is the implementation
 * shown, and only onReset takes no arguments.
 */
package chat.beltevik.videocall.playback.schedule.tasks.service;

interface ScheduleCallback {

    void onStart(double amount, float ratio, int count, float scale, int offset, int limit);

    void onTick(int count);

    void onUpdate(long startTime, String label, long endTime, float ratio);

    void onReset();

    void onPause(boolean enabled, float ratio, int count, double amount, long timestamp);

    void onResume(String label, double amount, int count, boolean enabled, float ratio);

    void onStop(boolean enabled, long timestamp, String label);

    void onFinish(float start, float end, boolean enabled, String label, long timestamp);
}
