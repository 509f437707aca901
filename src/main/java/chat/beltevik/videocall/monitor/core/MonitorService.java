/*
 * A bound-less Android service that receives media, session and sensor callbacks and, for each
 * one, ignores the arguments it is given and calls helper methods with fixed literal values. The
 * helpers construct Android views with the service as their Context, create formatter, thread,
 * manifest and exception objects, print running sums of odd numbers or a small multiplication grid
 * to standard output, and write debug log lines whose tag and text come from StringDecoder. The
 * class has no fields, so no state passes between callbacks, and no call order is required. Each
 * callback's work is therefore the same on every invocation.
 */
package chat.beltevik.videocall.monitor.core;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MonitorService extends Service
        implements MediaEventListener, SessionCallback, SensorCallback {

    /**
     * Every argument is ignored. The method builds an exception object, an untyped list and a
     * progress bar wrapper, keeps none of them, and writes one debug log line with a decoded tag
     * and message.
     */
    private void logStartup(int a,float b,String c,long d,long e,boolean f,String g,String h){
        JarException ex=new JarException();
        ArrayList list=new ArrayList<>();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper wrapper=new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Log.d(StringDecoder.decode("AkF$blz%Eck&Dpi'KjW"),StringDecoder.decode("VC"));
    }

    /**
     * Every argument is ignored. The method creates a text view wrapper tied to this service's
     * Context and logs one debug line. Despite the name, no toast is shown.
     */
    public void showStatusToast(boolean a,float b,float c,int d,String e){
        PackageImageLayoutInflaterWrapper.TextViewWrapper wrapper=new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Log.d(StringDecoder.decode("lCX$fKp%L"),StringDecoder.decode("Lsg$hQa%qxk&bJw'QKj"));
    }

    public MonitorService() {}

    /**
     * Returning null means a client calling bindService receives no IBinder from this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * This callback and the ones after it follow the same pattern: the incoming values are
     * discarded and each helper receives hard-coded constants. Changing a callback's signature
     * therefore does not affect what it does.
     */
    @Override
    public void onProgressReport(float a,String b,String c,boolean d,float e) {
        printOddSums(8089,StringDecoder.decode("fot$QM_%xtQ"),-0.48494474534582854,2450,4249);
        logTimeCheck(0.9631064f,-1.7004249f,1.4939883f,-3.0535073565739825);

        createFormatter(-1.310916244969965,true,StringDecoder.decode("qPu$YOZ%y"),3352,true,0.6616529f,false,-4.219849842854159,StringDecoder.decode("hdz$f"));
    }

    @Override
    public void onQualityChange(float a, long b, float c, String d, long e, boolean f) {
        createWorkerThread(6281,8498);
        printOddSums(3504,StringDecoder.decode("lFi$avt%s"),0.0,7605,7467);
        // The returned formatter is stored locally and then dropped when the method returns.
        SimpleDateFormat formatter=createFormatter(0.1406215884017329,false,StringDecoder.decode("GAM"),5116,true,0.0f,false,0.8668047960501916,StringDecoder.decode("xmt$hEh%qt"));
    }

    @Override
    public void onBufferUpdate(float a, int b, double c, long d, String e) {
        prepareViews(true,StringDecoder.decode("QW_$iXP"),StringDecoder.decode("UhV$fJh"),StringDecoder.decode("rV"),StringDecoder.decode("NrZ$nTq%b"),1478,9595,9345,1716);
    }

    @Override
    public void onMediaEvent(boolean a, long b, boolean c, double d, long e, String f) {
        // The four calls run in sequence on the calling thread. Any RuntimeException from a helper
        // stops the remaining calls.
        SimpleDateFormat format=createFormatter(3.5886145373983354,true,StringDecoder.decode("GVA$Z_X%N"),7618,false,-1.8450922f,false,-4.845330620102833,StringDecoder.decode("YMI$vA"));
        logStartup(8995,-0.95540285f,StringDecoder.decode("Lmp$ibg%_Vb&r"),9660,8325,false,StringDecoder.decode("QqG$gyx"),StringDecoder.decode("las$Sea%dw"));
        createWorkerThread(4810,4118);
        configureSink(StringDecoder.decode("tjc"),2779,StringDecoder.decode("kky$VOf%O_u"),-4.52696580415575,0.34362324448895953,StringDecoder.decode("mpZ$e"),StringDecoder.decode("Kw_$EBD%nOu"),6235,true);
    }

    @Override
    public void onFrameReady(long a, long b, boolean c, int d) {
        initEditors(1505,0.9768907484343039,-2.6267312f,0.8057345060872494,-81,3.764304183671647,1.853404859552669);
    }

    @Override
    public void onCompletion(long a, long b, long c, double d, double e, long f) {
        initEditors(4085,0.0,4.3752894f,0.0,3946,-1.0379025689059875,2.4275738027949494);
        logStartup(3813,0.43703824f,StringDecoder.decode("erS$I"),2804,3751,true,StringDecoder.decode("aCN$Sm"),StringDecoder.decode("SPa$ZWX%BV"));
        runSumAndLog(1090,4254,-0.81947076f,StringDecoder.decode("Lhk$qrn%ZP"),-1.9678138483252343);
    }

    @Override
    public void onErrorReport(String a, int b, float c) {
        buildLabel(StringDecoder.decode("Rfr$o"),StringDecoder.decode("ZWQ$GJd%ENd&R"),StringDecoder.decode("qBt$evZ%wcz&H"),404,1.1393738f,8030);
        logTimeCheck(6.0266485f,-0.2844106f,0.0f,3.5550588584812557);
        createWorkerThread(9435,7381);
    }

    @Override
    public void onRetry(long a, int b) {
        buildLabel(StringDecoder.decode("MgQ$Eh"),StringDecoder.decode("sG"),StringDecoder.decode("Det$w"),8782,1.4300501f,9516);
        initEditors(15,-3.030771996348147,-0.9920087f,0.29590208036109544,375,-6.8376445405486255,2.4396103385495427);
        showStatusToast(true,0.19306898f,-0.7452836f,4359,StringDecoder.decode("LdA$Pvx%G"));
        configureSink(StringDecoder.decode("IVr$QWV"),9647,StringDecoder.decode("pO"),2.901567127781697,2.3757476848227648,StringDecoder.decode("UJn$SAg"),StringDecoder.decode("OOz$UTo%u"),8598,false);
    }

    /**
     * The result depends only on the loop, never on the parameters. For i = 1, 3, 5, 7, 9 the
     * running total printed is 1, 4, 9, 16, 25. The returned builder comes from
     * StringFormatter.format.
     */
    private StringBuilder printOddSums(long a,String b,double c,int d,int e){
        int total=0;
        for(int i=1;i<=10;i++){
            if(i%2!=0){
                total+=i;
                System.out.println(total);
            }
        }
        // The first argument is passed as a literal while the second is decoded first, so the two
        // strings reach the formatter in different forms.
        return StringFormatter.format("vbx$VZh%PH",StringDecoder.decode("ZVk$miM%vOQ&HZk"));
    }

    @Override
    public void onSensorUpdate(float a, boolean b, long c) {
        processBatch(true,8191,-0.6788428f,true,8459,true,true,-1.0142752059689855,3.649284065125179);
        printMatrix(1263);
    }

    @Override
    public void onSessionUpdate(long a, long b) {
        initEditors(3603,1.473459611108056,2.8500357f,2.9408304242833174,5685,3.5178525570827768,-1.2021430944797022);
        logStartup(8640,-1.0727777f,StringDecoder.decode("Ku_$Dzc%rNR"),8904,5700,true,StringDecoder.decode("abZ$WAP%ujM"),StringDecoder.decode("TXq$nZZ%avc"));
    }

    @Override
    public void onStateChange(long a, String b, int c, float d, int e, long f, float g) {
        // Passing false as the last argument makes retryLayout call itself once more before
        // logging.
        retryLayout(false,6452,2091,-1.4918804f,3146,-1.9999150509372416,false);
        createWorkerThread(-55,8158);
        buildLabel(StringDecoder.decode("nzg$Byw%l"),StringDecoder.decode("qmO$ECC%kLL&u"),StringDecoder.decode("IBX$xh"),1420,-2.7747836f,4496);
        logStartup(5437,-2.0992424f,StringDecoder.decode("RYY"),8574,2563,false,StringDecoder.decode("SQj$xC"),StringDecoder.decode("TEU$OBQ%BfK&T"));
    }

    @Override
    public void onAudioEvent(boolean a, int b, String c, long d, String e) {
        initEditors(1366,-1.7855468575493605,-0.5007305f,0.07507374097845143,438,1.3236236933310799,-0.8905378074981813);
    }

    /**
     * All nine parameters are ignored. The result is a new SimpleDateFormat using the default
     * pattern and locale for the device, so each call returns a distinct instance.
     */
    public SimpleDateFormat createFormatter(double a,boolean b,String c,int d,boolean e,float f,boolean g,double h,String i){
        SimpleDateFormat formatter=new SimpleDateFormat();
        return formatter;
    }

    /**
     * The thread is created without a Runnable and is not started. If a caller starts it, run does
     * nothing and the thread ends at once. The Manifest is built and then discarded.
     */
    public Thread createWorkerThread(int a,long b){
        Manifest manifest=new Manifest();
        Thread worker=new Thread();
        return worker;
    }

    /**
     * The method runs prepareViews and then processBatch, so each call also prints the odd running
     * sums. It returns a new empty string, not a label built from its arguments.
     */
    public String buildLabel(String a,String b,String c,long d,float e,long f){
        ScrollView scroll=new ScrollView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper wrapper=new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        prepareViews(true,StringDecoder.decode("KwB$f"),StringDecoder.decode("mSB$m"),StringDecoder.decode("hn_$mVG"),StringDecoder.decode("wjq$JgX%B"),3458,3101,3344,5160);
        processBatch(true,8192,-0.370892f,false,2419,false,true,5.078470970292325,-3.1042414359214767);
        return new String();
    }

    /**
     * The only effect is constructing one edit-text wrapper with this service as its Context.
     */
    public void initEditors(int a,double b,float c,double d,long e,double f,double g){
        PackageImageLayoutInflaterWrapper.EditTextWrapper wrapper=new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    public void initList(float a){
        ListView list=new ListView(this);
    }

    /**
     * The recursion depth is bounded by the last parameter. A call with g false makes exactly one
     * nested call with g true, which does not recurse again. The outer call therefore logs after
     * the inner call has logged, giving two log lines in total.
     */
    public void retryLayout(boolean a,int b,int c,float d,long e,double f,boolean g){
        TableLayout table=new TableLayout(this);
        SeekBar seek=new SeekBar(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper wrapper=new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Date date=new Date();
        if(!g){
            retryLayout(false,5821,9497,-0.6806735f,656,1.4871558677210697,true);
        }
        Log.d(StringDecoder.decode("TLE$Mlj%x"),StringDecoder.decode("dTE$EXV%lhi"));
        // The exception is created but never thrown. The catch only runs if decoding the message
        // or constructing the exception itself throws, and it rethrows that exception wrapped in a
        // RuntimeException.
        try{
            new Exception(StringDecoder.decode("bu"));
        }catch(Exception e2){
            throw new RuntimeException(e2);
        }
    }

    /**
     * The body is empty, so every call returns immediately with no effect.
     */
    public void configureSink(String a,long b,String c,double d,double e,String f,String g,long h,boolean i){}

    @Override
    public void onLayoutChanged(double a,int b,float c,float d,String e,float f,long g){
        printOddSums(8166,StringDecoder.decode("vMT$qf_%H"),2.3477616904208434,608,3052);
        initEditors(4371,4.54817243235234,0.0f,-1.4418046241866875,6920,-1.834260593139808,0.14361872814669607);
    }

    /**
     * The while loop gives the same result as the for loop in printOddSums. i runs from 1 to 10,
     * and odd values are added, printing 1, 4, 9, 16, 25. The views and formatter created at the
     * start are never read.
     */
    public void runSumAndLog(int a,int b,float c,String d,double e){
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper check=new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        SimpleDateFormat format=new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.TextViewWrapper text=new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        int i=1;
        int total=0;
        try{
            new Exception(StringDecoder.decode("OCb$zKK%a"));
        }
        catch(Exception e2){throw new RuntimeException(e2);}
        while(i<=10){
            if(i%2!=0){
                total+=i;
                System.out.println(total);
            }
            i++;
        }
        Log.d(StringDecoder.decode("XN_$lEF%rCB&TFX"),StringDecoder.decode("iuT$Xzi%VPD&p"));
    }

    /**
     * The rows argument does not affect the output. The grid is always 3 rows by 4 columns, and
     * each cell holds (row+1)*(column+1). For example, the second row prints 2, 4, 6, 8 and the
     * last row prints 3, 6, 9, 12.
     */
    public void printMatrix(int rows){
        JarException ex=new JarException();
        Date date=new Date();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper check=new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper image=new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int[][] matrix = new int[3][4];
        for(int i=0;i<3;i++){
            int j;
            for(j=0;j<4;j++){
                matrix[i][j]=(i+1)*(j+1);
                // Each call passes a fresh StringBuilder, so MatrixPrinter keeps nothing between
                // cells. The newline after the inner loop ends each row.
                MatrixPrinter.printCell(new StringBuilder(),matrix[i][j]," ",System.out);
            }
            System.out.println();
        }
        try{
            new Exception(StringDecoder.decode("OiN$kK"));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * All arguments are ignored. The method only constructs a seek bar, a list and a table layout,
     * and lets each go when it returns.
     */
    public void prepareViews(boolean a,String b,String c,String d,String e,long f,int g,long h,int i){
        SeekBar seek=new SeekBar(this);
        ArrayList list=new ArrayList<>();
        TableLayout table=new TableLayout(this);
    }

    @Override
    public void onSummaryUpdate(String a,double b,double c){
        printOddSums(3604,StringDecoder.decode("Whg$zlp%S"),-4.997200459774776,8461,7199);
        createFormatter(1.1519669397465768,false,StringDecoder.decode("zgM$D"),7715,false,-0.88719606f,true,-1.5196516862484364,StringDecoder.decode("gzS$wyC%hwI"));
        processBatch(false,5658,-0.63912207f,true,1667,false,true,0.9045224285370459,2.7088881787439933);
    }

    /**
     * The loop counter is named i2 because the last parameter is already called i, and Java does
     * not allow a local variable to redeclare a parameter name. The printed sums are 1, 4, 9, 16,
     * 25, the same as the other odd-sum helpers.
     */
    public void processBatch(boolean a,long b,float c,boolean d,int e,boolean f,boolean g,double h,double i){
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper wrapper=new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        ListView list=new ListView(this);
        Manifest manifest=new Manifest();
        SimpleDateFormat format=new SimpleDateFormat();
        int sum=0;
        try{
            new Exception(StringDecoder.decode("gw"));
        }catch(Exception ex){
            throw new RuntimeException(ex);
        }
        for(int i2=1;i2<=10;i2++){
            if(i2%2!=0){
                sum+=i2;
                System.out.println(sum);
            }
        }
    }

    /**
     * Exactly one of three log lines is written, chosen by comparing the current time with the
     * value from StackFiller.getTimestamp. The clock is read separately for each comparison, so
     * the before and equal checks may see different times.
     */
    public void logTimeCheck(float a,float b,float c,double d){
        JarException ex=new JarException();
        Manifest manifest=new Manifest();
        long now=StackFiller.getTimestamp("NvB$Dwx%_qv&hz",StringDecoder.decode("GWc$TQ"));

        if(System.currentTimeMillis() < now){
            Log.d(StringDecoder.decode("tQ"),StringDecoder.decode("LpA$YWq"));
        }else if(System.currentTimeMillis()==now){
            Log.d(StringDecoder.decode("tBt$NsB%ivC&jky'e"),StringDecoder.decode("EwB$VCW%JCT&xQr"));
        }else{
            Log.d(StringDecoder.decode("PyH$WMT%uCU&vy"),StringDecoder.decode("vU_$vz"));
        }
    }

}
