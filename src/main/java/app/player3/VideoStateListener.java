/*
 * Turns the player's integer play-state callback into log lines plus optional actions. Each state
 * the switch lists is logged under tag, and a state with a matching action field runs that action
 * when it is set.
 */
package app.player3;

import kotlin.Unit;

import app.text.AppUtils;
import app.util3.AppLogger;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoStateListener implements BaseVideoView.b5{
  public final String tag = AppUtils.stripNoiseChars("OnV$ide%oSt&ate'Cha(nge)Lis*ten+er");
  /**
   * Any action may stay null; its state is then only logged.
   */
  public kotlin.jvm.functions.Function0<Unit> idleAction;
  public kotlin.jvm.functions.Function0<Unit> playingAction;
  public kotlin.jvm.functions.Function0<Unit> pausedAction;
  public kotlin.jvm.functions.Function0<Unit> bufferingAction;
  public kotlin.jvm.functions.Function0<Unit> bufferedAction;
  public kotlin.jvm.functions.Function0<Unit> errorAction;
  public kotlin.jvm.functions.Function0<Unit> completeAction;

  /**
   * The other callback of b5 is left empty, so only play-state changes are handled.
   */
  @Override
  public final void n(){

  }

  @Override
  public final void b5(int playState){
    // A value not listed, such as 8, produces neither a log line nor an action.
    switch(playState){
      case 0:
        AppLogger.instance.d(tag, AppUtils.stripNoiseChars("STA$TE_%IDL&E "));
        if(idleAction != null){
          idleAction.invoke();
        }
        break;
      // States 1 and 2 have no action field and only log.
      case 1:
        AppLogger.instance.d(tag, AppUtils.stripNoiseChars("STA$TE_%PRE&PAR'ING"));
        break;
      case 2:
        AppLogger.instance.d(tag, AppUtils.stripNoiseChars("STA$TE_%PRE&PAR'ED"));
        break;
      case 3:
        AppLogger.instance.d(tag, AppUtils.stripNoiseChars("STA$TE_%PLA&YIN'G"));
        if(playingAction != null){
          playingAction.invoke();
        }
        break;
      case 4:
        AppLogger.instance.d(tag, AppUtils.stripNoiseChars("STA$TE_%PAU&SED"));
        if(pausedAction != null){
          pausedAction.invoke();
        }
        break;
      case 6:
        AppLogger.instance.d(tag, AppUtils.stripNoiseChars("STA$TE_%BUF&FER'ING"));
        if(bufferingAction != null){
          bufferingAction.invoke();
        }
        break;
      case 7:
        AppLogger.instance.d(tag, AppUtils.stripNoiseChars("STA$TE_%BUF&FER'ED"));
        if(bufferedAction != null){
          bufferedAction.invoke();
        }
        break;
      case -1:
        AppLogger.instance.d(tag, AppUtils.stripNoiseChars("STA$TE_%ERR&OR"));
        if(errorAction != null){
          errorAction.invoke();
        }
        break;
      // State 5 is also the value VideoLifecycleObserver checks on resume to choose between
      // restarting and resuming.
      case 5:
        AppLogger.instance.d(tag, AppUtils.stripNoiseChars("STA$TE_%PLA&YBA'CK_(COM)PLE*TED"));
        if(completeAction != null){
          completeAction.invoke();
        }
        break;
    }
  }
}
