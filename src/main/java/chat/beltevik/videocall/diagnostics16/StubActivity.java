/*
 * Hosts an Android activity whose lifecycle callbacks, window and lock-task hooks, and listener
 * callbacks each run a fixed sequence of helper methods before calling the matching superclass
 * method. The helpers build views, collections, formatters and exceptions with this activity as
 * context where needed, and most of them drop what they build. Some helpers write to Log.d with
 * decoded tag and message strings or print collection contents to standard output. The class
 * declares no fields, so no state carries from one callback to the next, and the only ordering
 * that matters is that each override keeps its position relative to its super call, with onCreate
 * calling super first and setting the content view midway.
 */
package chat.beltevik.videocall.diagnostics16;

import static app.StringDecoder.decode;

import app.StackFiller;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

 /**
  * The listener callbacks onSample, onTagged, onReading, onLabelChanged, onFlagUpdate and
  * onLevelSet never read their parameters; they only pass literal arguments to the helpers below.
  */
 public class StubActivity extends Activity implements SignalListener,TimingListener, SampleListener
{
  // Logs how the current time compares to the clock source's time and to itself
  private void logClockComparison()
{
    // The threshold is read once, but each branch condition calls System.currentTimeMillis again,
    // so the two comparisons can see different wall-clock times.
    long threshold=ClockSource.now();
    if(System.currentTimeMillis()<threshold)
 {
    Log.d(decode("Jwk$kCy%rMg&_yL'J"),decode("GXO$HIa%kDM&VxB"));
    }
    else if(System.currentTimeMillis()==threshold)
 {
    Log.d(decode("V_E$JNq%T"),decode("LAr$PTV"));
    }
    else
 {
    Log.d(decode("tkB$voF%X_e&JEl'Bl"),decode("KqC$SBV%J"));
    }
    // The current time is captured here and compared with later readings; the wall clock can be
    // set backwards, so any of the three branches can log.
    long now=System.currentTimeMillis();
    if(System.currentTimeMillis()<now)
 {
    Log.d(decode("JcF$lZl%txQ"),decode("rAU$WFT"));
    }
    else if(System.currentTimeMillis()==now)
 {
    Log.d(decode("VT"),decode("fAo$DFt%XIF&bnV'zgz"));
    }
    else
 {
    Log.d(decode("gcA$Dqx"),decode("AUR$MIi%KDa&Jx"));
    }
}
  @Override
  public void onSample(long start,long end,double value,float ratio,int count,int index,float scale)
{
    // The literal arguments have no effect because ignoreUpdate and ignoreEvent have empty bodies,
    // and the string from loadConfigString is discarded.
    ignoreUpdate(false,5230,false,-0.06623018F,false,3.1576307F,0.5994945984507036,decode("hmd"));
    loadConfigString();
    ignoreEvent(4908,decode("kJ"));
}
  @Override
  public void onTagged(String tag,String value)
{
    createPlaceholder(decode("ISh$Lbx%_uD"),decode("zti$pno%p"));
    runTableSetup(1163,false,-1.4816691F);
    createImageWrapper();
    recordTimestamp(5134,3440,-2.5324388F,-1.8952408321089784,3566);
}
  @Override
  public void onReading(double value,long time,double delta)
{
    createButtons(1.1596131F,true,true,decode("LV"),927,-0.8278915F,true,-0.9342313688826889);
    ignoreEvent(9245,decode("ZYU$JIT%lRz&s"));
}
  @Override
  public void onLabelChanged(String label,String oldValue,String newValue)
{
    buildEmptyString(decode("jb"),5.636362F,-2.806561231615007,2.086271F,decode("tja$VO"),9872,true,-0.7927762F);
}
  @Override
  public void closeContextMenu()
{
    throwWrappedException(2.449971762526266,8.810725F,6844,true,1.3397748F,false,906);
    createPlaceholder(decode("QkD$Ggf%Fw"),decode("lXo"));
    createButtons(-4.6303062F,true,true,decode("Sal$qYI%F"),3165,-3.200952F,true,-5.582416123491013);
    // The helpers run before the framework's own context-menu handling.
    super.closeContextMenu();
}
  /**
   * Both arguments are ignored; the JarException and map are built and dropped, and each call
   * returns a new Object that is distinct by identity from every earlier result.
   */
  public Object createPlaceholder(String key,String value)
{
    new JarException();
    new HashMap<>();
    return new Object();
}
  public String loadConfigString()
{
    // Only the second argument goes through decode; the first is passed to ClockSource.combine as
    // a raw literal.
    return ClockSource.combine("HLI$CP",decode("O_G$jzI%m"));
}
   public void printStackContents(boolean enabled,int count,double value,float start,float end,String label,String tag,boolean flag)
{
    new DecimalFormat();
    new HashMap<>();
    Stack stack=new Stack<>();
    // The loop counter comes from the return value of StackFiller.push, and the loop stops once
    // that value is 10 or more.
    for(int p=0;p<10;p=StackFiller.push("Str$ing",new StringBuilder(),p,stack,p,1)) {}
    // Popping empties the stack in last-in, first-out order, so lines print in reverse push order;
    // the String cast throws ClassCastException if any popped element is not a String.
    while(!stack.isEmpty())
 {
    System.out.println((String)stack.pop());
    }
}
  @Override
  public void finishAfterTransition()
{
    createImageWrapper();
    loadConfigString();
    buildEmptyString(decode("RAe$Tmj%g"),-4.882954F,-2.954088218035544,0.9452009F,decode("dfl$ncS%VW"),1447,true,0.0F);
    ignoreUpdate(false,4680,true,-1.2406433F,true,2.9875586F,-0.6891744305588994,decode("Rkr$Vp"));
    super.finishAfterTransition();
}
  public void runTableSetup(long delay,boolean enabled,float scale)
{
    new HashMap<>();
    new SimpleDateFormat();
    // The TableLayout is bound to this activity as context but is never added to a view hierarchy.
    new TableLayout(this);
    Log.d(decode("nPx$mbe%UD"),decode("FRW$Gp"));
 {
       int p=0;
      while(p<59)
 {
    p++;   }
    }
}
  public void logStackViewSetup(String label)
{
    new JarException();
    new ArrayList<>();
    new StackView(this);
    Log.d(decode("YcS$Liz%yZG&GC"),decode("UGM$Eiv"));
}
  public Object createImageWrapper()
{
    new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    // The ImageViewWrapper is dropped; the caller receives whatever ListFiller.create returns,
    // typed as Object.
    return ListFiller.create("tom$MWY%qfS&WpP'rIN",StringFormatter.format("PTS$atz%pVQ",decode("XNp$zS_%t"),"DNx$kvj%RdO&tcG'h"));
}
  public void throwWrappedException(double weight,float start,long delay,boolean enabled,float end,boolean visible,long timeout)
{
    new HashMap<>();
    new ArrayList<>();
    new Hashtable<>();
        // The Exception is constructed but never thrown, so the method returns from the try, and
        // the catch wraps an exception in RuntimeException only if something inside the try
        // throws.
        try {
            new Exception(decode("WCT$oMy%f"));
            return;
        }
          catch(Exception e)
 {
       throw new RuntimeException(e);}
}
  public void printMapEntries(float start,long delay,float end,double weight,boolean enabled,String label,double value)
{
    new SeekBar(this);
    new Manifest();
    HashMap map=new HashMap<>();
    // MapHelper.putAndAdvance supplies the next counter value, and the loop stops once that value
    // is 10 or more; keys come from ListFiller.buildKey.
    for(int p=0;p<10;p=MapHelper.putAndAdvance(p,map,ListFiller.buildKey("Key",new StringBuilder(),p),p,1)) {}
    // HashMap iteration order is unspecified, so entries may print in a different order than they
    // were added.
    Iterator iterator=map.entrySet().iterator();
    while(iterator.hasNext())
 {
    System.out.println(iterator.next());
    }
}
  @Override
  public void onAttachedToWindow()
{
    printMapEntries(5.6116242F,6649,-0.36243492F,0.7122326672747166,true,StringFormatter.format("onA$tta%che&dTo'Win(dow",decode("Thw$uwq%oul&2cA'cti(vit)y"),"XHQ$_Z"),-0.1382542263305786);
    super.onAttachedToWindow();
}
  /**
   * super.onCreate runs first, as Android requires; runTableSetup and printMapEntries run before
   * setContentView and do not depend on the layout.
   */
  @Override public void onCreate(Bundle bundle)
{
    super.onCreate(bundle);
    runTableSetup(8720,true,0.63208437F);
    printMapEntries(-5.8938556F,4751,-0.36456013F,-0.49844173352298726,true,decode("qDQ$ZBt%u"),0.13791408748837042);
    setContentView(R.layout.lhg);
    // In the path shown this call returns normally, so logClockComparison still runs.
    throwWrappedException(0.560742432993582,6.910094F,5465,false,0.0F,true,7086);
    logClockComparison();
}
  @Override
  public void onDestroy()
{
    // The lifecycle and lock-task logs pass the same decoded tag, so their messages can be
    // filtered together.
    Log.d(decode("Thw$uwq%oul&2cA'cti(vit)y"),decode("onD$est%roy"));
    throwWrappedException(-3.431331751889087,-3.0158591F,6215,false,-2.8710518F,true,4084);
    createFrameWrapper(decode("bD"),decode("RVJ$IEU%LSH"),6.991294616868957,1074);
    createButtons(2.322066F,false,false,decode("qqP$UhI%j"),1262,-4.1388993F,true,-1.3794520095817187);
    // super.onDestroy runs only after all helpers have finished.
    super.onDestroy();
}
  @Override
  public void onDetachedFromWindow()
{
    // The formatted string is passed as the key, which createButtons ignores.
    createButtons(-0.53885865F,false,false,StringFormatter.format("onD$eta%che&dFr'omW(ind)ow",decode("Thw$uwq%oul&2cA'cti(vit)y"),"yfi$YSw%uoq&O"),6184,-3.110361F,false,-6.157122731504109);
    super.onDetachedFromWindow();
}
  @Override
  public void onEnterAnimationComplete()
{
    createFrameWrapper(decode("Fug$lXp%UgI"),decode("vga$K"),1.818814332763898,5464);
    printStackContents(false,1964,0.0,-0.44146866F,-0.75361043F,decode("mz_$C"),decode("JQ"),true);
    createButtons(-2.04545F,true,true,decode("ViQ$Gd"),4866,-3.275865F,false,0.43801182508889014);
    super.onEnterAnimationComplete();
}
  @Override
  public void onLocalVoiceInteractionStarted()
{
    // The formatted label reaches ignoreUpdate, whose empty body discards it.
    ignoreUpdate(true,7651,false,4.305331F,true,3.7176669F,-0.06640543851796932,StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted",decode("Thw$uwq%oul&2cA'cti(vit)y"),"NsN$Vze%BPA"));
    loadConfigString();
    logClockComparison();
    super.onLocalVoiceInteractionStarted();
}
  @Override
  public void onLocalVoiceInteractionStopped()
{
    createImageWrapper();
    super.onLocalVoiceInteractionStopped();
}
  @Override
  public void onPause()
{
    Log.d(decode("Thw$uwq%oul&2cA'cti(vit)y"),decode("onP$aus%e"));
    loadConfigString();
    createFrameWrapper(decode("LSQ$TYS%i"),decode("qo"),5.50928954422899,7059);
    ignoreEvent(2285,decode("IOL"));
    // Helpers run before the framework's pause handling.
    super.onPause();
}
  @Override
  public void onPostResume()
{
    recordTimestamp(7755,2982,7.692134F,1.4736301064027817,9174);
    super.onPostResume();
}
  @Override
  public void onRestart()
{
    throwWrappedException(2.8096122404129806,0.56660306F,5440,false,0.5443711F,true,2569);
    createPlaceholder(decode("rYE$nqT%tTc&M"),decode("vIL$iOg%n"));
    createFrameWrapper(decode("YJL$vLI%EN"),decode("voA$pJV%f"),-1.4735249288351233,1271);
    super.onRestart();
}
  @Override
  public void onResume()
{
    // Helper work, including printing the stack contents, finishes before super.onResume.
    printStackContents(true,5489,-5.77921820231642,3.2910576F,0.97393763F,decode("TE"),decode("ELV$kuy%Wqb"),false);
    loadConfigString();
    recordTimestamp(2973,3802,-0.8395132F,4.155912237206173,4435);
    createButtons(-0.85184866F,false,false,decode("WIF$AjG%m_B"),6307,1.5407202F,true,-1.313503214400592);
    super.onResume();
}
  @Override
  public void onStop()
{
    Log.d(decode("Thw$uwq%oul&2cA'cti(vit)y"),decode("onS$top"));
    recordTimestamp(9664,6721,1.0669787F,-2.0474789034564607,4903);
    createButtons(0.0F,true,true,decode("AM_$QJ"),4354,-3.2152555F,false,-3.1348312213861647);
    super.onStop();
}
  @Override
  public void onUserInteraction()
{
    buildEmptyString(StringFormatter.format("onU$ser%Int&era'cti(on",decode("Thw$uwq%oul&2cA'cti(vit)y"),"W_W$MEp%wkh"),-1.5545955F,-1.751391372001867,6.6355686F,decode("zBS$Vbs%BMq&J"),8083,false,0.71042764F);
    logStackViewSetup(decode("EvG$kGP%V"));
    recordTimestamp(1232,5128,1.8444295F,-3.993554559852348,4682);
    createFrameWrapper(decode("Pqe$Sv"),decode("xpt$wRU"),-0.721296766728492,1018);
    super.onUserInteraction();
}
  @Override
  public void onUserLeaveHint()
{
    buildEmptyString(StringFormatter.format("onU$ser%Lea&veH'int",decode("Thw$uwq%oul&2cA'cti(vit)y"),"RHb$Z"),0.0F,-1.4517350030838692,0.83935595F,decode("tQP$ZQD"),2391,false,0.0F);
    loadConfigString();
    ignoreEvent(213,decode("cZK"));
    createButtons(5.009323F,true,false,decode("hlH$F"),4140,3.3660576F,true,-4.5657249083233555);
    super.onUserLeaveHint();
}
  @Override
  public void onFlagUpdate(boolean flag,int count,double value)
{
    ignoreUpdate(true,8412,false,-0.13885128F,false,0.9976039F,1.1380955577256313,decode("Tnl$jhB"));
    recordTimestamp(4616,262,0.0F,2.590480564264121,5916);
    createImageWrapper();
}
  @Override
  public void showLockTaskEscapeMessage()
{
    // The message is logged first, then helper work runs, and the framework call comes last.
    Log.d(decode("Thw$uwq%oul&2cA'cti(vit)y"),decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
    logStackViewSetup(decode("MnI$smF%ena"));
    printMapEntries(-1.4509859F,3055,-2.972073F,2.1095325697530605,true,decode("J_l"),-6.127464542377733);
    printStackContents(false,5810,-0.09248420581629557,-1.9191531F,-1.4851546F,decode("lJS$N"),decode("cgS$_tN%WiE"),true);
    recordTimestamp(556,9467,-1.1370208F,1.0523515192217368,1315);
    super.showLockTaskEscapeMessage();
}
  @Override
  public void startLockTask()
{
    // The lock-task request is passed to the superclass only after the log entry and the table and
    // stack view setup.
    Log.d(decode("Thw$uwq%oul&2cA'cti(vit)y"),decode("sta$rtL%ock&Tas'k"));
    runTableSetup(4448,false,-2.9065673F);
    logStackViewSetup(decode("jfX$UWE"));
    super.startLockTask();
}
  @Override
  public void startPostponedEnterTransition()
{
    buildEmptyString(decode("uHN$BUk%K"),-0.21846724F,0.5347579663238693,-0.70510477F,decode("h_V$w"),1962,true,4.219142F);
    logStackViewSetup(decode("AVT$DZJ%QH"));
    printMapEntries(1.4762163F,8979,1.8988605F,0.28886256767602136,false,decode("xfT$Gqy%vu"),1.7005203031198883);
    ignoreEvent(2714,decode("ipU$FpM%_gf&K"));
    super.startPostponedEnterTransition();
}
  @Override
  public void stopLocalVoiceInteraction()
{
    printStackContents(true,7409,-0.7819427814254238,3.1122935F,-3.7708569F,StringFormatter.format("sto$pLo%cal&Voi'ceI(nte)rac*tio+n",decode("Thw$uwq%oul&2cA'cti(vit)y"),"qHL$uIE%IK"),decode("SxJ$jyr%Jyb&n"),true);
    createImageWrapper();
    createFrameWrapper(decode("Ahh$o_U%Bsu&E"),decode("FcM$Zcv%mrS&F"),-2.884038214611783,4231);
    recordTimestamp(4798,9899,5.9027686F,-8.167702939166684,8802);
    super.stopLocalVoiceInteraction();
}
  @Override
  public void stopLockTask()
{
    Log.d(decode("Thw$uwq%oul&2cA'cti(vit)y"),decode("sto$pLo%ckT&ask"));
    ignoreEvent(8796,decode("uRw$xlo%xHj"));
    // The int literal 0 widens to the double parameter.
    recordTimestamp(6492,4466,-2.249369F,0,239);
    super.stopLockTask();
}
  @Override
  public void onLevelSet(int level,float amount,boolean flag){
    createImageWrapper();
    createFrameWrapper(decode("ciX$IWO"),decode("hGL$IPI"),-1.6635855808990567,2277);
    // The delay is passed as an explicit long literal.
    runTableSetup(4749L, true, -1.7417812F);
}

  /**
   * Every parameter is ignored; five Buttons are created with this activity as context and none is
   * attached to a layout.
   */
  public void createButtons(float offset,boolean visible,boolean enabled,String key,int index,float start,boolean active,double weight)
{
    new JarException();
    new Button(this);
    new Button(this);
    new Button(this);
    new Button(this);
    new Button(this);
}
     public String buildEmptyString(String key,float start,double weight,float end,String label,long delay,boolean flag,float scale)
{
  // The empty loop runs 49 times, and each call returns a newly allocated String instance.
  for(int i=0;i<49;i++) {}
        return new  String();
    }

/**
 * The empty body means neither the code nor the label has any effect.
 */
public void ignoreEvent(int code,String label) {
 }
 /**
  * Every argument is discarded.
  */
 public void ignoreUpdate(boolean first,long delay,boolean repeat,float alpha,boolean visible,float scale,double weight,String label) {}

 /**
  * A Date for the current time is created and dropped, so nothing is stored from this call.
  */
 public void recordTimestamp(int id,long start,float ratio,double value,long end) {
        new Date();
     }
 /**
  * Both strings and both numbers are ignored; only a FrameLayoutWrapper bound to this activity is
  * constructed.
  */
 public void createFrameWrapper(String key,String value,double weight,long delay) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
     }
}
