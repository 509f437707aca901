/*
 * An activity whose lifecycle and window callbacks each run a fixed sequence of helper methods
 * with constant arguments, then pass control to Activity's own implementation (onCreate calls it
 * first instead). The helpers build Android views and wrapper views bound to this activity, date
 * formatters, lists and tables in local variables, print numbers to standard output, and write
 * debug log entries whose tags and messages come from StringDecoder.decode. The class has no
 * fields, so no state carries between calls. Helpers also call each other: initTableLayout calls
 * buildProgressList, which calls createRadioButton; logTimeComparison calls prepareWarning;
 * printMatrixAndFail calls createDateFormatter.
 */
package chat.beltevik.videocall.diagnostics4.ui.misc;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

public class StubActivity extends Activity{
    /**
     * Calls buildEditFrame with fixed values before Activity closes the menu; the two decoded
     * strings become its label and title, and 9571 becomes its count.
     */
    @Override
    public void closeContextMenu() {
boolean enabled=true;
double ratio=-1.6774866839421494;
double offset=0.3817670844236156;
this.buildEditFrame (  ratio,  enabled,StringDecoder.decode("Vb_$pt_%EIh"),StringDecoder.decode("Smi"),9862L, -7.125526301101482,  offset,9571);

        super.closeContextMenu();

    }

    /**
     * Builds an empty jar Manifest, a Date for the moment of the call and a JarException with no
     * detail message; nothing is returned or stored.
     */
    public void createJarObjects(long time) {
java.util.jar.Manifest manifest= new java.util.jar.Manifest ();
java.util.Date date= new java.util.Date ();
java.util.jar.JarException jarException= new java.util.jar.JarException();


    }

    /**
     * Runs printOddSums, prepareWarning and createGridWidgets in that order, so their console and
     * log output comes before Activity finishes the transition.
     */
    @Override
    public void finishAfterTransition() {
long sumTime=597L;
double sumValue=1.9501857311540258;
this.printOddSums(sumTime, sumValue );
float warningScale=1.0308273f;
boolean warningFirst=true;
boolean warningSecond=false;
boolean warningThird=false;
long warningTime=2077L;
this.prepareWarning(warningScale, warningFirst, warningSecond, warningThird,  warningTime);
boolean gridEnabled=true;
long gridTime=5813L;
boolean gridVisible=false;
this.createGridWidgets(StringDecoder.decode("dmj$TJ"), gridEnabled,  gridTime, gridVisible);

        super.finishAfterTransition();

    }

    /**
     * Builds two edit-text wrappers and one frame-layout wrapper, each given this activity as its
     * context.
     */
    public void buildEditFrame(double ratess, boolean enabled, String label, String title, long time, double scale, double offset, int count) {
PackageImageLayoutInflaterWrapper.EditTextWrapper firstEditText= new PackageImageLayoutInflaterWrapper.EditTextWrapper ( this);
PackageImageLayoutInflaterWrapper.EditTextWrapper secondEditText= new PackageImageLayoutInflaterWrapper.EditTextWrapper ( this);
PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout= new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper ( this);


    }

    /**
     * Builds a progress-bar wrapper, calls createRadioButton with fixed values, then fills a list
     * with ListFiller and prints it one entry per line.
     */
    public void buildProgressList(boolean enabled, int count, float scale, long start, long end) {
PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar= new PackageImageLayoutInflaterWrapper.ProgressBarWrapper ( this);


for (int step = 0;step < 88;step++)
            {
                // intentionally empty
            }
long firstTime=2865L;
long secondTime=6496L;
double firstValue=-1.661019084277377;
double secondValue=6.2983943414696695;
long thirdTime=8699L;
long fourthTime=9077L;
String firstLabel=StringDecoder.decode("NAc$RvB");
float radioScale=-3.782233f;
String secondLabel=StringDecoder.decode("nXs$_hp%iti");
// The nine locals are passed in the order createRadioButton declares its parameters: two times,
// two doubles, two more times, a label, a scale and a title.
this.createRadioButton ( firstTime,  secondTime,  firstValue,  secondValue,  thirdTime,  fourthTime,firstLabel, radioScale,secondLabel);
// ListFiller.appendEntry fills this list. The loop starts index at 0, replaces it with each
// returned value and stops once the value reaches 10, so the number of entries depends on the
// values appendEntry returns.
java.util.ArrayList entries= new java.util.ArrayList ();
// ListFiller.appendEntry returns the next index
for (int index = 0;index<10;index = ListFiller.appendEntry
 ("Str$ing", new StringBuilder(), index, entries, index, 1)){
}
// Each entry is cast to String, so any other element type in the list would raise
// ClassCastException here.
java.util.ListIterator iterator=entries.listIterator();
while(iterator.hasNext())
{
String entry=(String)iterator.next();
System.out.println(entry);
}

    }

