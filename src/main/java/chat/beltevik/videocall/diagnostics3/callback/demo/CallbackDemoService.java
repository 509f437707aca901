/*
 * An Android Service that implements three callback interfaces and sends each callback to a fixed
 * set of helper methods, passing constant arguments rather than the callback's own values. The
 * helpers construct widget wrappers and JDK objects with this service as context, write debug log
 * lines, compare the clock against a stored or fresh timestamp, and print running sums, stack and
 * list contents and a small product matrix to standard output. The class has no fields, so every
 * call works only on local state, and the helpers can run in any order. onBind returns null, so
 * clients get no binder when they try to bind.
 */
package chat.beltevik.videocall.diagnostics3.callback.demo;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class  CallbackDemoService extends Service implements MetricsListener,TaskCallback,EventHandler{ 
public void buildEditTextRow(int count){ 
new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
new ScrollView(this);
// Both log strings come from StringDecoder.decode at call time; the literals are never logged as
// written.
String tag=StringDecoder.decode("GzZ$bDG%INv&QdE'o");
String msg=StringDecoder.decode("mzO$LFe%PEU&D");
Log.d(tag,msg);
// This call runs after the eight EditTextWrapper instances and the ScrollView are built; if it
// ends in an exception, the second log line below is skipped.
logRadioAndThrow();
Log.d(StringDecoder.decode("tWa$rrX%BlG&qg"),StringDecoder.decode("bqx$U"));
}
public void logTimeCheck(){ 
// The threshold is fetched through StackFiller.fetchLong, using a key that StringFormatter
// assembles from a decoded string and a literal; the three branches then log whether the current
// time is before, equal to or after it.
long threshold=StackFiller.fetchLong("UWu$xuE",StringFormatter.format("RFZ$_Nc%WNr&u",StringDecoder.decode("QeY$zyk%etG&wTB'bv"),"Vra$lZU%BFa&Lo"));
// Each comparison reads the clock again, so the first test and the else-if test may see different
// instants.
if(System.currentTimeMillis() < threshold){
Log.d(StringDecoder.decode("JvL$C"),StringDecoder.decode("NIy$kCP%jUJ&oeL"));
}else if(System.currentTimeMillis() == threshold){
Log.d(StringDecoder.decode("pOw$StE"),StringDecoder.decode("rFR$yGC%PvB&LfN'B"));
}else{
Log.d(StringDecoder.decode("aYm"),StringDecoder.decode("vwE$KMq%Ru"));
}
}
/**
 * Like the other overridden callbacks, this handler passes fixed constants to its helpers instead
 * of forwarding factor, flag, text or enabled.
 */
@Override public void onTaskRetry(float factor,boolean flag,String text,boolean enabled){ 
initEditText(StringDecoder.decode("Tvi$wcz%_BO&Y"),2645L,false,322,1836L,false,2.1675005f);
printListAndMatrix();
initStackView(8351,5194L,9189);
initProgressBar(StringDecoder.decode("OYO$zce%meJ"),5.170208f,1396,StringDecoder.decode("mPG$A"),6030L,2.3805905934251674);
}
@Override public void onSampleStop(long start,String text,long end,float factor,float scale,int count,boolean flag){ 
initTextView(7119,1.952681757177499,8637,-0.21912459497976122,-0.04334879f,false,StringDecoder.decode("IOs$K"),1540,true);
initEditText(StringDecoder.decode("fnR$AIl"),1598L,false,9879,68L,true,2.671472f);
}
/**
 * Builds one TextViewWrapper with this service as its Context and returns without using the
 * arguments.
 */
public void initTextView(int count,double value,int limit,double ratio,float factor,boolean flag,String text,int index,boolean enabled){ 
new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
}
public void logTextTable(String text,long time,float factor,String label,boolean flag,String suffix){ 
new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
new Hashtable<>();
}
/**
 * Runs logRadioAndThrow first, so the stack printing and timestamp logging after it only happen if
 * that call returns normally.
 */
@Override public void onTaskEnd(long start,long end){ 
logRadioAndThrow();
printOddSumAndStack(1723,StringDecoder.decode("Ydg$XMt%hJN&Q"),-6.442073349980169);
logTimeStamps(true,false,StringDecoder.decode("GKF$qyb"));
}
public void initListView(boolean flag,int count,double value,float factor,long time,double ratio,long delay,double scale,boolean enabled){ 
new ListView(this);
new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
new TableLayout(this);
String tag=StringFormatter.format("vAC$Awy%yhh&pxv'jv",StringDecoder.decode("WUy$vCb%CLT"),"MF_$nmi%KTY&Mx");
String msg=StringDecoder.decode("Ibs$E");
Log.d(tag,msg);
}
public void initStackView(int count,long time,int limit){ 
new StackView(this);
new Manifest();
new DecimalFormat();
new DecimalFormat();
new DecimalFormat();
new DecimalFormat();
}
@Override public void onSampleStart(int count,float factor,double value,String text,String label,float scale){ 
initStackView(5390,8262L,7850);
initTextView(9896,-1.74766731527758,9387,-0.38450943535943904,-5.91219f,true,StringDecoder.decode("qsX$w"),827,false);
}
/**
 * Prints three sequences in turn: running sums of the odd numbers up to 10, the strings pushed
 * onto a stack, then the strings added to a list.
 */
public void printOddSumAndStack(int count,String text,double value){ 
new JarException();
int counter=0;
int oddSum=0;
// Only 1, 3, 5, 7 and 9 pass the odd test, so the printed running totals are 1, 4, 9, 16 and 25.
for(int i=1;i<=10;i++){
if(i%2 != 0){
oddSum+=i;
System.out.println(oddSum);
}
}
Stack stack=new Stack<>();
// StackFiller.pushNext both pushes an element and returns the next index, so the empty-bodied loop
// ends once that returned value reaches 10.
for(int i=0;i<10;i=StackFiller.pushNext("Str$ing",new StringBuilder(),i,stack,i,1)){}
while(!stack.isEmpty()) System.out.println((String)stack.pop());
ArrayList list=new ArrayList<>();
// ListFiller.addNext plays the same role for the list, appending and returning the next index; the
// iterator then prints the elements in insertion order.
for(int i=0;i<10;i=ListFiller.addNext("Str$ing",new StringBuilder(),i,list,i,1)){}
Iterator it=list.iterator();
while(it.hasNext()) System.out.println((String)it.next());
for(;counter<96;counter++){}
}
public void printSumAndMatrix(long time,boolean flag,double value,boolean enabled,String text,int count,String label){ 
new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
new Manifest();
new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
// The sum grows 1, 3, 6 and stops at the first value of at least 5, so 6 is printed.
int sum=0;
for(int i=1;i<=10;i++){
sum+=i;
if(sum>=5) break;
}
System.out.println(sum);
String tag=StringDecoder.decode("jHe$FMh%ZEY");
String msg=StringDecoder.decode("zuI$cta%v");
Log.d(tag, msg);
// Each cell holds (row+1)*(column+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; appendCell writes
// a cell followed by the space separator, and println ends each row.
int[][] mat=new int[3][4];
for(int i=0;i<3;i++){
for(int j=0;j<4;j++){
mat[i][j]=(i+1)*(j+1);
MatrixPrinter.appendCell(new StringBuilder(), mat[i][j], " ", System.out);
}
System.out.println();
}
}
/**
 * Does the list printing and matrix printing of the methods above without the stack step, with a
 * formatted log tag logged between the two.
 */
public void printListAndMatrix(){ 
ArrayList list=new ArrayList<>();
for(int i=0;i<10;i=ListFiller.addNext("Str$ing",new StringBuilder(),i,list,i,1)){}
Iterator it=list.iterator();
while(it.hasNext()) System.out.println((String)it.next());
String tag=StringFormatter.format("LXj$Tke%KF",StringDecoder.decode("QGt$AgW%jTp"),"nvy$ELl%CUq&_Ae'KF");
String msg=StringDecoder.decode("ycL$QcJ%XDv&PNd'baF");
Log.d(tag, msg);
int[][] mat=new int[3][4];
for(int i=0;i<3;i++){
for(int j=0;j<4;j++){
mat[i][j]=(i+1)*(j+1);
MatrixPrinter.appendCell(new StringBuilder(), mat[i][j], " ", System.out);
}
System.out.println();
}
}
@Override public void onTaskSkip(long time,int count,int limit,double value,int index,float factor,int offset,double ratio){ 
logTimeCheck();
initImageStack(9587L,4984);
}
@Override public void onSampleUpdate(long time,String text,int count){ 
logTimeStamps(false,false,StringDecoder.decode("WPC$VYA"));
initTextView(6691,-3.0368666889778355,2746,0.3738908337328861,2.898513f,true,StringDecoder.decode("UUz$TWC"),3273,true);
}
public void initProgressBar(String text,float factor,int count,String label,long time,double value){ 
new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
new DecimalFormat();
String logTag=StringFormatter.format("qht$cYe%Mle&ZtH'lP",StringDecoder.decode("BQY$DDR%wXt&pcF'BYS"),"eto$No");
String logMsg=StringDecoder.decode("TuD$Jxe%m");
Log.d(logTag, logMsg);
}
/**
 * Builds an ImageViewWrapper and a Manifest, then fills and drains a stack exactly as
 * printOddSumAndStack does.
 */
public void initImageStack(long time,int count){ 
new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
new Manifest();
Stack stack=new Stack<>();
for(int i=0;i<10;i=StackFiller.pushNext("Str$ing",new StringBuilder(),i,stack,i,1)){}
while(!stack.isEmpty()) System.out.println((String)stack.pop());
}
public void logTimeStamps(boolean flag,boolean enabled,String text){ 
new ArrayList<>();
new ArrayList<>();
new ArrayList<>();
new ArrayList<>();
new ArrayList<>();
new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
new DecimalFormat();
new DecimalFormat();
new DecimalFormat();
new DecimalFormat();
new DecimalFormat();
new DecimalFormat();
new DecimalFormat();
new SimpleDateFormat();
// Each timestamp is read just before its comparisons, so the "before" branch needs the clock to go
// backwards; the equal branch covers a call finishing in the same millisecond, and later reads
// fall to else.
long firstTime=System.currentTimeMillis();
if(System.currentTimeMillis() < firstTime){
Log.d(StringDecoder.decode("sND$SIm%ksO"),StringDecoder.decode("R_C$RKx%Gf"));
}else if(System.currentTimeMillis() == firstTime){
Log.d(StringDecoder.decode("T_x$ddv%Qi"),StringDecoder.decode("BbI$wgL%SbF&_s"));
}else{
Log.d(StringDecoder.decode("Q_Q$kaB%Cu"),StringDecoder.decode("CtN"));
}
long secondTime=System.currentTimeMillis();
if(System.currentTimeMillis() < secondTime){
Log.d(StringDecoder.decode("Lhh$fh_%gly&Qs"),StringDecoder.decode("bcE$vPM%Hbm&OWB'Kj"));
}else if(System.currentTimeMillis() == secondTime){
Log.d(StringDecoder.decode("p_Q$ISj%Glg&QlY'EMh"),StringDecoder.decode("ZpR$a"));
}else{
Log.d(StringDecoder.decode("vCP$pfz%PHY&xJn'x"),StringDecoder.decode("rix"));
}
}
@Override public void onChannelOpen(float factor,int count){ 
buildGridReport(-4.7743955f,false,false,8424L,-3.7699910286777945);
}
@Override public void onEventClear(boolean flag){ 
printOddSumAndStack(6337,StringDecoder.decode("vb_$rIP%zor&q"),4.96242254810432);
logTextTable(StringDecoder.decode("KGr$eXa%FG"),4975L,0.76865727f,StringDecoder.decode("rgi"),false,StringDecoder.decode("oHe"));
}
@Override public void onTaskFail(int count,int limit,double value){ 
logTimeStamps(true,false,StringDecoder.decode("Bct$LYm%dS"));
initEditText(StringDecoder.decode("a_b$Y"),8211L,true,4852,4824L,false,-2.421163f);
}
@Override public void onSampleReset(float factor){ 
initListView(false,3755,-2.1133493632883926,-5.162373f,548L,-4.608525457731326,7824L,0.04130531196425791,true);
initProgressBar(StringDecoder.decode("pPU$gvq%Dm"),0.0f,6945,StringDecoder.decode("Emm$WmK%sz"),4731L,-0.20492859301582567);
}
@Override public void onEventFire(long time,boolean flag,int count){ 
initImageStack(4083L,9591);
printSumAndMatrix(3811L,true,-0.20563848569584198,false,StringDecoder.decode("c_G$lc"),8036,StringDecoder.decode("tXi$xZF%em"));
printOddSumAndStack(4846,StringDecoder.decode("tGZ"),0.0);
}
@Override public void onSampleFlush(long time,boolean flag,String text,int count,int limit,boolean enabled,boolean visible,int index){ 
initStackView(478,7046L,602);
buildEditTextRow(554);
initListView(true,2321,-0.9595651654842166,-1.5330436f,2637L,0.8308352651772488,8651L,-0.3565617073289551,true);
}
@Override public void onTaskCheck(double value,boolean flag,long time,double ratio){ 
logTimeCheck();
initStackView(1971,6491L,3859);
}
@Override public void onEventReset(){ 
logTimeStamps(true,false,StringDecoder.decode("YWB$Ety%i"));
logRadioAndThrow();
}
public void initEditText(String text,long time,boolean flag,int count,long delay,boolean enabled,float factor){ 
new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
SimpleDateFormat format=new SimpleDateFormat();
}
/**
 * The catch wraps any Exception raised in the try block in an unchecked RuntimeException, so
 * callers such as onTaskEnd and onEventReset need no throws clause.
 */
public void logRadioAndThrow(){ 
new JarException();
new JarException();
new JarException();
new JarException();
new ArrayList<>();
new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
try{
new Exception(StringDecoder.decode("dcc$BRO%ltC"));
}catch(Exception error){
throw new RuntimeException(error);
}
}
public CallbackDemoService(){ 
}
@Override public void onChannelClose(boolean flag,String text,float factor,int count,float scale,int limit,long time){ 
initListView(false,1665,1.999346546664931,3.1820526f,1446L,-1.4812207909903283,2429L,3.8137504817887766,false);
}
/**
 * Returns a new, empty StringBuilder; the objects built before it are not added to the result.
 */
public StringBuilder buildGridReport(float factor,boolean flag,boolean enabled,long time,double value){ 
new Manifest();
new GridView(this);
new Hashtable<>();
new Hashtable<>();
return new StringBuilder();
}
/**
 * Returning null tells Android this service offers no binding interface.
 */
@Override public IBinder onBind(Intent intent){ 
return null;
}
}
