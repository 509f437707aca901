/*
 * Turns video-call, playback and Activity lifecycle callbacks into fixed sequences of helper
 * calls. None of the callbacks reads its own parameters. Each one passes literal values to a few
 * helper methods further down the class. Most helper parameters are never read either. The helpers
 * build short-lived views, maps, lists and exceptions, print odd running sums or indexed entries
 * to standard output, or write debug log lines. No fields are declared, so nothing is shared
 * between calls. The only ordering rule is the one Android imposes on the lifecycle overrides and
 * their super calls.
 */
package chat.beltevik.videocall.session.call.panel.ui;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import clock.ClockSource;

import maps.MapFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallPanelActivity extends Activity
    implements PlaybackController,
               RoomEventListener,
               StreamEventListener,
               MediaEventListener {

    /**
     * None of the three arguments is read. Callers pass decoded or formatted strings as str1, but
     * those values have no effect here.
     */
    private void printOddSums(String str1, float fValue1, int iValue){
        ListFiller.prepare();
        int sum = 0; 
        // Only odd i add to the sum, and the running total is printed after each addition. This
        // prints 1, 4, 9, 16 and 25, one per line, on every call. The output never depends on the
        // arguments.
        for(int i = 1; i <= 10; i++){  
            if(i % 2 != 0){  
                sum = sum + i; 
                System.out.println(sum);
            }
        } 
    }
    /**
     * The nine callback arguments are ignored. The four helpers run in the order written, and any
     * exception from an earlier one stops the later ones.
     */
    @Override public void onBufferUpdate(long lValue1, double dValue1, int iValue1, int iValue2, String str1, String str2, boolean bValue1, double dValue2, long lValue2) {this.touchDate( 6508L, -0.91418856f,false, 0.8496631103976985, -1.58779f);this.buildKeyMapString( 3858L, 6567,false, 2476, 9292);this.logTimeCheck( 2838L,true, StringDecoder.decode("lyO$LOc%ye"));this.printOddSums(StringDecoder.decode("fte$Z"), -3.5214214f, 4056);}
    /**
     * The result depends only on the literals written here. For example, printOddSequence ignores
     * all nine of its arguments and still prints the odd running sums.
     */
    @Override public void refreshCallStatus() {this.buildLayoutViews( 1841, 494L);this.printOddSums( StringDecoder.decode("MJG$RQ"), -5.2729874f, 5757);this.printOddSequence( 6156,3965L, 0.30440366f,7531L, 5047,3902, -0.8195119388281573, -2.3983407f, 8683);this.printListItems( 2380L, 1951,true, -3.5019925450083558,8168, 7.163796241426745, -3.8882266738958484,StringDecoder.decode("Fyp$AJm%neE&K"));}
    @Override public void handleAudioChange(boolean bValue1, long lValue1, float fValue1, long lValue2, int iValue1, String str1) { this.runOddSumCheck(4.1043615f); this.printStringList( 3.5218249046903884,0.2913226f, 7234L, 9872, -0.4288763404373417,false, 5.3723097f,6952, 9865L); this.throwProbe(true,false, 5046L,true,false, 5.5747507880642075); }
    /**
     * The speed value is never stored or applied. The call only triggers throwCheck, throwProbe,
     * buildKeyMapString and createWorkerThread, and the Thread that createWorkerThread returns is
     * dropped without being started.
     */
    @Override public void setSpeed(double dValue1) { this.throwCheck( 9320,true, 471L); this.throwProbe(true,true, -10L,false,false, -0.29913000605953854); this.buildKeyMapString( 8727L, 3949,true, 272, 8134); this.createWorkerThread( 5348, 2.3221176f, 1.4627745f,false, -1.0750632f, 7807L, 4616L,StringDecoder.decode("mWU$LKB%N")); }
    @Override public void handleCallStateUpdate(long lValue1, long lValue2, long lValue3, String str1, boolean bValue1, int iValue1) { this.touchDate( 8260L, -2.6590288f,true, -3.9557988793189507, -0.69642097f); this.buildKeyMapString( 4530L, 5254,true, 8943, 7580); this.showTableLayout( 2396L, StringDecoder.decode("R_O$b"),true); }
    @Override public void pausePlayback() { this.logDebugMessage( 0.7570091662038925, -4.330767f, -3.7640085f); this.printListItems( 4070L, 9722,false, -2.0634307746213754,7233, -0.3580277298085066, -0.28947078186957664, StringDecoder.decode("E_O$_BK%R_d&x")); this.showTableLayout( 185L, StringDecoder.decode("WkH$sXA"),false); }
    @Override public void handleParticipantJoin(String str1, String str2, int iValue1, boolean bValue1, String str3) {this.touchDate( 9762L, -0.6956908f,false, -2.5643584929220546, 4.566318f);this.runOddSumCheck( 5.8253126f);this.buildLayoutViews( 5414, 3912L);}
    @Override public void onQualityChanged(String str1, float fValue1, double dValue1, int iValue1, long lValue1) {this.logClockComparison( 9397L);this.printOddSequence( 996,3082L, -3.9071913f,9725L, 6982,8283, 3.546321066940532, 0.26620698f, 6705);}
    @Override public void handleNetworkChange(int iValue1, float fValue1, boolean bValue1, double dValue1) { this.printStringList( 3.2371943559879335, -2.4007082f, 4856L, 7122, -1.4333352219717428,false, -1.2903006f,5091, 7267L); this.showTableLayout( 6740L, StringDecoder.decode("WvG$o"),false); }
    /**
     * runOddSumCheck receives 0.0f here, but the float never changes what it prints.
     */
    @Override public void onStreamOpened(String str1, double dValue1, boolean bValue1, double dValue2) {this.buildKeyMapString( 9676L, 6740,false, 8293, 1882);this.runOddSumCheck( 0.0f);this.printOddSums( StringDecoder.decode("tkv$GQD"), -3.9173923f, 554);}
    /**
     * This is the only work done for a stream error, and the error details in the parameters are
     * not logged.
     */
    @Override public void onStreamError(String str1, long lValue1, long lValue2, double dValue1, String str2, int iValue1, double dValue2) { this.showTableLayout( 7398L, StringDecoder.decode("KET"),true); }
    @Override public void handleMuteToggle() { this.logTimeCheck( 3216L,false, StringDecoder.decode("Al_$O_q%J")); }
    @Override public void handleCameraSwitch(float fValue1, boolean bValue1, float fValue2) { this.runOddSumCheck( 5.2862906f); this.createWorkerThread( 976, -0.11057842f, 4.9721293f,true, -2.4254842f, 3394L, 9779L, StringDecoder.decode("UjN$UsY")); this.throwProbe(false,true, 2916L,true,false, 1.5557032179583454); this.logClockComparison( 6022L); }
    /**
     * The TableLayout, list, Manifest and SimpleDateFormat are created and then left for garbage
     * collection. None of them is attached to the window. The only visible effect is the single
     * Log.d line, and its text does not depend on the three arguments.
     */
    public void showTableLayout(long lValue1, String str1, boolean bValue1){TableLayout tl = new TableLayout(this);ArrayList<String> l = new ArrayList<String>();Manifest manifest = new Manifest();SimpleDateFormat sdf = new SimpleDateFormat();Log.d(StringDecoder.decode("VDd$uCc%Tj"), StringDecoder.decode("XXK$_yf"));}
    @Override public void handleRecordingUpdate(double dValue1, double dValue2, boolean bValue1, int iValue1, double dValue3, boolean bValue2, double dValue4, String str1, float fValue1) { this.throwProbe(false,false, 1308L,false,true, -1.662002471952165); this.logTimeCheck( 9473L,false, StringDecoder.decode("ngv")); this.touchDate( 4714L, -0.7338785f,true, 0.9748119596192462, 0.63181436f); }
    @Override public void handleBitrateChange(String str1, double dValue1, boolean bValue1, float fValue1, long lValue1, boolean bValue2, long lValue2, double dValue2, int iValue1) { this.printStringList( -0.786518481448521, 0.3515029f, 8828L, 8199, 0.0,true, 1.0073688f,1099, 9321L); this.throwCheck( 142,true, 3590L); this.printOddSequence( 2468,6374L, 0.0f,3404L, 8691,3475, -0.7536294849606152, -0.2846365f, 5190); this.buildKeyMapString( 2315L, 692,true, 9859, 5570); }
    /**
     * The log and helper calls come before super.closeContextMenu(). If a helper throws, the
     * framework call is not reached.
     */
    @Override public void closeContextMenu() {Log.d(StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));this.throwCheck( 1219,true, 9367L); this.printStringList( 4.185318844786845,-4.3302755f, 6206L, 3522, 0.3731462249591374,false, -0.5617728f,6, 8152L); this.printOddSums( StringDecoder.decode("dLS$XTf"), -0.45553547f, 5488);super.closeContextMenu();}
    /**
     * The for loop has no body. Its index comes from ListFiller.addAndAdvance, so the loop stops
     * only once that method returns a value of at least 10. How many entries end up in l depends
     * entirely on that method. The second loop then prints the entries in insertion order.
     */
    public void printStringList(double d1, float f1, long l1, int i1, double d2, boolean b1, float f2, int i2, long l2){StackView sv = new StackView(this);SeekBar sb = new SeekBar(this);ArrayList<String> l = new ArrayList<String>();for(int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, l, i, 1)){} for(String i : l){System.out.println(i);}}
    @Override public void finishAfterTransition() {this.throwCheck( 1608,true, 6924L);this.printOddSums( StringDecoder.decode("zmc$jFM%B"), -1.8550785f, 7504);this.buildLayoutViews( 4880, 1902L);super.finishAfterTransition();}
    @Override public void onVolumeChanged(int iValue1, boolean bValue1, double dValue1) {this.throwProbe(true,true, 3468L,true,true, 0.4540532926471952);this.buildLayoutViews( 6065, 8354L);this.printOddSums( StringDecoder.decode("kLz$Epg"), -1.3325906f, 6458);}
    @Override public void resumePlayback() { this.createWorkerThread( 8257, -5.5118318f, 0.48898208f,true, -2.7774305f, 3112L, 5561L, StringDecoder.decode("TCg$peY%ZUB&f")); }
    /**
     * This does the same list filling and printing as printStringList. The only difference is that
     * a ListView, a Date and a Manifest are created first instead of a StackView and a SeekBar.
     * All eight parameters are unused.
     */
    public void printListItems(long l1, int i1, boolean b1, double d1, int i2, double d2, double d3, String s1){ListView lv = new ListView(this);Date date = new Date();Manifest manifest = new Manifest();ArrayList<String> l = new ArrayList<String>();for(int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, l, i, 1)){} for(String i : l){System.out.println(i);}}
    @Override public void handleScreenShare() { this.printListItems( 6662L, 2533,true, 1.996894054106113,4722, -1.6790206084406765, 0.691360617783944, StringDecoder.decode("Zgb$sR")); }
    /**
     * The first loop runs 60 times with an empty body. After that, the method prints the same odd
     * running sums as printOddSums, which are 1, 4, 9, 16 and 25.
     */
    public void printOddSequence(int iValue1, long lValue1, float fValue1, long lValue2, int iValue2, int iValue3, double dValue1, float fValue2, int iValue4){ PackageImageLayoutInflaterWrapper.TextViewWrapper tvw = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this); Hashtable<String, String> ht = new Hashtable<String, String>(); Manifest manifest = new Manifest(); int sum = 0; for(int i = 0; i < 60; i++){} 
 for(int i = 1; i <= 10; i++){  
            if(i % 2 != 0){  
                sum = sum + i; 
                System.out.println(sum);
            }
        } 

}
    @Override public void handleReconnect() { this.buildKeyMapString( 7885L, 930,true, 9890, 7896); this.logClockComparison( 8058L); this.logDebugMessage( -0.9601608310465438, -1.4715443f, 2.2016296f); }
    @Override public void handleLatencyUpdate(double dValue1, long lValue1, long lValue2, String str1, double dValue2, long lValue3) {this.touchDate( 5191L, -6.69112f,false, 4.661504924805055, 1.8093339f);this.runOddSumCheck( 3.2851987f);this.printOddSums( StringDecoder.decode("YxU$FLS%a"), -1.2287897f, 2302);}
    /**
     * Creating the Exception inside the try does not throw it. The catch only fires if building
     * the exception or decoding its message throws, and then it rethrows wrapped in a
     * RuntimeException. Each time comparison calls currentTimeMillis again, so the equality branch
     * checks a later reading than the first test did. Only one of the three Log.d lines is
     * written: one if the clock went backwards, one if it is still in the same millisecond, or one
     * otherwise.
     */
    public void logClockComparison(long lValue1){StackView sv = new StackView(this); Manifest manifest = new Manifest(); try{  Exception ex = new Exception(StringDecoder.decode("nQB$luW%IMH"));} catch(Exception e){  throw new RuntimeException(e);} long timeBefore = System.currentTimeMillis();if (System.currentTimeMillis() < timeBefore)Log.d(StringDecoder.decode("mL"), StringDecoder.decode("IJN$XqO%X"));else if (System.currentTimeMillis() == timeBefore)Log.d(StringDecoder.decode("HsE$RT_%ZgC"), StringDecoder.decode("BFi$Bbt%PkG&fk"));else Log.d(StringDecoder.decode("Wcf$ITO%_sS&dem'Y"), StringDecoder.decode("CWw$X"));}
    /**
     * The HashMap is created and never filled. The float argument has no effect on the loop below.
     */
    public void runOddSumCheck(float fValue1){HashMap<String, String> hm = new HashMap<String, String>(); 
 int sum = 0; 
 for(int i = 1; i <= 10; i++){  
            if(i % 2 != 0){  
                sum = sum + i; 
                System.out.println(sum);
            }
        } 
 // This follows the same construct-but-do-not-throw pattern as logClockComparison. It only
 // propagates an exception if the decode call or the Exception constructor itself throws.
 try{  Exception ex = new Exception(StringDecoder.decode("hno$YwB%FVR"));} catch(Exception e){  throw new RuntimeException(e);} 
}
    /**
     * All four helpers run before super.onAttachedToWindow(). The views they create use this
     * Activity as their context but are never added to the window being attached.
     */
    @Override public void onAttachedToWindow() {this.showTableLayout( 6030L, StringDecoder.decode("WLR$PA"),true);this.createWorkerThread( 7700, -1.8187845f, 5.8759804f,true, -3.631004f, 4698L, 8327L, StringDecoder.decode("duw$Naq%v"));this.buildLayoutViews( 5812, 5747L);this.logDebugMessage( -0.6797612003224235, 2.1058924f, 2.7752006f);super.onAttachedToWindow();}
    /**
     * super.onCreate(b) comes first, as Android requires. The first three helpers run before
     * setContentView(R.layout.lgs) and the rest run after it. None of them looks up views from
     * that layout, so moving a helper across the setContentView call does not change what it does.
     * The saved-state Bundle is passed only to super.
     */
    @Override public void onCreate(Bundle b) {super.onCreate(b);this.logTimeCheck( 950L,false, StringDecoder.decode("WQq"));this.buildKeyMapString( 7274L, 5997,false, 9952, 2802);this.printOddSequence( 1776,9331L, 0.7506441f,8857L, 5762,1998, 3.644328116883718, 2.9049742f, 224);this.touchDate( 5189L, -0.8261049f,true, -3.240037163649301, 0.59253407f); setContentView(R.layout.lgs);this.touchDate( 4805L, -4.225437f,true, 2.5948798719008703, 0.0f);this.logDebugMessage( -1.9938955265290168, -1.2639306f, 1.7584419f);this.runOddSumCheck( 0.61975783f);this.buildLayoutViews( 4695, 94L);}
    /**
     * super.onDestroy() is called last, after the log line and buildKeyMapString. An exception
     * from either of those would stop the framework's destroy handling from running.
     */
    @Override public void onDestroy() {Log.d(StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"), StringDecoder.decode("onD$est%roy"));this.buildKeyMapString( 6797L, 8221,true, 3628, 1187);super.onDestroy();}
    /**
     * The string built by StringFormatter.format becomes createWorkerThread's last argument, which
     * that method never reads. The formatting work therefore has no effect on the result.
     */
    @Override public void onDetachedFromWindow() {this.createWorkerThread( 5398, 0.0f, -0.7345146f,true, -2.7363372f, 425L, 7329L,StringFormatter.format("onD$eta%che&dFr'omW(ind)ow",StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"),"pMB$kLW%kt"));this.runOddSumCheck( 2.656206f);this.logDebugMessage( -0.01872044559846109, 4.683506f, -1.9543865f);this.printOddSums( StringDecoder.decode("dIV$KqD%G"), -1.9954159f, 4756);super.onDetachedFromWindow();}
    @Override public void onLocalVoiceInteractionStarted() {this.logClockComparison( 3471L);this.showTableLayout( 1599L, StringDecoder.decode("CrL$pCP"),true);this.logDebugMessage( -1.4134130585911144, -0.015303612f, -5.3393f);super.onLocalVoiceInteractionStarted();}
    @Override public void onLocalVoiceInteractionStopped() {this.showTableLayout( 4728L, StringDecoder.decode("aLA$vcp%Aw"),false);this.runOddSumCheck( 0.0f);this.createWorkerThread( 5275, 0.10875994f, -0.8593311f,false, 2.8357425f, 2563L, 6161L, StringDecoder.decode("Ahq$JnD%e"));super.onLocalVoiceInteractionStopped();}
    /**
     * The framework requires super.onPause() to be called. Here it comes after three helpers, so
     * any exception they raise also prevents the super call.
     */
    @Override public void onPause() {Log.d(StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"), StringDecoder.decode("onP$aus%e"));this.logDebugMessage( -5.457615742174579, -2.0745974f, 0.7757137f);this.createWorkerThread( 9100, -1.0694375f, 2.8295145f,true, 0.53593737f, 2772L, 8216L, StringDecoder.decode("Nmm$loa%GO"));this.buildKeyMapString( 4403L, 9946,true, 7292, 7658);super.onPause();}
    @Override public void onPostResume() {this.buildKeyMapString( 3813L, 9832,false, 257, 664);super.onPostResume();}
    @Override public void onRestart() {Log.d(StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"), StringDecoder.decode("onR$est%art"));this.throwProbe(true,true, 7660L,true,true, 2.7166763991383087);this.runOddSumCheck( 0.0f);this.buildKeyMapString( 4585L, 6490,false, 8639, 1536);this.logTimeCheck( 5243L,true, StringDecoder.decode("GHX$IfG%gt"));super.onRestart();}
    /**
     * throwProbe and throwCheck can only throw if their own exception construction fails. When
     * they do not throw, super.onResume() runs after the logging and view building.
     */
    @Override public void onResume() {this.throwProbe(false,false, 7632L,true,true, 2.8797623752201975);this.logDebugMessage( 3.305227831015772, -0.20031863f, 3.043834f);this.buildLayoutViews( 893, 1600L);this.throwCheck( 4590,false, 1171L);super.onResume();}
    @Override public void onStart() {Log.d(StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"), StringDecoder.decode("onS$tar%t"));this.logTimeCheck( 4056L,false, StringDecoder.decode("jtI$I"));this.throwCheck( 8846,true, 5958L);this.buildKeyMapString( 8094L, 6544,true, 2892, 2493);this.runOddSumCheck( 1.637752f);super.onStart();}
    @Override public void onUserInteraction() {this.createWorkerThread( 9349, 2.2252545f, -3.3676252f,true, 3.8309612f, 6067L, 3189L, StringDecoder.decode("TK_$m"));this.showTableLayout( 5469L, StringDecoder.decode("niD$C"),true);this.buildKeyMapString( 1092L, 2968,false, 1803, 3143);super.onUserInteraction();}
    @Override public void onUserLeaveHint() {this.logDebugMessage( 2.044720605506712, 0.26170945f, 1.0144669f);this.runOddSumCheck( 0.7014254f);this.logClockComparison( 4473L);this.throwCheck( 4826,true, 4351L);super.onUserLeaveHint();}
    @Override public void handleChatMessage(boolean bValue1, float fValue1, double dValue1, boolean bValue2, double dValue2, int iValue1, int iValue2, boolean bValue3) { this.logTimeCheck( 4880L,false, StringDecoder.decode("fk_$Tu")); }
    @Override public void postponeEnterTransition() {Log.d(StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));this.runOddSumCheck( 0.17753202f);this.showTableLayout( 823L, StringDecoder.decode("BFW$_R"),true);this.printOddSums( StringDecoder.decode("Iej"), -2.134729f, 6073);super.postponeEnterTransition();}
    /**
     * The tag comes from StackFiller.decodeText, not StringDecoder.decode. This is the only helper
     * that uses a different decoder. All three numeric arguments are ignored.
     */
    public void logDebugMessage(double dValue1, float fValue1, float fValue2){ Log.d(StackFiller.decodeText("WQQ"), StringDecoder.decode("t_R$d_A"));}
    @Override public void onBufferLevel(float fValue1, long lValue1) {this.buildLayoutViews( 3380, 8552L);this.printOddSums( StringDecoder.decode("qjw$pJl%S"), 1.1061258f, 1818);this.touchDate( 5190L, -2.9817274f,false, -3.127110825555573, 0.20016801f);this.runOddSumCheck( -0.20063311f);}
    @Override public void showLockTaskEscapeMessage() {Log.d(StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));this.throwProbe(false,true, 9319L,false,true, 4.8556010936930285);this.printListItems( 7390L, 9093,false, 1.680063394287994,6882, 0.10444657653345768, -6.324548074977718, StringDecoder.decode("Nys$spV%y"));this.printStringList( 0.6783025280824191,-2.8648434f, 6870L, 8149, -0.5358652452130346,false, -7.8243127f,3250, 1688L);super.showLockTaskEscapeMessage();}
    @Override public void startPostponedEnterTransition() {Log.d(StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));this.buildKeyMapString( 7536L, 3812,false, 3714, 2105);super.startPostponedEnterTransition();}
    @Override public void stopLocalVoiceInteraction() {Log.d(StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));this.logTimeCheck( 6488L,true, StringDecoder.decode("wiF$T"));this.printStringList( -0.9233370089305188, 4.6612144f, 5791L, 4973, 2.114259568648518,true, 4.8274255f,4199, 9139L);this.throwProbe(true,true, 6978L,false,true, 0.3934938377664725);super.stopLocalVoiceInteraction();}
    /**
     * The formatted string is passed as printOddSums' first argument, which is ignored. The
     * printed output is the same odd running sums as on every other call.
     */
    @Override public void stopLockTask() {this.printOddSums(StringFormatter.format("sto$pLo%ckT&ask",StringDecoder.decode("Gqb$fqy%ker&y0a'Act(ivi)ty"),"pdj$G_h%Or"), 0.5561211f, 8954);this.printStringList( -0.6606295903243611, -4.319565f, 4614L, 5091, -0.7643422842875258,false, -4.63592f,5223, 7576L);this.buildLayoutViews( 9090, 258L);this.throwCheck( 7029,true, 6521L);super.stopLockTask();}
    @Override public void handleRoomSettings(boolean bValue1, float fValue1, double dValue1, String str1, boolean bValue2, float fValue2, String str2) { this.printOddSums( StringDecoder.decode("nxa$Tuh%A"), -2.7860327f, 3935); this.printListItems( 349L, 8261,false, 2.111751997459694,3424, -2.3812106361375376, -2.1066651089513844, StringDecoder.decode("pzt")); this.buildLayoutViews( 4456, 2058L); this.runOddSumCheck( -4.403506f); }
    @Override public void onSeekPosition(double dValue1) { this.logTimeCheck( 8223L,true, StringDecoder.decode("pCB$PCg%_n")); }
    @Override public void setMuted(boolean bValue1) { this.printStringList( -0.010821791174027262, 7.7694917f, 3535L, 7213, -2.024609960828695,true, -4.647245f,4593, 2308L); this.throwCheck( 4771,false, 2992L); this.printOddSequence( 6211,6394L, -3.0578804f,3100L, 9096,1277, 0.7596894615670265, 1.4783325f, 1769); this.createWorkerThread( 382, -0.7972283f, -7.0277896f,false, -5.119058f, 8773L, 6991L, StringDecoder.decode("Zwy$qTb%Gs")); }
    /**
     * The HashMap and JarException are created but never used. The clock check reads
     * currentTimeMillis separately for each comparison, just as logClockComparison does. After one
     * of the three branch logs, a five-pass empty loop runs and a fourth, unconditional Log.d
     * follows. Every call therefore writes two log lines.
     */
    public void logTimeCheck(long lValue1, boolean bValue1, String str1){HashMap<String, String> hm = new HashMap<String, String>(); JarException jex = new JarException();long timeBefore = System.currentTimeMillis();if (System.currentTimeMillis() < timeBefore)Log.d(StringDecoder.decode("mVJ$hEH%JmR&mwE'aC"), StringDecoder.decode("Jp"));else if (System.currentTimeMillis() == timeBefore)Log.d(StringDecoder.decode("CDt$LdU%NZ"), StringDecoder.decode("vqt$WDX%XK_&E"));else Log.d(StringDecoder.decode("DHC"), StringDecoder.decode("XCK$_Jy%DRh&DlZ'R"));for(int i = 0; i < 5; i++){}Log.d(StringDecoder.decode("poz$oWv%OKu&afL'hws"), StringDecoder.decode("CoN$DsQ%sMT&fZo'VgK"));}
    /**
     * The two FrameLayoutWrapper instances and the RadioButtonWrapper are built with this Activity
     * as context and then dropped. The loop below prints 1, 4, 9, 16 and 25.
     */
    public void buildLayoutViews(int iValue1, long lValue1){PackageImageLayoutInflaterWrapper.FrameLayoutWrapper flw = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);PackageImageLayoutInflaterWrapper.FrameLayoutWrapper flw1 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);PackageImageLayoutInflaterWrapper.RadioButtonWrapper rbw = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this); int sum = 0; for(int i = 1; i <= 10; i++){  
            if(i % 2 != 0){  
                sum = sum + i; 
                System.out.println(sum);
            }
        } 
}
    /**
     * None of the six parameters is read. The two maps and the StackView are discarded once the
     * method returns. An exception only escapes, wrapped in a RuntimeException, if building the
     * message or the Exception fails.
     */
    public void throwProbe(boolean bValue1, boolean bValue2, long lValue1, boolean bValue3, boolean bValue4, double dValue1){Hashtable<String, String> ht = new Hashtable<String, String>();StackView sv = new StackView(this); HashMap<String, String> hm = new HashMap<String, String>(); try{  Exception ex = new Exception(StringDecoder.decode("ToN$rJF%Ssb&PaQ"));} catch(Exception e){  throw new RuntimeException(e);}}
    /**
     * The six ListViews and the ArrayList l are created and never used. The Stack is filled
     * through StackFiller.pushAndAdvance until the returned index reaches 10. It is then drained
     * with pop, so its strings print in reverse push order. A second list comes from
     * ListFiller.createList, is filled by addAndAdvance and printed in order. The returned Thread
     * has no Runnable and is never started, and every caller in this class discards it.
     */
    public Thread createWorkerThread(int iValue1, float fValue1, float fValue2, boolean bValue1, float fValue3, long lValue1, long lValue2, String str1){ListView lv = new ListView(this);ListView lv1 = new ListView(this);ListView lv2 = new ListView(this);ListView lv3 = new ListView(this);ListView lv4 = new ListView(this);ListView lv5 = new ListView(this);ArrayList<String> l = new ArrayList<String>();Stack<String> s = new Stack<String>();for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, s, i, 1)){} while(!s.isEmpty()){System.out.println(s.pop());}ArrayList<String> l1 = ListFiller.createList( "wRB$QAz%rJe&czQ'Rha", StringDecoder.decode("ZBe$tCV%J"));for(int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, l1, i, 1)){} for(String i : l1){System.out.println(i);} return new Thread();}
    /**
     * The Manifest is created and never used. This method can only throw if the decode call or the
     * Exception constructor fails inside the try.
     */
    public void throwCheck(int iValue1, boolean bValue1, long lValue1){Manifest manifest = new Manifest(); try{  Exception ex = new Exception(StringDecoder.decode("ipi$IpI%MFT"));} catch(Exception e){  throw new RuntimeException(e);}}
    /**
     * The map starts from MapFiller.createMap, seeded with a value from ClockSource.resolve. Each
     * loop pass stores under a key built by ListFiller.indexedKey from "Key" and the current
     * index, and MapHelper.putAndAdvance returns the next index. HashMap gives no iteration order,
     * so the printed entries can come out in any order. The returned String is freshly created and
     * built from nothing in the map.
     */
    public String buildKeyMapString(long lValue1, int iValue1, boolean bValue1, int iValue2, int iValue3){HashMap<String, String> m = MapFiller.createMap("aVt$Auh%T",ClockSource.resolve("dGa$L"));for(int i = 0; i < 10; i = MapHelper.putAndAdvance(i, m, ListFiller.indexedKey("Key", new StringBuilder(), i), i, 1)){} for (Map.Entry<String, String> entry : m.entrySet()) {System.out.println(entry);} return new String();}
    @Override public void handleLeaveRoom() { this.showTableLayout( 1833L, StringDecoder.decode("oIx"),true); }
    @Override public void onSegmentReady(boolean bValue1, int iValue1, float fValue1, String str1, int iValue2, int iValue3) {this.touchDate( 4282L, -2.2349827f,true, -0.7481269835542257, 2.9735618f);this.throwCheck( 3886,true, 9314L);this.printStringList( -0.7804210956938573, 5.0820875f, 7634L, 6465, -2.500675634690965,false, -6.901276f,2516, 9722L);}
    @Override public void onChunkReceived(long lValue1, float fValue1, String str1, double dValue1) { this.printStringList( 7.5837874171463815, -1.6000304f, 3323L, 5658, -0.7458824910184269,true, -2.1103942f,913, 4289L); }
    @Override public void onPlaybackReport(int iValue1, double dValue1, double dValue2, double dValue3, long lValue1, long lValue2, String str1, int iValue2, boolean bValue1) { this.throwProbe(false,true, 2220L,true,true, -2.711517832160618); }
    @Override public void handleStreamMetadata(double dValue1, String str1, float fValue1, boolean bValue1, String str2, float fValue2, boolean bValue2, double dValue2, String str3) { this.printOddSequence( 8038,2849L, -4.536088f,6475L, 8533,4206, 3.6332584772220757, 0.67489564f, 3192); }
    /**
     * The method only creates a Date and lets it go. Every argument is ignored, and calling it has
     * no effect that another method can observe.
     */
    public void touchDate(long lValue1, float fValue1, boolean bValue1, double dValue1, float fValue2){Date date = new Date(); }
}
