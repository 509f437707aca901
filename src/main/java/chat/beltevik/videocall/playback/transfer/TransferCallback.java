/*
 * Callback contract with one method for each transfer stage (start, progress, finish, failure);
 * TransferService implements it with its own helpers.
 */
package chat.beltevik.videocall.playback.transfer;

public interface TransferCallback {

    public void onTransferStarted(float scale, long delay);


    public void onTransferProgress(boolean flag, float scale);


    public void onTransferFinished(long startTime, long endTime, double ratio, long size, int count, double rate);


    public void onTransferFailed(double ratio, String label, double offset, float scale);

}
