/*
 * Looks up a VideoPlayer once, at construction. It first checks the map from
 * SessionRegistry.instances under the class's canonical name, then falls back to the first
 * ServiceLoader provider, and leaves player null on any failure. attach substitutes a LivePlayer
 * if none was found, initializes it with the application and registers the nested listener; play
 * forwards non-empty URLs to it. release unhooks the listener and view, calls startPlayback and
 * drops the player, so a later attach builds a LivePlayer rather than repeating the lookup.
 */
package app.player3;

import app.call.report.SessionRegistry;
import app.context2.MainApplication;
import app.player2.LivePlayer;
import app.player2.VideoPlayer;
import app.text.AppUtils;
import app.text.LogUtils;
import app.util3.AppLogger;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

import unnamed.LogHelper;

public final class VideoPlayerManager{
  public VideoPlayer player;
  public app.player2.PlayerListener playerListener;
  public StyledPlayerView playerView;
  public final Application application;

  public VideoPlayerManager(){
    Object instance;
    try{
      String canonicalName = VideoPlayer.class.getCanonicalName();
      Map map = (Map) SessionRegistry.instances.get(null);
      if(map != null && map.get(canonicalName) != null){
        instance = map.get(canonicalName);
      }else{
        // fall back to the service loader when no instance is registered
        Context context = MainApplication.instance;
        // Only the first provider is taken; with none, player stays null until attach supplies a
        // LivePlayer.
        Iterator iterator = ServiceLoader.load(VideoPlayer.class, context.getClassLoader()).iterator();
        if(iterator.hasNext()){
          instance = iterator.next();
        }else{
          instance = null;
        }
      }
    }catch(Exception e){
      // Any failure here, including a null MainApplication.instance, is caught, so construction
      // still completes with a null player.
      e.printStackTrace();
      instance = null;
    }
    player = (VideoPlayer) instance;
    AppUtils.stripNoiseChars("");
    application = MainApplication.instance;
  }

  public final void play(String streamUrl){
    if(TextUtils.isEmpty(streamUrl)){
      return;
    }
    String tag = AppUtils.stripNoiseChars("dq-$Fla%tVi&deo'Pla(yer");
    LogUtils.appendAndLog("sta$rtP%lay& ", new StringBuilder(), streamUrl, tag);

    // Before any player exists, the URL is dropped without error.
    if(player != null){
      VideoPlayer.VideoPlayerHelpers.loadAndPlay(player, streamUrl);
    }
  }

  public final void attach(){
    if(application == null){
      return;
    }
    if(player == null){
      player = new LivePlayer();
    }
    if(player != null){
      player.initialize(MainApplication.instance, Boolean.TRUE);
    }
    // release clears playerListener, so each attach after a release registers one fresh listener,
    // while repeated attaches without a release don't stack listeners.
    if(playerListener == null){
      playerListener = new PlayerListener();
      player.addListener(playerListener);
    }
  }

  public final void release(){
    playerListener = null;

    if(player != null){
      player.addListener(null);
    }
    if(playerView != null){
      playerView.setPlayer(null);
    }
    if(playerView != null && player != null){
      player.attachView(playerView, true);
    }

    if(player != null){
      VideoPlayer.VideoPlayerHelpers.startPlayback(player);
    }
    player = null;
  }

  public static final class PlayerListener implements app.player2.PlayerListener{
    @Override
    public final void onRenderedFirstFrame(){
      app.player2.PlayerListener.PlayerListenerHelpers.initialize();
    }

    @Override
    public final void onError(Exception e){
      // Errors are only logged, with the exception's string form appended to the message.
      AppLogger.instance.d(AppUtils.stripNoiseChars("dq-$Fla%tVi&deo'Pla(yer"), AppUtils.stripNoiseChars("inn$er-%onP&lay'erE(rro)r ")+ e);
    }

    @Override
    public final void onPositionChanged(long cur, long total){

    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying){

    }

    @Override
    public final void onMediaIdChanged(String mediaId){
      LogHelper.logWithPrefix("inn$er-%onP&lay'erS(tat)eCh*ang+ed ", mediaId, AppLogger.instance, AppUtils.stripNoiseChars("dq-$Fla%tVi&deo'Pla(yer"));
    }
  }
}
