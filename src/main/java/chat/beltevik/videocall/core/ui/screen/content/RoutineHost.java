package chat.beltevik.videocall.core.ui.screen.content;

/**
 * Callbacks that ContentActivity implements and receives.
 */
public interface RoutineHost {
    void runTimingRoutine(long l,int s);
    void runPrintRoutine();
    void runErrorRoutine();
    void runSeekBarRoutine(double t, long e);
    void runCollectionRoutine(boolean pa,long pb,boolean pc,int pd,int pe,long pf,long pg,double ph,String pi);
    void runThreadRoutine(float a, long b, float c, long d, long e,boolean f);
    void runMatrixRoutine(long num, float fl, String str);
}