    /**
     * Passes nine fixed values to logTimeComparison, which logs through one of three branches and
     * then calls prepareWarning, before Activity runs its own postponeEnterTransition.
     */
    @Override
    public void postponeEnterTransition() {
int firstCount=6953;
int secondCount=4888;
long startTime=1002L;
long endTime=4926L;
double offset= -2.945004260137157;
int thirdCount=1394;
float scale= -3.6891341f;
String label=StringDecoder.decode("KKl");
int fourthCount=7797;
this.logTimeComparison(firstCount, secondCount, startTime, endTime,  offset, thirdCount, scale, label, fourthCount);

        super.postponeEnterTransition();

    }

    /**
     * Builds a SimpleDateFormat with the default pattern and locale, plus a ScrollView that uses
     * this activity as its context.
     */
    public void createScrollView(boolean flag, boolean enabled, String label, double value, float scale) {
java.text.SimpleDateFormat dateFormat= new java.text.SimpleDateFormat ();
ScrollView scrollView= new ScrollView ( this);

    }

    /**
     * Builds a GridView, StackView and SeekBar on this activity, plus a default SimpleDateFormat,
     * then runs the decode-and-wrap step that other helpers also use.
     */
    public void createGridWidgets(String label, boolean enabled, long time, boolean visible) {
GridView gridView= new GridView ( this);
StackView stackView= new StackView ( this);
java.text.SimpleDateFormat dateFormat= new java.text.SimpleDateFormat ();
SeekBar seekBar= new SeekBar ( this);
// Constructing an Exception does not throw, so only StringDecoder.decode can throw in this block.
// Anything it throws leaves the method wrapped in a RuntimeException.
try {
Exception notice=new Exception(StringDecoder.decode("qkv$zG"));
} catch(Exception e) {
   throw new RuntimeException(e);
}
for (int step = 0;step < 2;step++)
            {
                // intentionally empty
            }

    }

    /**
     * Builds a TableLayout, an edit-text wrapper, a frame-layout wrapper and an empty list, then
     * returns an empty string. For example, calling it with label "x" and count 5 still returns
     * "". The callers in this class ignore the result.
     */
    public String buildTableLayout(long time, String label, int count, String title, boolean enabled, long start, double value, long end) {
TableLayout tableLayout= new TableLayout ( this);
PackageImageLayoutInflaterWrapper.EditTextWrapper editText= new PackageImageLayoutInflaterWrapper.EditTextWrapper ( this);
PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout= new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper ( this);
java.util.ArrayList items= new java.util.ArrayList ();


for (int step = 0;step < 99;step++)
            {
                // intentionally empty
            }
String result =new String ();
return result  ;
    }

    /**
     * StringFormatter.combine merges a literal with two other strings, and the result becomes the
     * label for createScrollView. A debug log entry follows before Activity handles the message.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        this.createScrollView(false, false, StringFormatter.combine("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", StringDecoder.decode("Mdf$az0%aAc&tiv'ity"),"RnC$mLT%Sb"), -3.701152180433516, -5.635358f);
        this.logDebugMessage(-5.1249547f);

        super.showLockTaskEscapeMessage();

    }

    /**
     * Runs buildTableLayout with fixed values before lock-task mode starts. Its returned string is
     * ignored.
     */
    @Override
    public void startLockTask() {
        this.buildTableLayout(8970L, StringDecoder.decode("Jo_$GDA"), 5716, StringDecoder.decode("lqf$dhs%e"), false, 1261L, -2.026640947525671, 4398L);

        super.startLockTask();

    }

