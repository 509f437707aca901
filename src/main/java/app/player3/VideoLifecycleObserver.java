/*
 * Drives a VideoView from host lifecycle events: resume branches on play state 5, pause pauses,
 * destroy calls jV, and create, start and stop do nothing; every handler skips a null view.
 */
package app.player3;

import androidx.lifecycle.LifecycleOwner;

import app.ui2.LifecycleCallbacks;

import xyz.doikki.videoplayer.player.VideoView;

public final class VideoLifecycleObserver implements LifecycleCallbacks{
  public final VideoView videoView;

  public VideoLifecycleObserver(VideoView videoView){
    this.videoView = videoView;
  }

  @Override
  public final void onCreate(){

  }

  @Override
  public final void onStart(){

  }

  @Override
  public final void onResume(){
    // a finished video restarts from the beginning, otherwise playback resumes
    if(videoView != null && videoView.getCurrentPlayState() == 5){
      videoView.lm = 0;
      videoView.jk();
      videoView.nY(true);
    }else if(videoView != null){
      // Every other state takes this branch, including a view that never started.
      videoView.m4();
    }
  }

  @Override
  public final void onPause(){
    if(videoView != null){
      videoView.pause();
    }
  }

  @Override
  public final void onStop(){

  }

  @Override
  public final void onDestroy(LifecycleOwner owner){
    if(videoView != null){
      videoView.jV();
    }
  }
}
