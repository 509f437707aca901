/*
 * An Android Service with no fields whose public methods each build a few widget wrappers or JDK
 * objects with this service as context. They also log debug lines made from decoded strings, check
 * the current time, and print stack contents, list contents or a 3x4 product matrix to standard
 * output. Only two methods call others: reportTiming calls createDateFormat, and runMatrixReport
 * ends by calling logStartup. onBind returns null, so the service is started rather than bound.
 */
package chat.beltevik.videocall.diagnostics3.layout.demo;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import stack.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class  LayoutDemoService extends Service{ 
 /**
  * Fills a stack through StackFiller.pushNext, prints it in pop order, then returns a new
  * Properties object that holds none of the printed values.
  */
 private Properties dumpStackProperties(boolean flag,double value,int count,String text,long time,int limit,float factor){ 
for(int i=0;i<10;i++){ 
}
Stack stack=new Stack<>();
for(int i=0;i<10;i=StackFiller.pushNext("Str$ing",new StringBuilder(),i,stack,i,1)){}
while(!stack.isEmpty()) System.out.println((String)stack.pop());
return new Properties();
}
/**
 * Builds a RelativeLayoutWrapper as a side step and returns a SimpleDateFormat using the default
 * pattern for the default locale.
 */
private SimpleDateFormat createDateFormat(double value,float factor,long time,float scale){ 
new ArrayList<>();
new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
new ArrayList<>();
return new SimpleDateFormat();
}
public void noopTick(float factor,long time,boolean flag,long delay){ 
}
public void logStartup(){ 
new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
Log.d(StringDecoder.decode("QvR$sta%WXI&MQj'G"),StringDecoder.decode("rCd$bcD%pdm&C"));
for(int i=0;i<32;i++){}
Log.d(StringDecoder.decode("bnx$efB%p"),StringDecoder.decode("VAS$anM%aA"));
}
@Override public IBinder onBind(Intent intent){ 
return null;
}
/**
 * Prints the list built by ListFiller in insertion order, then calls createDateFormat for its side
 * effects before the three-way clock comparison.
 */
public void reportTiming(boolean flag,String text,long time,float factor,long delay,double value){ 
ArrayList list=new ArrayList<>();
for(int i=0;i<10;i=ListFiller.addNext("Str$ing",new StringBuilder(),i,list,i,1)){}
Iterator it=list.iterator();
while(it.hasNext()) System.out.println((String)it.next());
createDateFormat(-5.628513940817269,-0.3510216f,4198L,-0.65372264f);
long n=System.currentTimeMillis();
// The clock is read again for each test after n is captured, so the "before" branch needs a
// backwards clock step; the two later branches separate same-millisecond calls from later ones.
if(System.currentTimeMillis() < n){
Log.d(StringDecoder.decode("aZD$GGV%Onu&xvC"),StringDecoder.decode("aIU$vGI%dKg&bi"));
}else if(System.currentTimeMillis() == n){
Log.d(StringDecoder.decode("GQx$TRy"),StringDecoder.decode("G_M$uA_%xwB&OPg'k"));
}else{
Log.d(StringDecoder.decode("fCi$d_O%okM&Ad"),StringDecoder.decode("oCw$nqT%Bt"));
}
}
public void initCheckBox(float factor,float scale,String text,float ratio,boolean flag,boolean enabled){ 
new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
}
public void initManifest(int count,boolean flag,int limit,String text,float factor){ 
Manifest man=new Manifest();
}
public void initTableLayout(int count,boolean flag,boolean visible,boolean enabled,int index,double value,int limit){ 
new TableLayout(this);
new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
}
/**
 * Prints the same 3x4 matrix as runMatrixReport, with cell (i, j) equal to (i+1)*(j+1), so the
 * last row reads 3 6 9 12; the log line comes after the matrix.
 */
public void printMatrix(float factor,double value,int count,String text,String label,int index,float scale,int limit,double ratio){ 
new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
new DecimalFormat();
new TableLayout(this);
for(int i=0;i<43;i++){}
int[][] mat=new int[3][4];
for(int i=0;i<3;i++){
for(int j=0;j<4;j++){
mat[i][j]=(i+1)*(j+1);
MatrixPrinter.appendCell(new StringBuilder(), mat[i][j], " ", System.out);
}
System.out.println();
}
Log.d(StringDecoder.decode("tkm$Ctm"),StringDecoder.decode("YLy$nFj"));
}
/**
 * Does the clock comparison before the stack work, so its log line always appears before the
 * popped strings.
 */
public void checkTimeOrder(String text,int count,long start,long end,int index,float factor,double value){ 
new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
new TableLayout(this);
long now=System.currentTimeMillis();
if(System.currentTimeMillis() < now){
Log.d(StringDecoder.decode("nks"),StringDecoder.decode("RWT$yXp%V_k&XE"));
}else if(System.currentTimeMillis() == now){
Log.d(StringDecoder.decode("ENf$_XM"),StringDecoder.decode("JLQ$tsr"));
}else{
Log.d(StringDecoder.decode("gxr$_hs%uZR"),StringDecoder.decode("kVu$Etu%Kjr"));
}
Stack stack=new Stack<>();
for(int i=0;i<10;i=StackFiller.pushNext("Str$ing",new StringBuilder(),i,stack,i,1)){}
while(!stack.isEmpty()) System.out.println((String)stack.pop());
}
public void runMatrixReport(boolean flag,String text,long time,float factor){ 
new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
int[][] mat=new int[3][4];
for(int i=0;i<3;i++){
for(int j=0;j<4;j++){
mat[i][j]=(i+1)*(j+1);
MatrixPrinter.appendCell(new StringBuilder(),mat[i][j]," ",System.out);
}
System.out.println();
}
logStartup();
}
/**
 * Any Exception in the try block comes back as a RuntimeException, and in that case the matrix
 * below is not printed.
 */
public void printMatrixChecked(boolean flag,float factor,float scale,int count){ 
new JarException();
new Date();
new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
Stack stack=new Stack<>();
for(int i=0;i<10;i=StackFiller.pushNext("Str$ing",new StringBuilder(),i,stack,i,1)){}
while(!stack.isEmpty()) System.out.println((String)stack.pop());
try{
new Exception(StringDecoder.decode("Jfa$wt"));
}catch(Exception error){
throw new RuntimeException(error);
}
int[][] mat=new int[3][4];
for(int i=0;i<3;i++){
for(int j=0;j<4;j++){
mat[i][j]=(i+1)*(j+1);
MatrixPrinter.appendCell(new StringBuilder(),mat[i][j]," ",System.out);
}
System.out.println();
}
}
/**
 * Delegates entirely to StackFiller.loadProperties, whose second argument is decoded at call time.
 */
public Properties readProperties(String text,int count,int limit,boolean flag){ 
return StackFiller.loadProperties("ErE",StringDecoder.decode("Ahf$E_O%Eco&AV"));
}
public void drainStackOrThrow(float factor){ 
// The stack comes from StackFactory.create with a name built from a new StackFiller stack, so it
// may already hold elements; popping prints those along with the ten pushed here, each cast to
// String.
Stack stack=StackFactory.create("GYV$ssg%d",StringFormatter.format("ccC$Kz",StackFiller.createStack("nxR$Huh%q"),"VJy$V"));
for(int i=0;i<10;i=StackFiller.pushNext("Str$ing",new StringBuilder(),i,stack,i,1)){}
while(!stack.isEmpty()) System.out.println((String)stack.pop());
try{
new Exception(StringDecoder.decode("HkY$oOC%tVS&m"));
}catch(Exception error){
throw new RuntimeException(error);
}
}
public void logFormats(long start,long end,double value,long delay,boolean flag){ 
new HashMap<>();
new DecimalFormat();
Log.d(StringDecoder.decode("rNh$hYh%BIt&lGg'k"),StringDecoder.decode("Vpb$Zhh%kkF&cDI"));
}
public LayoutDemoService(){ 
}
}