    /**
     * After the log entry, createDateFormatter runs twice: once inside printMatrixAndFail and once
     * directly. initTableLayout then also runs buildProgressList.
     */
    @Override
    public void startPostponedEnterTransition() {

        Log.d(StringDecoder.decode("Mdf$az0%aAc&tiv'ity"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        this.printMatrixAndFail(-0.25619268f);
        this.createDateFormatter(false, -0.14211136f, -4.129264f);
        this.initTableLayout(9425L, false, StringDecoder.decode("MCi$Z_q%lbs&q"), false, -7.070645564059069, 1.9307259727208133, 4.819361329167687, -0.5005708f);

        super.startPostponedEnterTransition();

    }

    /**
     * Prints a 3 by 4 multiplication table to standard output, builds layout wrappers and a date
     * formatter, and ends with the same decode-and-wrap step as createGridWidgets.
     */
    public void printMatrixAndFail(float scale) {

PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout= new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper ( this);
PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout= new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper ( this);
java.util.Hashtable table= new java.util.Hashtable ();
int rows=3;
int columns=4;
int[][] matrix= new int[rows][columns];

for (int i=0;i<rows;i++){

  for (int j=0;j<columns;j++){
                // Each cell holds the product of its 1-based row and column numbers. The rows come
                // out as 1 2 3 4, then 2 4 6 8, then 3 6 9 12. MatrixPrinter.printCell receives
                // each value with a single space as the separator.
                matrix[i][j]=(j+1)*(i+1);
                MatrixPrinter.printCell(new StringBuilder(),matrix[i][j]," ",System.out);
            }

            // Ends the current row after its four cells, so the table prints on three lines.
            System.out.println();
        }

boolean formatEnabled=true;
float firstValue=0.2182253f;
float secondValue=0.4465133f;
this.createDateFormatter ( formatEnabled,  firstValue,  secondValue);
        // A RuntimeException leaving here aborts the caller as well, including onCreate, which
        // calls this method twice.
        try {
Exception notice=new Exception(StringDecoder.decode("Kif$Jrb%GdW&Nzi'h"));
} catch(Exception e) {
   throw new RuntimeException(e);
}

    }

    /**
     * Logs the callback, then builds the progress list, prepares the warning with all three flags
     * true, writes a debug entry and builds a date formatter, all before Activity handles the
     * stop.
     */
    @Override
    public void stopLocalVoiceInteraction() {

        Log.d(StringDecoder.decode("Mdf$az0%aAc&tiv'ity"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
        this.buildProgressList(true, 2688, 3.6917622f, 136L, 531L);
        this.prepareWarning(3.2746131f, true, true, true, 8618L);
        this.logDebugMessage(4.3786497f);
        this.createDateFormatter(true, -1.1164896f, -3.5940554f);

        super.stopLocalVoiceInteraction();

    }

    /**
     * The combined label goes to createScrollView. createJarObjects and buildEditFrame then run,
     * with offset 0.0 passed to buildEditFrame this time.
     */
    @Override
    public void stopLockTask() {
        this.createScrollView(false, false, StringFormatter.combine("sto$pLo%ckT&ask", StringDecoder.decode("Mdf$az0%aAc&tiv'ity"),"tjF$rDE%_AE"), -6.761818633335765, -1.7486861f);
        this.buildProgressList(true, 1792, 3.3468523f, 8442L, 8791L);
        this.createJarObjects(9113L);
        this.buildEditFrame(2.4091240524367272, true, StringDecoder.decode("SBN"), StringDecoder.decode("Lud$Beo%Kyr"), 497L, 1.658026325814489, 0.0, 6886);

        super.stopLockTask();

    }




    /**
     * Compares the system clock with a reading taken an instant earlier, logs one of three fixed
     * messages according to the result, then writes a fourth entry and calls prepareWarning.
     */
    public void logTimeComparison(int first, int second, long start, long end, double offset, int third, float scale, String label, int fourth) {


// Every later comparison uses this baseline, and each condition reads the clock again.
long currentTimeMillis = System.currentTimeMillis();
// This branch runs only if the clock moved backwards between the two reads, for example after a
// system time change.
if( System.currentTimeMillis()<currentTimeMillis) {
 Log.d(StringDecoder.decode("iUB"), StringDecoder.decode("Esv"));
} else if( System.currentTimeMillis()==currentTimeMillis) {
 Log.d(StringDecoder.decode("stF$hzY%Mtt&WKw"), StringDecoder.decode("HJN"));
} else {
 Log.d(StringDecoder.decode("XgG$Ltb%KmE&mgT'ig"), StringDecoder.decode("xMu$CKq%oTD&Rv"));
}



 // Logged on every call, whichever branch ran above.
 Log.d(StringDecoder.decode("vLp$Hnz%WxL"), StringDecoder.decode("woZ$kuX"));
float warningScale=0.3415537f;
boolean warningFirst=true;
boolean warningSecond=true;
boolean warningThird=false;
long warningTime=9407L;
this.prepareWarning(warningScale, warningFirst, warningSecond, warningThird,  warningTime);

    }


    /**
     * Builds a TableLayout and runs buildProgressList with fixed values, so every call prints the
     * list and builds a radio-button wrapper.
     */
    public void initTableLayout(long time, boolean enabled, String label, boolean visible, double first, double second, double third, float scale) {
TableLayout tableLayout= new TableLayout ( this);
this.buildProgressList(true, 5867, -0.5439733f, 6926L, 9574L);


    }

    /**
     * Fills a list through ListFiller in the same way as buildProgressList, prints each entry,
     * then writes one debug log entry. It also builds a text-view wrapper and a second, separate
     * list.
     */
    public void printStringList(String label, boolean enabled, long time) {


        java.util.List items=new java.util.ArrayList();
PackageImageLayoutInflaterWrapper.TextViewWrapper textView= new PackageImageLayoutInflaterWrapper.TextViewWrapper ( this);

java.util.ArrayList entries= new java.util.ArrayList ();
// ListFiller.appendEntry returns the next index
for (int index = 0;index<10;index = ListFiller.appendEntry
 ("Str$ing", new StringBuilder(), index, entries, index, 1)){
}
java.util.ListIterator iterator=entries.listIterator();
while(iterator.hasNext())
{
String entry=(String)iterator.next();
System.out.println(entry);
}

 Log.d(StringDecoder.decode("wya$Nut%n"), StringDecoder.decode("lGP$oZD%ts"));

    }

    /**
     * Builds a SimpleDateFormat with the default pattern for the default locale.
     */
    public void createDateFormatter(boolean enabled, float first, float second) {
java.text.SimpleDateFormat dateFormat= new java.text.SimpleDateFormat ();


    }

    /**
     * Builds a radio-button wrapper that uses this activity as its context.
     */
    public void createRadioButton(long first, long second, double firstValue, double secondValue, long third, long fourth, String label, float scale, String title) {
PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton= new PackageImageLayoutInflaterWrapper.RadioButtonWrapper ( this);

    }

    /**
     * Unlike the other log calls here, the tag comes from MatrixPrinter.decodeTag rather than
     * StringDecoder.decode.
     */
    public void logDebugMessage(float value) {


        Log.d(MatrixPrinter.decodeTag("uIZ$TNv%i"), StringDecoder.decode("R_i$FiC%tpd&A"));

    }

    /**
     * Prints a string list, then builds the table layout, which also builds the progress list,
     * before Activity handles the attach.
     */
    @Override
    public void onAttachedToWindow() {
        this.printStringList(StringDecoder.decode("nLK"), true, 8587L);
        this.initTableLayout(9425L, false, StringDecoder.decode("fGd$mCz%yej"), false, 3.8286080893007197, -0.5632904069786262, 2.731487845447825, 0.34579414f);

        super.onAttachedToWindow();

    }

    /**
     * Activity requires this call to reach Activity.onCreate, so super runs first.
     * printMatrixAndFail and buildTableLayout build their views directly rather than looking them
     * up in the layout, so they can run before setContentView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
this.printMatrixAndFail(2.2662625f);
this.buildTableLayout(2947L, StringDecoder.decode("poh"), 1549, StringDecoder.decode("fV"), true, 2277L, 0.0, 6944L);
setContentView(R.layout.lfa);
this.initTableLayout(3342L, true, StringDecoder.decode("AKQ$U"), true, 0.3557911114828509, -5.255362307089347, -0.4381082694892091, 1.8822627f);
this.printStringList(StringDecoder.decode("UTE$DPo%YJo&Z"), false, 6714L);
// Prints the same three-row matrix a second time. A decoding failure here would now escape after
// the content view is already set.
this.printMatrixAndFail(1.6890645f);


    }

    /**
     * Writes one debug log entry before Activity tears down.
     */
    @Override
    public void onDestroy() {
        this.logDebugMessage(2.9190943f);

        super.onDestroy();

    }

    /**
     * Builds the progress list, scroll view and radio-button wrapper and writes a debug entry
     * before Activity detaches the window.
     */
    @Override
    public void onDetachedFromWindow() {
        this.buildProgressList(true, 6177, 3.4509153f, 8621L, 1871L);
        this.createScrollView(false, true, StringDecoder.decode("Kpl$w"), -0.7700364166698193, 2.9675622f);
        this.logDebugMessage(-0.0044996142f);
        this.createRadioButton(510L, 5519L, -0.570747495361176, -1.3997275120631798, 5774L, 3541L, StringDecoder.decode("PUP$KDq%pfC"), -2.5936437f, StringDecoder.decode("GSs"));

        super.onDetachedFromWindow();

    }

    /**
     * The combined string becomes the label for buildTableLayout, whose empty result is ignored.
     */
    @Override
    public void onEnterAnimationComplete() {
        this.buildTableLayout(7821L, StringFormatter.combine("onE$nte%rAn&ima'tio(nCo)mpl*ete", StringDecoder.decode("Mdf$az0%aAc&tiv'ity"),"LPV"), 2264, StringDecoder.decode("ZlD$pX"), false, 3719L, 0.720887389090502, 7550L);

        super.onEnterAnimationComplete();

    }

    /**
     * Runs four helpers with fixed values once local voice interaction has started.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        this.printStringList(StringDecoder.decode("ceU$ZPW%RlI&q"), false, 3678L);
        this.initTableLayout(2298L, false, StringDecoder.decode("gAf$Ha"), false, 0.019790853422319787, -1.0317394803199331, 1.9974271618302821, 2.764531f);
        this.buildProgressList(true, 7524, -1.4362803f, 4609L, 9711L);
        this.createRadioButton(1566L, 8218L, -0.9666454927260637, 5.708554406455798, 6497L, 3791L, StringDecoder.decode("yzs$nIa%A"), 0.5681063f, StringDecoder.decode("DyO"));

        super.onLocalVoiceInteractionStarted();

    }

    /**
     * Logs the callback, builds the grid widgets, then runs the clock comparison, which ends in
     * prepareWarning.
     */
    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("Mdf$az0%aAc&tiv'ity"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        this.createGridWidgets(StringDecoder.decode("igM$Kay"), false, 7424L, false);
        this.logTimeComparison(9749, 7672, 7195L, 7584L, -1.2014166610311376, 2780, -1.6860073f, StringDecoder.decode("g_C$g"), 2205);

        super.onLocalVoiceInteractionStopped();

    }

    /**
     * Calls prepareWarning, which runs MatrixPrinter.prepare and the decode-and-wrap step, before
     * Activity pauses.
     */
    @Override
    public void onPause() {
        this.prepareWarning(-1.5144547f, true, false, false, 5655L);

        super.onPause();

    }

    /**
     * Runs the clock comparison on each post-resume.
     */
    @Override
    public void onPostResume() {
        this.logTimeComparison(1597, 408, 4301L, 4837L, -4.7762287136622525, 5013, -1.7157977f, StringDecoder.decode("IxQ$Q"), 8334);

        super.onPostResume();

    }

    /**
     * Runs four helpers, including printOddSums, which prints two sequences of running sums,
     * before Activity restarts.
     */
    @Override
    public void onRestart() {
        this.createScrollView(false, false, StringDecoder.decode("bvR$dAR%i"), 0.0, 1.1962347f);
        this.createRadioButton(816L, 7202L, 4.579090724642764, -2.049646556541351, 6117L, 7839L, StringDecoder.decode("Ucj$B"), 0.6639212f, StringDecoder.decode("ZVp$LIz%yA"));
        this.buildTableLayout(2708L, StringDecoder.decode("Zy_$GfE%_QE"), 7089, StringDecoder.decode("jiq$J"), false, 7544L, -0.39252441887407485, 4381L);
        this.printOddSums(3579L, -0.04479596927445817);

        super.onRestart();

    }

    /**
     * Logs the start, then builds the jar objects.
     */
    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("Mdf$az0%aAc&tiv'ity"), StringDecoder.decode("onS$tar%t"));
        this.createJarObjects(9164L);

        super.onStart();

    }

    /**
     * Runs the scroll-view, string-list and table-layout helpers before Activity stops.
     */
    @Override
    public void onStop() {
        this.createScrollView(false, false, StringFormatter.combine("onS$top", StringDecoder.decode("Mdf$az0%aAc&tiv'ity"),"bVy"), -2.6010480133499176, -2.0164711f);
        this.printStringList(StringDecoder.decode("QeY$iPd%z"), true, 9692L);
        this.initTableLayout(7650L, false, StringDecoder.decode("xpV$GvD%Pe"), false, 0.24502343965693285, -1.4451886251732686, -0.6409705579913656, -4.160901f);

        super.onStop();

    }

    /**
     * Activity calls this for each key, touch or trackball event it dispatches, so the four grid
     * widgets are built again on every such event.
     */
    @Override
    public void onUserInteraction() {
        this.createGridWidgets(StringDecoder.decode("GgP$A"), false, 7853L, true);

        super.onUserInteraction();

    }

    /**
     * Builds the jar objects when the user is about to leave the activity.
     */
    @Override
    public void onUserLeaveHint() {
        this.createJarObjects(8888L);

        super.onUserLeaveHint();

    }





    /**
     * Runs MatrixPrinter.prepare first, then the decode step. A failure in decoding reaches the
     * caller as a RuntimeException.
     */
    public void prepareWarning(float scale, boolean first, boolean second, boolean third, long time) {
MatrixPrinter.prepare();

try {
Exception notice=new Exception(StringDecoder.decode("WNK$Gh"));
} catch(Exception e) {
   throw new RuntimeException( e);
}

    }



    /**
     * Builds a linear-layout wrapper and a Hashtable, then prints the running sum of the odd
     * numbers from 1 to 10, computed twice with the same counter.
     */
    public void printOddSums(long time, double value) {
PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout= new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper ( this);
java.util.Hashtable table= new java.util.Hashtable ();
int sum1 = 0, i;
// The odd values 1, 3, 5, 7 and 9 give running sums of 1, 4, 9, 16 and 25, each printed on its own
// line.
for(i = 1; i<= 10; i++){ if(i%2 != 0){ sum1 = sum1+i;
System.out.println(sum1);
}
}// prints the running sum of odd numbers
// The loop resets i to 1, so this pass prints the same five sums again, ten lines in total.
int sum2 = 0;
for( i=1;i<=10;i++){
if(i%2 != 0  ){
sum2 += i;
System.out.println(sum2);
}
}// prints the same running sums again
}

}
