/*
 * Declares the calls a controller makes on a player: pause support, position, duration, playing
 * state, pause and start.
 */
package app.player4;

public interface MediaPlayerControl {

    boolean canPause();

    long getCurrentPosition();    //当前位置

    long getDuration();        //视频总时长

    boolean isPlaying();        //是否播放中

    void pause();            //暂停播放

    void start();            //播放视频
}
