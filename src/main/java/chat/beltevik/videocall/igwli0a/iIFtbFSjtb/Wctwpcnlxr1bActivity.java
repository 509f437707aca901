/*
 * An Android screen whose lifecycle and window callbacks each run a few local helper routines and
 * then hand off to the superclass. The helpers print small integer tables, running sums and odd
 * numbers to standard output and write debug log entries. Some of them branch on a second read of
 * the system clock. The class keeps no fields, so nothing carries from one callback to the next.
 * Every callback except onCreate calls its helpers before super, so a helper that throws stops the
 * superclass step from running.
 */
package chat.beltevik.videocall.igwli0a.iIFtbFSjtb;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import app.animation.TextJoiner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public  class  Wctwpcnlxr1bActivity  extends Activity {
  /**
   * Returns a new Thread that has not been started and has no Runnable, so even after start() its
   * run() would return at once; the arguments do not affect the result.
   */
  private Thread newWorkerThread (boolean flag , float sample , int levelB , int fromY , String channel , boolean levelC , int label ){
    ScrollView sr = new ScrollView(this);
    Date ts = new Date();
    LinearLayoutWrapper llw = new LinearLayoutWrapper(this);
    LinearLayoutWrapper llwrapperB = new LinearLayoutWrapper(this);
    DecimalFormat df = new DecimalFormat();
    Thread th = new Thread();
    return th;
  }
  /**
   * Each call returns a fresh plain Object, so two results never compare equal by identity.
   */
  private Object obtainPlaceholder (long position , double offset , String mode ){
    StackView sv = new StackView(this);
    DecimalFormat df = new DecimalFormat();
    Object dummyEngine = new Object();
    return dummyEngine;
  }
  public  void warmUp (float level ){
    obtainPlaceholder (4833, 3.2440776439114463, AppUtils.decode("tuu$t"));
  }
  @Override 
  public  void closeContextMenu (){
    printMatrix ();
    configureSeekBar (-7.393275061856083, 8323, true, 2.3906818946593065, 4.989618f, AppUtils.decode("IMv$k"), AppUtils.decode("LON$QhS%_Lz&w"), 3913);
    obtainPlaceholder (362, -6.004640607597418, AppUtils.decode("MqZ$TZZ"));
    dumpReport (4292, AppUtils.decode("D"), 5579, false);
    super.closeContextMenu ();
  }
  /**
   * Adds only the odd values of i from 1 to 10 and prints the running total after each one, giving
   * 1, 4, 9, 16, 25.
   */
  public  void logOddSum (float rawScore ){
    ListView list = new ListView(this);
    ArrayList<String> items = new ArrayList<>();
    ImageViewWrapper ivwrapper = new ImageViewWrapper(this);
    int total = 0;
    for (int i = 1 ; i <= 10 ; i ++ ) {
      if (i % 2 != 0) {
        total += i;
        System.out.println(total);
      }
    }
    Log.d(AppUtils.decode("mGv$kVj%QGw&vzu'KHC"), AppUtils.decode("taa$aKQ%Wrr&FC"));
  }
  public  void logTimeComparison (long epochMillis , double weight ){
    TextViewWrapper tv = new TextViewWrapper(this);
    TableLayout tabLayout = new TableLayout(this);
    EditTextWrapper etv = new EditTextWrapper(this);
    // The clock is read once here and again in each condition below, so exactly one of the three
    // log calls runs. The first runs only if the wall clock was set back between reads, the second
    // if both reads fall in the same millisecond, and the third otherwise.
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      Log.d(AppUtils.decode("HvE$HNN%Jku&Sc_'M"), AppUtils.decode("msI$UnA%n"));
    }
    else {
      if (System.currentTimeMillis() == now) {
        Log.d(AppUtils.decode("IM"), AppUtils.decode("wRZ$ToI%oey&Lic'PJq"));
      }
      else {
        Log.d(AppUtils.decode("Bew$rB_%na"), AppUtils.decode("fco"));
      }
    }
    initEditText (16, AppUtils.decode("Z_d$ZML%R"), -1.6981003f, -4.281744380098545, 3.554653138878649, 2.154587891513601);
    Log.d(AppUtils.decode("AXf"), AppUtils.decode("Qil$xwZ%KHd&vyc'qZu"));
  }
  public  void throwWrapped (float factor , float max , float modifier , double seed , float threshold , long checksum , boolean levelB , double levelC ){
    SimpleDateFormat sdf = new SimpleDateFormat();
    ScrollView sv = new ScrollView(this);
    // Building an Exception does not throw it. The catch therefore runs only if something inside
    // the try body throws, and it rethrows that failure as an unchecked RuntimeException that the
    // caller does not have to declare.
    try {
      Exception mainEx = new Exception(AppUtils.decode("Ilc$iuX%e"));
    }
    catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }
  @Override 
  public  void finishAfterTransition (){
    // If printMatrix or printDiagnostics throws, super.finishAfterTransition is skipped and the
    // transition is not finished.
    printMatrix ();
    printDiagnostics (-1.734916328512604);
    super.finishAfterTransition ();
  }
  public  void printMatrix (){
    RadioButtonWrapper rbwrapper = new RadioButtonWrapper(this);
    JarException jex = new JarException();
    Log.d(AppUtils.decode("Egs$Ybl%_yg&sck'_p"), AppUtils.decode("okh$olF%k"));
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      Log.d(AppUtils.decode("DaF$ix_%a"), AppUtils.decode("uB"));
    }
    else {
      if (System.currentTimeMillis() == now) {
        Log.d(AppUtils.decode("NDA$oZd"), AppUtils.decode("Vn"));
      }
      else {
        Log.d(AppUtils.decode("pts$_Ts%vA"), AppUtils.decode("UIX$dTm"));
      }
    }
    Log.d(AppUtils.decode("yDp$aJ"), AppUtils.decode("PHO$alV%DZy&Ogf'H"));
    // Cell [i][j] holds (i+1)*(j+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each
    // value goes to FieldFormatter.printValue with a space separator and System.out, and println
    // ends each row.
    int[][] grid = new int[3][4];
    for (int i = 0 ; i < 3 ; i ++ ){
      for (int j = 0 ; j < 4 ; j ++ ) {
        grid[i][j] = (i + 1) * (j + 1);
        FieldFormatter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
      }
      System.out.println();
    }
  }
  @Override 
  public  void onAttachedToWindow (){
    // Runs on every attach to a window, so this output repeats whenever the view is reattached.
    obtainPlaceholder (4040, -3.6057728835765794, TextJoiner.join("onA$tta%che&dTo'Win(dow", AppUtils.decode("Wct$wpc%nlx&r1b'Act(ivi)ty"), "Tn"));
    printDiagnostics (3.5398446693171);
    configureSeekBar (-0.958160845141945, 7599, false, 0.9394201920405401, -0.839712f, AppUtils.decode("fEo$deS%ei"), AppUtils.decode("pum$zsF%ehq"), 6941);
    logOddSum (-1.8589213f);
    super.onAttachedToWindow ();
  }
  @Override 
  public  void onCreate (Bundle savedInstanceState ){
    // super.onCreate must run before setContentView. printGrid then runs after the layout is in
    // place.
    super.onCreate (savedInstanceState);
    obtainPlaceholder (571, 0.09842715927657597, AppUtils.decode("FhE$stK%p"));
    setContentView (R.layout.pyaarkar_activity_wctwpcnlxr1b);
    printGrid (false, AppUtils.decode("hkY$Zoj%RBj"), 2888, 6682, 1725, false, AppUtils.decode("jRb$KOM%l"), true, false);
    warmUp (1.7147666f);
  }
  @Override 
  public  void onDetachedFromWindow (){
    dumpReport (2967, AppUtils.decode("fKH$wLO%p"), 474, true);
    logTimeComparison (7444, 3.1761051750426117);
    // throwWrapped runs before super.onDetachedFromWindow, so an exception from it would keep the
    // superclass detach step from running.
    throwWrapped (0f, 1.8698628f, -5.350773f, -4.251201885375135, 0f, 7183, false, 1.0313033856011047);
    super.onDetachedFromWindow ();
  }
  @Override 
  public  void onEnterAnimationComplete (){
    // printGrid calls throwWrapped itself, and this method calls throwWrapped again later. Either
    // call can therefore stop the sequence before super.onEnterAnimationComplete.
    printGrid (true, TextJoiner.join("onE$nte%rAn&ima'tio(nCo)mpl*ete", AppUtils.decode("Wct$wpc%nlx&r1b'Act(ivi)ty"), "LrW$fZd%os"), 5329, 9377, 5017, false, AppUtils.decode("P_t$ak"), true, false);
    logOddSum (1.9117188f);
    runChecks (1.4321721501366727, 0.62807655f, 4.498130413125558, -7.194264579641339, true);
    throwWrapped (-2.9854653f, -0.9805089f, -2.6964679f, 3.662153073626918, -0.45310253f, 7877, false, -2.1883857254963193);
    super.onEnterAnimationComplete ();
  }
  @Override 
  public  void onPause (){
    Log.d(AppUtils.decode("Wct$wpc%nlx&r1b'Act(ivi)ty"), AppUtils.decode("onP$aus%e"));
    logOddSum (7.341492f);
    super.onPause ();
  }
  @Override 
  public  void onPostResume (){
    logTimeComparison (9325, -0.00746194004341505);
    super.onPostResume ();
  }
  @Override 
  public  void onRestart (){
    Log.d(AppUtils.decode("Wct$wpc%nlx&r1b'Act(ivi)ty"), AppUtils.decode("onR$est%art"));
    logTimeComparison (8039, -2.659125669205343);
    super.onRestart ();
  }
  @Override 
  public  void onStop (){
    printMatrix ();
    super.onStop ();
  }
  @Override 
  public  void onUserInteraction (){
    logOddSum (-0.94690156f);
    super.onUserInteraction ();
  }
  @Override 
  public  void postponeEnterTransition (){
    // Helpers run before super.postponeEnterTransition, so the enter transition is postponed only
    // after all four have returned normally.
    initEditText (8242, TextJoiner.join("pos$tpo%neE&nte'rTr(ans)iti*on", AppUtils.decode("Wct$wpc%nlx&r1b'Act(ivi)ty"), "wsI$lFY%CL"), 0.51604867f, -1.9325769647739093, 3.6783686118642214, -0.4325385912013372);
    printMatrix ();
    logTimeComparison (4279, 4.461340173482596);
    runChecks (1.1416762038710384, -2.6181722f, 1.4101462492386614, 0.8193684143267954, true);
    super.postponeEnterTransition ();
  }
  public  void dumpReport (int levelA , String mode , long iterations , boolean forceB ){
    Manifest manifest = new Manifest();
    Manifest manifest2 = new Manifest();
    HashMap<String, Integer> map = new HashMap<String,Integer>();
    // Same 3-by-4 product table as printMatrix, printing the values 1 through 12 row by row.
    int[][] grid = new int[3][4];
    for (int i = 0 ; i < 3 ; i ++ ){
      for (int j = 0 ; j < 4 ; j ++ ) {
        grid[i][j] = (i + 1) * (j + 1);
        FieldFormatter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
      }
      System.out.println();
    }
    ArrayList<String> items = new ArrayList<>();
    // the helper adds an entry to items and returns the next index
    for (int i = 0 ; i < 10 ; i = ListLoopHelper.addAndNext("Str$ing", new StringBuilder(), i, items, i, 1)) {
    }
    for (String item : items) {
      System.out.println(item);
    }
    int total = 0;
    // The loop stops at the first running total of 5 or more. 1 gives 1, 2 gives 3 and 3 gives 6,
    // so it prints 6.
    for (int i = 1 ; i <= 10 ; i ++ ) {
      total += i;
      if (total >= 5) {
        break;
      }
    }
    System.out.println(total);
  }
  public  void printItemList (int levelA , long checksum , long counterB , long amount ){
    RelativeLayoutWrapper rlwrapper = new RelativeLayoutWrapper(this);
    Date ts = new Date();
    ArrayList<String> items = new ArrayList<>();
    // Fills items through the same helper-driven loop as dumpReport and prints each entry. It then
    // logs one of three messages based on a second clock read.
    for (int i = 0 ; i < 10 ; i = ListLoopHelper.addAndNext("Str$ing", new StringBuilder(), i, items, i, 1)) {
    }
    for (String item : items) {
      System.out.println(item);
    }
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      Log.d(AppUtils.decode("rbu$paS%n"), AppUtils.decode("EQR"));
    }
    else {
      if (System.currentTimeMillis() == now) {
        Log.d(AppUtils.decode("Oft$UCA%D"), AppUtils.decode("qUn$F"));
      }
      else {
        Log.d(AppUtils.decode("VxS$ApF%UW"), AppUtils.decode("fzl"));
      }
    }
  }
  @Override 
  public  void startPostponedEnterTransition (){
    printGrid (true, AppUtils.decode("zfE$Mmh%rce&v"), 2005, 7317, 7313, false, AppUtils.decode("BUe$Dix%Ew"), true, false);
    logTimeComparison (5855, -0.2942226798656231);
    // The returned Thread is not kept or started, so no background work begins here.
    newWorkerThread (false, 3.5051851f, 5125, 5236, AppUtils.decode("frN$nuy"), false, 7978);
    printMatrix ();
    super.startPostponedEnterTransition ();
  }
  @Override 
  public  void stopLocalVoiceInteraction (){
    Log.d(AppUtils.decode("Wct$wpc%nlx&r1b'Act(ivi)ty"), AppUtils.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
    logOddSum (0f);
    runChecks (-1.1298531723588057, 5.3318176f, -5.143158646876076, 0.24761955907314626, true);
    configureSeekBar (-4.296874124057216, 1748, false, 0.5671728625612946, 6.556846f, AppUtils.decode("yvm$ClJ%Oa"), AppUtils.decode("IZK$dri%xLU&I"), 1996);
    super.stopLocalVoiceInteraction ();
  }
  @Override 
  public  void stopLockTask (){
    Log.d(AppUtils.decode("Wct$wpc%nlx&r1b'Act(ivi)ty"), AppUtils.decode("sto$pLo%ckT&ask"));
    logTimeComparison (6857, 0.5036963392161887);
    // printItemList and dumpReport run before super.stopLockTask, and their output appears before
    // the task leaves lock mode.
    printItemList (2941, 7296, 3095, 1460);
    dumpReport (-61, AppUtils.decode("oR"), 6218, true);
    super.stopLockTask ();
  }
  public  void printGrid (boolean levelC , String alias , long total , long threshold , long value , boolean enabled , String label , boolean levelB , boolean isActive ){
    DecimalFormat df = new DecimalFormat();
    RadioButtonWrapper rbwrapper = new RadioButtonWrapper(this);
    // throwWrapped runs first, so if it throws, no grid row is printed.
    throwWrapped (-4.537182f, 0f, 1.9283019f, 3.7736133233399274, 3.9418538f, 3262, true, 0.6340319129179377);
    int[][] grid = new int[3][4];
    for (int i = 0 ; i < 3 ; i ++ ){
      for (int j = 0 ; j < 4 ; j ++ ) {
        grid[i][j] = (i + 1) * (j + 1);
        FieldFormatter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
      }
      System.out.println();
    }
  }
  public  void runChecks (double alpha , float focus , double ratio , double position , boolean roundedB ){
    HashMap<String, Integer> map = new HashMap<String,Integer>();
    CheckBoxWrapper cbw = new CheckBoxWrapper(this);
    CheckBoxWrapper cbwrapper = new CheckBoxWrapper(this);
    CheckBoxWrapper cbwrapper_v = new CheckBoxWrapper(this);
    int total = 0;
    // Same early-exit sum as dumpReport: totals go 1, 3, 6 and the loop stops at 6, which is
    // printed.
    for (int i = 1 ; i <= 10 ; i ++ ) {
      total += i;
      if (total >= 5) {
        break;
      }
    }
    System.out.println(total);
    // Each try block only builds an exception object. If the first one throws, the
    // RuntimeException leaves the method before the second is reached.
    try {
      Exception mainEx = new Exception(AppUtils.decode("NMZ$dkM%Qft&Zg"));
    }
    catch (Exception ex) {
      throw new RuntimeException (ex);
    }
    try {
      Exception mainEx = new Exception(AppUtils.decode("LTz$ufW%AOf&qHv'gU"));
    }
    catch (Exception ex) {
      throw new RuntimeException (ex);
    }
  }
  public  void printDiagnostics (double identifier ){
    DecimalFormat df = new DecimalFormat();
    int[][] grid = new int[3][4];
    for (int i = 0 ; i < 3 ; i ++ ){
      for (int j = 0 ; j < 4 ; j ++ ) {
        grid[i][j] = (i + 1) * (j + 1);
        FieldFormatter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
      }
      System.out.println();
    }
    // Three-way clock comparison as in logTimeComparison. It runs only after the whole product
    // table has been printed.
    long now = System.currentTimeMillis();
    if (System.currentTimeMillis() < now) {
      Log.d(AppUtils.decode("fv"), AppUtils.decode("yLd$WFV%iQk&qX"));
    }
    else {
      if (System.currentTimeMillis() == now) {
        Log.d(AppUtils.decode("fjE$Z"), AppUtils.decode("IDA$rmt%Kyk&U"));
      }
      else {
        Log.d(AppUtils.decode("elF$Wvw%bT"), AppUtils.decode("QyZ$RPO%Ncb"));
      }
    }
    int[] arr = {1, 2, 3, 4, 5};
    // Prints the odd entries of the fixed array, giving 1, 3 and 5 on separate lines.
    for (int i = 0 ; i < arr.length ; i ++ ) {
      if (arr[i] % 2 != 0) {
        System.out.println(arr[i]);
      }
    }
  }
  public  void initEditText (long stamp , String pathB , float alpha , double quantity , double subtotal , double chargeC ){
    EditTextWrapper eww = new EditTextWrapper(this);
  }
  public  void configureSeekBar (double volume , int countC , boolean isActiveB , double balance , float multiplier , String tokenC , String description , int counterD ){
    HashMap<String, Integer> map = new HashMap<String,Integer>();
    // The SeekBar takes this activity as its Context and is not added to the content view, so
    // nothing new appears on screen.
    SeekBar sb = new SeekBar(this);
  }
}
