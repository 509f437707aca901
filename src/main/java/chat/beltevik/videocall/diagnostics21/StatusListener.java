/*
 * Declares the callbacks that a status source can invoke: start, stop, reset, timeout, periodic
 * ticks, progress, flag changes and configuration changes. None has a default body, so an
 * implementer must supply every method.
 */
package chat.beltevik.videocall.diagnostics21;

public interface StatusListener {
    public void onStarted();
    public void onStopped();
    public void onReset();
    public void onTimeout(long maxNumber);
    public void onTick(float deltaT, long solutionsSolved);
    public void onProgress(String xml,long total, long now, int error);
    public void onFlagChanged(boolean skipped_,float timeSt,String xml_);
    public void onConfigChanged(String propName,float timeSt,double timeGo,float fullTime,int errorCount,int warnCount,boolean finished,long now,String protocolVersion_);
}
