/*
 * Responds to Activity lifecycle events and to call, media and network callbacks by running fixed
 * sequences of helper methods with literal arguments. The helpers print small number tables and
 * string lists to System.out, write debug log lines whose tags and messages come from
 * StringDecoder.decode, and construct widgets, maps, dates and manifests in local variables.
 * Several helpers chain into others: setupStackView ends with printMatrix, triggerPreparation
 * calls prepareException, which calls applyDefaults, and printList finishes with prepareParams.
 * The class keeps no fields, so no state is shared between calls and the callbacks may arrive in
 * any order. Every framework override except onCreate runs its helpers first and calls super last.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Declares no fields, so each helper below works only on its own arguments and on objects it
 * creates locally.
 */
public class CallEventsActivity  extends Activity  implements EventCallback,  MediaEventListener,  NetworkEventListener{
 @Override
public void onAttachedToWindow(){
 // The same decoded tag is passed to each direct Log.d call in the lifecycle overrides, so their
 // entries share one tag.
 Log.d(StringDecoder.decode("Ald$tt2%cAc&tiv'ity"),StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
 setupStackView(-1.152504F,0.5537451521812107);
 printList(713,-3.1695805F,true,6340,4463);
 setupListViews(false,1597,-3.51596773486356);
 logClockDrift(6514L,7086L,-2.447058F,true,2941L,0.994018944258324);
 // super runs only after all four helpers have finished.
 super.onAttachedToWindow();
}
 @Override
public void onRemoteStreamReady(long A,int title,String userName,String id,int startTime,int B,boolean transaction,double C,double transactionDate){
 // triggerPreparation does nothing but call prepareException(4166L), so this line and the next
 // both run the prepareException and applyDefaults chain.
 triggerPreparation(true,true,0.763969936263153,-0.921731F,1606,3770L,true,StringDecoder.decode("xI_$F"),5155);
 prepareException(9049L);
}
 @Override
public void onBatchReceived(float eventValue,boolean condition,long leftTime,boolean varUint8,long maskSize,long L,int data,boolean version,String signature){
 triggerPreparation(true,false,4.750462696066432,-1.9506371F,4868,2765L,false,StringDecoder.decode("gke$GFM"),9006);
 // printGrid writes a 3-by-4 product table to System.out, so this event produces three lines of
 // standard output.
 printGrid(-5.425209360289241,4.139902072174154,false,0.0F,StringDecoder.decode("PJY$BqF%hF"),-7.121880459824217,StringDecoder.decode("CMA$enr"));
 prepareParams(-1.6026025F,966L,true,2.6742304569735027,4480L,StringDecoder.decode("rDU$fT"),StringDecoder.decode("Mwr"));
}
 @Override
public void onCallQualityChanged(int quality,double startTime,boolean mimeType,int level,float interval,float loopMinutes,long mimeTypeVal,int i,float literals){
 prepareException(9657L);
 printList(4974,-4.8103204F,false,3530,6947);
 printGrid(2.160619227923711,-1.6074674822567205,false,3.831829F,StringDecoder.decode("zsp$RIW%WiQ"),3.7379717203769665,StringDecoder.decode("SMg$tEt"));
 // setupStackView ends by calling printMatrix, so this line prints a second table after the one
 // printed by printGrid above.
 setupStackView(0.0F,-4.564974219658637);
}
 @Override
public void onCallEnded(){
 setupListViews(false,3077,2.3794201414213054);
 applyDefaults(7817L,-3.1956314881568644,true,-0.9857956073745773,5.1435547F,0.2288919460303379,-0.33633012366238335,4837);
 printList(1247,0.8573117F,false,8047,9185);
 logManifest(0.5751722183663267,-0.20331001F,0.39545143F,5.374095503323186,0.7589918720315096,3.471448061876103);
}
 @Override
public void onAudioRouteChanged(boolean transx,float internalVar,boolean isXY,long texVar){
 logSummary(StringDecoder.decode("bDT$p"),StringDecoder.decode("ZYQ$z"),StringDecoder.decode("VQw$qkx%_Fu&K"));
 setupControls(5613,0.049127388811780914);
 setupListViews(false,7793,1.0421952405306274);
}
 @Override
public void onParticipantJoined(String first,String second,int count,double ratio,float level,long start,long end,int code){
 setupDialogs(2.9179445890620603,-2.0451651100411166,false,6.248830315961489,2.190261F);
 logManifest(5.224235760651439,-2.1674697F,-1.9555882F,4.169072070946187,4.902440766562273,-0.22088399588053464);
 triggerPreparation(false,true,2.140121937398809,-0.4085951F,8786,2619L,false,StringDecoder.decode("yOl$UtP"),5465);
 prepareParams(-5.5273347F,134L,false,0.18861308150666733,2732L,StringDecoder.decode("tNC$R"),StringDecoder.decode("fzS$Xx"));
}
 @Override
public void onStatsReported(long timestamp,float width,float height,int count,boolean enabled,long duration,int code,boolean visible){
 prepareParams(-6.4482946F,3336L,false,-0.9067313829536443,261L,StringDecoder.decode("IQR$F"),StringDecoder.decode("pCz"));
 logManifest(4.6461592435997385,-6.911924F,-1.4604911F,-0.1321319527797793,2.120544727155723,0.3615233125667747);
}
 @Override
public void onNetworkQualityChanged(double ratio,boolean connected,int level,double latency,boolean stable){
 logSetup(-4.423092F,StringDecoder.decode("Jy"),1432L);
 printGrid(0.7843393160760204,-0.4555256094309089,true,-4.500207F,StringDecoder.decode("xXu$G_f%EOy&b"),3.3818832988466676,StringDecoder.decode("mYB$toM%LH"));
}
 @Override
public void onLocalVoiceInteractionStopped(){
 printGrid(8.585733336252307,-1.929399383571974,true,0.0F,StringDecoder.decode("Zud$BBN"),0.8375020124763104,StringDecoder.decode("ORu$_Au%K"));
 logClockDrift(5867L,7350L,-2.3303132F,true,4128L,0.0);
 setupControls(4726,-1.9526427320454083);
 triggerPreparation(true,false,4.162694889648815,-0.11284912F,476,8358L,false,StringDecoder.decode("oNn$vud%dAk&L"),6751);
 super.onLocalVoiceInteractionStopped();
}
 @Override
public void onEnterAnimationComplete(){
 // The caption argument is built by StringFormatter.format from a literal, the shared decoded tag
 // and a second literal.
 printGrid(-4.917754042849816,2.0158417936891038,false,-0.43621266F,StringFormatter.format("onE$nte%rAn&ima'tio(nCo)mpl*ete",StringDecoder.decode("Ald$tt2%cAc&tiv'ity"),"ebZ$jdO"),-5.152692464007737,StringDecoder.decode("ZxH$_Je%dGB"));
 applyDefaults(7617L,-0.9794631256020847,true,-6.456692109558153,0.0F,-1.4271285485476524,3.8858866430109056,2324);
 setupStackView(3.212853F,0.39653742300249095);
 super.onEnterAnimationComplete();
}
 @Override
public void onLocalVoiceInteractionStarted(){
 Log.d(StringDecoder.decode("Ald$tt2%cAc&tiv'ity"),StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
 setupStackView(5.0476933F,-5.350095972322758);
 logSummary(StringDecoder.decode("qEt$XMH%Jty&k"),StringDecoder.decode("Ere"),StringDecoder.decode("Bpv$Y_n%fTH&W"));
 super.onLocalVoiceInteractionStarted();
}
 @Override
public void onVideoTrackAdded(float alpha,String font,long priority,String header){
 logClockDrift(9494L,5415L,4.5886126F,false,-13L,-0.1685993037738296);
 setupListViews(false,5411,-3.333969298714732);
 triggerPreparation(false,false,6.345620023298532,5.2533026F,6902,7687L,true,StringDecoder.decode("qke$QGy"),4972);
 prepareParams(-2.088866F,5347L,true,5.079065916447724,8016L,StringDecoder.decode("OOI$rC_%gzk&f"),StringDecoder.decode("AFa$TU"));
}
 @Override
public void onStarted(){
 setupListViews(true,282,-3.0397922920838747);
 setupControls(7714,-3.8483284783153104);
 // printMatrix prints the same 3-by-4 table that printGrid prints.
 printMatrix(5832L,true,9399,-2.1393993F,6839L,false,true,-1.147623495436465);
 logSummary(StringDecoder.decode("kKz$b"),StringDecoder.decode("lTU"),StringDecoder.decode("leC$bwA%vNZ"));
}
 @Override
public void finishAfterTransition(){
 logSummary(StringFormatter.format("fin$ish%Aft&erT'ran(sit)ion",StringDecoder.decode("Ald$tt2%cAc&tiv'ity"),"fIA"),StringDecoder.decode("MWi$e"),StringDecoder.decode("M_I"));
 applyDefaults(6290L,-7.179371141905879,false,1.7964341250927456,4.5928373F,-1.367543907769026,0.0,3814);
 super.finishAfterTransition();
}
 @Override
public void onStatusChanged(int num,String barrierWhenString){
 logManifest(-0.4082994201186323,-3.433845F,0.0F,-0.4969633473977976,3.9085820017952106,2.8917775514638238);
 prepareException(401L);
}
 /**
  * Fills a 3-by-4 table whose cell [c][r] holds (c+1)*(r+1), passes each cell to
  * MatrixPrinter.printCell, and ends each of the three rows with a newline. For example, row c=2
  * holds 3, 6, 9 and 12. The seven Hashtable assignments each replace the previous empty table.
  */
 public void printMatrix(long bi,boolean C,int jj,float yyyy,long valueOffset,boolean dayOpacity,boolean month,double result){
 Hashtable<String,Integer> hashTable;
 hashTable=new Hashtable<String,Integer>();
 hashTable=new Hashtable<String,Integer>();
 hashTable=new Hashtable<String,Integer>();
 hashTable=new Hashtable<String,Integer>();
 hashTable=new Hashtable<String,Integer>();
 hashTable=new Hashtable<String,Integer>();
 hashTable=new Hashtable<String,Integer>();
 int[][] x = new int[3][4];
 for (int c=0; c<3 ; c++ ){
 for (int r=0; r<4 ; r++ ){
 x[c][r]=(c+1)*(r+1);
 // System.out is read again for each cell and passed to printCell together with a new
 // StringBuilder and a one-space string.
 PrintStream out=System.out;
 MatrixPrinter.printCell(new StringBuilder(), x[c][r], " ", out);
}
System.out.println();
}
}
 @Override
public void closeContextMenu(){
 logSetup(0.21396285F,StringFormatter.format("clo$seC%ont&ext'Men(u",StringDecoder.decode("Ald$tt2%cAc&tiv'ity"),"nAm$L"),3261L);
 setupStackView(1.9824626F,0.0);
 super.closeContextMenu();
}
 /**
  * Each call constructs a new GridView and a new ListView, both with this Activity as their
  * Context, plus an empty Hashtable. All of them are held only in locals.
  */
 public void setupListViews(boolean translucentStatusBar,int monthLabelHeight,double imageOpacity){
 GridView gridView=new GridView(this);
 ListView listView=new ListView(this);
 Hashtable<String,Integer> hashTable=new Hashtable<String,Integer>();
}
 /**
  * Whatever arguments it receives, the result is the single call prepareException(4166L).
  */
 public void triggerPreparation(boolean checked,boolean filterClass,double correctnessPercentage,float bVar,int selectMinute,long statusCode,boolean credentials,String type,int h){
 prepareException(4166L);
}
 /**
  * Reads the wall clock once and compares a second reading with it to pick one of three log lines.
  * The readings are equal when both fall in the same millisecond and the second is greater when a
  * millisecond boundary passed between them. It is smaller only if the system clock was set back
  * in between.
  */
 public void logClockDrift(long transactionPriority,long pID,float selectClient,boolean offsetY,long statusCode,double checked){
 Hashtable<String,String> hashTable=new Hashtable<String,String>();
 JarException jarException=new JarException();
 long startTime=System.currentTimeMillis();
 if ( System.currentTimeMillis() < startTime)
Log.d(StringDecoder.decode("KIQ$p"),StringDecoder.decode("rZS$X_C%dYu&nz"));
 else  if ( System.currentTimeMillis() == startTime)
Log.d(StringDecoder.decode("MLB$o"),StringDecoder.decode("ZhC$Qkp%uGV&TEz"));
 else Log.d(StringDecoder.decode("WyI"),StringDecoder.decode("qCA$Klk%vzZ&FUT'gC"));
}
 /**
  * The loop adds 1, 2, 3 and so on to sum and stops once sum reaches 5. After c=3 the sum is
  * 1+2+3=6, so 6 is printed on every call.
  */
 public void logSummary(String attachedToWindow,String timestamp1,String timestamp2){
 int sum=0;
 for (int c=1; c<=10 ; c++ ){
 sum+=c;
 if(sum>=5)break;
}
System.out.println(sum);
// Uses the same two-reading clock comparison as logClockDrift to choose one of three log lines.
long ts=System.currentTimeMillis();
 if ( System.currentTimeMillis() < ts)
Log.d(StringDecoder.decode("lVn$_Vo%brQ&vUT'J"),StringDecoder.decode("ZPC$Vnr%hWY&YZo"));
 else  if ( System.currentTimeMillis() == ts)
Log.d(StringDecoder.decode("gTO$lnb%r_G&fS"),StringDecoder.decode("jDT"));
 else Log.d(StringDecoder.decode("Yvu"),StringDecoder.decode("ZJy$ShM%UNR"));
// Written on every call, after whichever branch above ran.
Log.d(StringDecoder.decode("nEk$Baa%_bz&Q"),StringDecoder.decode("BkM$WeA%_Vj&W"));
}
 @Override
public void onIceCandidate(long priority,float mPosition,int endDate,int proto,int sharedPrefs,float m){
 setupStackView(-3.7027051F,-0.36304800186545805);
 printList(6377,0.63851655F,true,3894,6268);
 // The first argument is 0.0, but logManifest does not read its parameters, so this call behaves
 // like every other logManifest call.
 logManifest(0.0,0.0025949478F,-3.6355639F,-3.792393561357929,1.0684528525172128,-0.5332853677395432);
 logSummary(StringDecoder.decode("Nml"),StringDecoder.decode("qvJ$_M"),StringDecoder.decode("Zow$GSy%Zb"));
}
 @Override
public void onPause(){
 printGrid(-6.748236352214964,-3.45741649630689,false,8.389329F,StringDecoder.decode("iym$DNQ%g"),3.0021318262103787,StringDecoder.decode("oFz"));
 setupStackView(-7.307697F,-4.849679571269066);
 logSetup(4.853657F,StringDecoder.decode("HeF$jkI%_BH&J"),6346L);
 applyDefaults(5063L,-1.1285432073803088,true,-3.6628406236466358,-2.791917F,-1.2021958465723783,-0.09278298102830551,4658);
 super.onPause();
}
 @Override
public void onPostResume(){
 logSummary(StringFormatter.format("onP$ost%Res&ume",StringDecoder.decode("Ald$tt2%cAc&tiv'ity"),"hDy$gdK"),StringDecoder.decode("fqo"),StringDecoder.decode("Nly"));
 triggerPreparation(false,true,0.0,2.675007F,1740,6394L,true,StringDecoder.decode("ROm$R"),9359);
 printGrid(-5.14029995619118,-0.5946105859468745,true,0.0F,StringDecoder.decode("rHt"),-3.5179012042833513,StringDecoder.decode("e_a$r"));
 super.onPostResume();
}
 @Override
public void onCreate(Bundle savedInstance){
 super.onCreate(savedInstance);
 logSetup(0.6903193F,StringDecoder.decode("lF_$CVh%FXm"),5126L);
 prepareException(3500L);
 printGrid(2.4010266720537228,-0.1296857811046812,true,1.8156924F,StringDecoder.decode("nvf$dTE"),-2.9946913856461235,StringDecoder.decode("Cfz$Xkq%uJ"));
 logClockDrift(6776L,5997L,-0.16938233F,true,4862L,0.6864671081657572);
 // The layout is set only after the first four helper calls, so those helpers run before any
 // content view exists. The two calls below run after it is in place.
 setContentView(R.layout.laq);
 printGrid(3.9672335884965344,-0.050166596065329916,false,3.0258298F,StringDecoder.decode("TLf$RCk%zC"),-0.989014756219003,StringDecoder.decode("YkT"));
 setupDialogs(0.1280899511027972,-3.331506474696524,true,1.8446736844068052,4.0987945F);
}
 /**
  * Creates an EditTextWrapper bound to this Activity, runs a ten-step loop with an empty body, and
  * writes one debug line. Being private, it is reached only from onCreate, onPause,
  * onNetworkQualityChanged, closeContextMenu and onScreenShareChanged.
  */
 private void logSetup(float B,String string,long longitude){
 PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper;
 editTextWrapper=new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
 for (int k=0; k<10 ; k++ ){
}
Log.d(StringDecoder.decode("cRu$Hry%BgV&Hjq'A_C"),StringDecoder.decode("nLa$Wos%VgS&iKT'vQ"));
}
 /**
  * Builds a CheckBoxWrapper and a ProgressBarWrapper on this Activity, plus a Date holding the
  * current time. All three are held only in locals.
  */
 public void setupControls(int b,double yOffset){
 PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper;
 checkBoxWrapper=new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
 PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper;
 progressBarWrapper=new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
 Date date;
 date=new Date();
}
 @Override
public void postponeEnterTransition(){
 // The message argument comes from StringFormatter.format over a literal, the shared decoded tag
 // and another literal.
 prepareParams(3.04301F,89L,false,-2.019616300559032,9610L,StringFormatter.format("pos$tpo%neE&nte'rTr(ans)iti*on",StringDecoder.decode("Ald$tt2%cAc&tiv'ity"),"Beg$H_m%iho"),StringDecoder.decode("GwP$hPL%Gz"));
 super.postponeEnterTransition();
}
 @Override
public void onUserLeaveHint(){
 setupControls(1119,0.0);
 super.onUserLeaveHint();
}
 @Override
public void onMuteChanged(boolean varint){
 applyDefaults(4888L,7.107298788902151,false,4.356790791599933,1.2500288F,2.6776835564226715,2.4951906765026584,462);
 setupListViews(true,933,-1.7306208406570365);
}
 @Override
public void onUserInteraction(){
 Log.d(StringDecoder.decode("Ald$tt2%cAc&tiv'ity"),StringDecoder.decode("onU$ser%Int&era'cti(on"));
 setupDialogs(-1.998999253571047,-0.791801180973481,true,0.0,-1.4197233F);
 printList(4123,2.4412475F,true,1435,9380);
 // printMatrix and prepareException run here in sequence, so user interaction prints a table and
 // runs the applyDefaults chain before super.
 printMatrix(6278L,true,3431,0.07293427F,8304L,false,true,-4.2251012161832);
 prepareException(2933L);
 super.onUserInteraction();
}
 @Override
public void showLockTaskEscapeMessage(){
 logClockDrift(7572L,7270L,4.0776696F,true,3360L,3.5886274044499946);
 printMatrix(8244L,false,422,3.5559018F,9819L,true,true,0.3636104833528867);
 prepareException(5597L);
 super.showLockTaskEscapeMessage();
}
 @Override
public void startPostponedEnterTransition(){
 Log.d(StringDecoder.decode("Ald$tt2%cAc&tiv'ity"),StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
 setupDialogs(-3.7893752770131983,-3.454343959682173,false,3.781403574060524,5.1148524F);
 setupListViews(true,8910,-5.181431322628928);
 super.startPostponedEnterTransition();
}
 @Override
public void onCameraSwitched(long animationScale,int animationsEnabled,String writeToLog,float ex){
 setupControls(4621,-1.516959748021073);
}
 /**
  * Creates an empty HashMap of parameters for each call. Nothing is put into it.
  */
 public void prepareParams(float startValue,long ts,boolean tempx,double distanceThresh,long timeoutMillis,String msgID,String msg){
 HashMap<String,Object> parameters=new HashMap<String,Object>();
}
 @Override
public void onResume(){
 // onResume logs, runs the prepareException chain through triggerPreparation, and builds the
 // control wrappers, all before super.onResume.
 logSummary(StringFormatter.format("onR$esu%me",StringDecoder.decode("Ald$tt2%cAc&tiv'ity"),"lkz$Xy"),StringDecoder.decode("bHJ$_a"),StringDecoder.decode("RVg$ldQ"));
 triggerPreparation(false,true,2.916996615156099,-1.379942F,5925,5589L,true,StringDecoder.decode("HVo"),447);
 logManifest(-3.1002526909975243,8.005071F,1.88553F,2.203356640427924,-2.0056667274081006,3.8232268941455283);
 setupControls(3022,-3.1394382507836553);
 super.onResume();
}
 /**
  * The second Manifest assignment replaces the first. The method then writes one fixed debug line,
  * whatever arguments it receives.
  */
 public void logManifest(double wwwww,float cellSize,float maxClouds,double cloudsCount,double duration,double wW){
 Manifest manifest;
 manifest=new Manifest();
 manifest=new Manifest();
Log.d(StringDecoder.decode("Lxs$NDh%Yem&C"),StringDecoder.decode("p_L$Etc"));
}
 /**
  * Unusually, the counter i is advanced by the return value of ListFiller.addAndAdvance, which is
  * also given the list. The number of passes and the list's contents therefore depend on that
  * call. The elements are then printed one per line in ArrayList order, and prepareParams runs
  * last.
  */
 public void printList(int z,float rY,boolean segaSelected,int indexOffset,int topOffset){
 ArrayList<String> arrayList;
 arrayList=new ArrayList<String>();
 for (int i=0; i<10 ; i=ListFiller.addAndAdvance("Str$ing",new StringBuilder(),i,arrayList,i,1) ){
}
// Walks the list with an explicit Iterator rather than by index.
Iterator<String> iterator=arrayList.iterator();
 while (iterator.hasNext()){
  String str=iterator.next();
 System.out.println(str);
}
 prepareParams(3.7409797F,2613L,true,3.446901745816963,4101L,StringFormatter.format("Ugf$bnC",StringDecoder.decode("wBz$Oi"),"Bgg$vmi"),StringDecoder.decode("vle$If"));
}
 /**
  * Prints the same 3-by-4 table of (c+1)*(r+1) as printMatrix, for example row c=0 reads 1, 2, 3,
  * 4. It then counts idx from 0 up to 95 without further effect.
  */
 public void printGrid(double dvZ,double translateX,boolean masterKey,float caption_lines,String bodyBg,double effect,String yScale){
 int[][] x = new int[3][4];
 for (int c=0; c<3 ; c++ ){
 for (int r=0; r<4 ; r++ ){
 x[c][r]=(c+1)*(r+1);
 PrintStream out=System.out;
 MatrixPrinter.printCell(new StringBuilder(), x[c][r], " ", out);
}
System.out.println();
}
int idx=0;
 // The loop ends with idx at 95.
 while(idx<95){
 idx++;
}
}
 @Override
public void onScreenShareChanged(String dimension,double stem,double dob,String serialno,String method,long priority,double contact){
 printGrid(1.1281190245997705,-0.978470987204809,false,0.89387983F,StringDecoder.decode("oKT$CNb%J"),-0.8819696179501229,StringDecoder.decode("hEn"));
 logSetup(-1.662414F,StringDecoder.decode("PVy$lfG"),8558L);
 setupListViews(false,9354,-0.8337004202048264);
}
 /**
  * Constructs a JarException and a StackView on this Activity, logs one of three lines using the
  * same clock comparison as logClockDrift, then prints a table through printMatrix. Every
  * setupStackView call therefore adds three lines to standard output.
  */
 public void setupStackView(float status,double weight){
 JarException jarException;
 jarException=new JarException();
 StackView stackView;
 stackView=new StackView(this);
 long ts=System.currentTimeMillis();
 if ( System.currentTimeMillis() < ts)
Log.d(StringDecoder.decode("XWH"),StringDecoder.decode("QVw$EQn%wCh&SE"));
 else  if ( System.currentTimeMillis() == ts)
Log.d(StringDecoder.decode("hto$_xR%KL"),StringDecoder.decode("roG$OMx%Agy&F_Q'IPq"));
 else Log.d(StringDecoder.decode("RBV$uOZ%rL_&Umm'SH"),StringDecoder.decode("WEQ$tC"));
 // Runs after the log line, so the table always follows it in the output.
 printMatrix(6852L,true,1860,0.13945532F,7657L,false,true,1.3084883777057033);
}
 @Override
public void onStopped(){
 setupListViews(false,3191,2.7448424458940446);
}
/**
 * StringDecoder.decode and the Exception constructor both run inside the try. Any Exception raised
 * there is rethrown wrapped in a RuntimeException. Otherwise control continues to applyDefaults.
 */
private void prepareException(long timeoutMillis){
 try {
new Exception(StringDecoder.decode("IWc"));
} catch(Exception exception) {
throw new RuntimeException(exception);
}
// Reached whenever the try block completes normally. This is the last step of every
// triggerPreparation and prepareException path.
applyDefaults(8352L,1.4764509994971893,true,1.2315011207067526,-0.122914314F,0.4101602337339644,-1.6290718656998115,3795);
}
 /**
  * Has an empty body, so the prepareException chain ends here.
  */
 public void applyDefaults(long bi,double ratio,boolean multi,double quality,float radius,double Ms,double scaleSize,int insets){}
 /**
  * Constructs a Button with this Activity as Context, a Manifest, and a Date. The four further
  * Date assignments each replace the previous one with a fresh current-time Date.
  */
 public void setupDialogs(double dragPosY,double dragPosX,boolean iv,double lp,float pA){
 Button button;
 button=new Button(this);
 Manifest manifest;
 manifest=new Manifest();
 Date date;
 date=new Date();
 date=new Date();
 date=new Date();
 date=new Date();
}
}
