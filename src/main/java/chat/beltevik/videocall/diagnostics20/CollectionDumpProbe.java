/*
 * Fills a Stack, a HashMap or a 3-by-4 int matrix through helper classes and prints their contents
 * to standard output. Other routines compare a timestamp against the current clock and log the
 * outcome at debug level. No fields are kept. Methods interact only through direct calls:
 * dumpMatrixAndMap runs runNativeCheck first, and touchFormatsAndManifest hands off to
 * touchManifestFormats. Every log tag and message goes through StringDecoder.decode instead of
 * appearing as plain text.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDumpProbe {

    private void touchManifestFormats(double r_wrew,long w_y0y,long ftdfhdth,boolean bhdstbh,float a_a,float n_n,boolean hjyw,float yfeyefh){
        Manifest m5=new Manifest();
        SimpleDateFormat sdf=new SimpleDateFormat();
        SimpleDateFormat sdf_=new SimpleDateFormat();
        SimpleDateFormat __sdf_=new SimpleDateFormat();
    }

    private Thread obtainWorkerThread(boolean bbdd,String kl4){
        List<String> lasd=new ArrayList<String>();
        List<String> oxfvjufv_=new ArrayList<String>();
        List<String> woo=new ArrayList<String>();
        List<String> _wwgi=new ArrayList<String>();
        List<String> iwiwo=new ArrayList<String>();
        List<String> wkiaiq=new ArrayList<String>();
        List<String> eoepdzi=new ArrayList<String>();
        List<String> lzo12=new ArrayList<String>();
        SimpleDateFormat sdf=new SimpleDateFormat();
        SimpleDateFormat asdfaesdf=new SimpleDateFormat();
        DecimalFormat k20=new DecimalFormat();
        for(int i=0;i<93;i++){
        }
        // Returns the Thread that StackFactory.createThread builds from a literal and a decoded
        // string; this method does not start it.
        Thread t=StackFactory.createThread("wFg$kF_%pAB",StringDecoder.decode("KFM$nCj%zWD&ll"));
        return t;
    }

    public void drainStackStrings(int e_wi,long iii,boolean izfwhu,String izhafhqiuzi){
        android.util.Log.d(StringDecoder.decode("QlF$qCZ"),StringDecoder.decode("y_c$jAu"));
        // Adds the odd values of 1 to 10 and prints each running total: 1, 4, 9, 16, 25.
        int metricCount=0;
        for(int i=1;i<=10;i++){
            if(i%2!=0){
                metricCount+=i;
                System.out.println(metricCount);
            }
        }
        Stack stringsStack=new Stack();
        // The index advances to the return value of StackFiller.fillStack, so the loop ends only
        // once that value reaches 10.
        for(int i=0;i<10;i=StackFiller.fillStack("Str$ing",new StringBuilder(),i,stringsStack,i,1)){
        }
        // Popping until the stack is empty prints the elements in reverse push order and leaves
        // the stack empty.
        while(!stringsStack.isEmpty())
            System.out.println(stringsStack.pop());
    }

    public void dumpHashMapEntries(boolean buzag,double y6u,double disdf,boolean bxzhk,boolean czsvx,double cisaus){
        Hashtable ht=new Hashtable();
        DecimalFormat df=new DecimalFormat();
        DecimalFormat df_=new DecimalFormat();
        Date d_=new Date();
        Date _d=new Date();

        Map m=new HashMap();
        // ListFiller.buildKey makes the key for each index, and the index advances to
        // MapHelper.putEntry's return value, so together the two helpers decide how many entries
        // are added.
        for(int i=0;i<10;i=MapHelper.putEntry(i,m,ListFiller.buildKey("Key",new StringBuilder(),i),i,1)){
        }
        // HashMap iteration order is unspecified, so the printed entries need not follow insertion
        // order.
        for(Object entry:m.entrySet())
            System.out.println(entry);
    }

    public void failAfterCheck(){
        StackFiller.reset();
        // The exception is constructed but never thrown, so the method returns normally after
        // StackFiller.reset. The catch runs only if decoding throws, and it turns that failure
        // into a RuntimeException.
        try{
            new Exception(StringDecoder.decode("AuI$bhn%zeO&eEd'enA"));
            return;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void touchCollectionsPool(){
        Map m=new HashMap();
        DecimalFormat ld_23_6=new DecimalFormat();
        List<String> _x=new ArrayList<String>();
        List<String> _1=new ArrayList<String>();
        List<String> _2=new ArrayList<String>();
        List<String> _3=new ArrayList<String>();
        List<String> _4=new ArrayList<String>();
        List<String> __=new ArrayList<String>();
        Hashtable ht=new Hashtable();
    }

    public void logClockComparison(long x_xx_xx_,int xi2_0i_zy,int vuv6,float j__,float j4j_mje_,long oa_sdpo_p_____,String bzu62,String razo623){
        // The stamp comes from the same clock just before, so the first branch needs the clock to
        // step backwards. With a stamp of 1000, a re-read of 1000 picks the middle branch and a
        // re-read of 1001 picks the last.
        long l_=System.currentTimeMillis();
        if(System.currentTimeMillis()<l_)
            android.util.Log.d(StringDecoder.decode("jE"),StringDecoder.decode("MyL"));
        else if(System.currentTimeMillis()==l_)
            android.util.Log.d(StringDecoder.decode("iwb$XZJ%Fuz&QzK'ldE"),StringDecoder.decode("DDB$lQW%ZEF&M"));
        else
            android.util.Log.d(StringDecoder.decode("esJ$XxA%nCA"),StringDecoder.decode("Waf$ZoR"));
    }

    public void dumpMatrixAndMap(float a_a,float wwww,float ffho,int iphdfigu_,String o_b_,boolean aeg_,long oils_us){
        // Resets StringFormatter through runNativeCheck before any printing starts.
        this.runNativeCheck(1274,ClockSource.decodeText("voQ$pNL%JJb&R"),7333,7052,0.0);
        
        int rows=3;
        int cols=4;
        // Array.newInstance with two dimensions gives a zero-filled int[3][4], which the loop then
        // overwrites.
        int array2D[][]=(int[][])Array.newInstance(Integer.TYPE,rows,cols);
        for(int i=0;i<rows;i++){
            for(int j=0;j<cols;j=j+1){
                // Each cell holds its 1-based row number times its 1-based column number, so the
                // rows hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12, and the println below ends each
                // row.
                array2D[i][j]=(i+1)*(j+1);
                MatrixPrinter.printCell(new StringBuilder(),array2D[i][j]," ",System.out);
            }
            System.out.println();
        }

        Map m=new HashMap();
        for(int i=0;i<10;i=MapHelper.putEntry(i,m,ListFiller.buildKey("Key",new StringBuilder(),i),i,1)){
        }
        for(Object entry:m.entrySet())
            System.out.println(entry);
    }

    public void logClockChecks(){
        Hashtable ht=new Hashtable();
        SimpleDateFormat sdf=new SimpleDateFormat();
        SimpleDateFormat aefgljfkemoiuhfl=new SimpleDateFormat();
        SimpleDateFormat aefgljfkemoiuhfl2=new SimpleDateFormat();
        SimpleDateFormat aefgljfkemoiuhfl3=new SimpleDateFormat();
        SimpleDateFormat aefgljfkemoiuhfl4=new SimpleDateFormat();
        // The first stamp comes from StackFiller.readStamp, so that helper decides how it relates
        // to the system clock. The second check below uses the system clock for both sides.
        long l_=StackFiller.readStamp("Ssy$vpW%YKo&O",StringDecoder.decode("xRy$ZWL%QOx&eJX'Z"));
        if(System.currentTimeMillis()<l_)
            android.util.Log.d(StringDecoder.decode("mDt$ktl%nPJ&oD"),StringDecoder.decode("shU"));
        else if(System.currentTimeMillis()==l_)
            android.util.Log.d(StringDecoder.decode("hzq$uWj%h"),StringDecoder.decode("QlN$R"));
        else
            android.util.Log.d(StringDecoder.decode("jkU$bWF%PCj&jVW'e"),StringDecoder.decode("QGp$ViH%C"));
        long l=System.currentTimeMillis();
        if(System.currentTimeMillis()<l)
            android.util.Log.d(StringDecoder.decode("rfT$fwb%O"),StringDecoder.decode("xGD"));
        else if(System.currentTimeMillis()==l)
            android.util.Log.d(StringDecoder.decode("jcL$_aO%yeH&nOr'NSe"),StringDecoder.decode("glf$V"));
        else
            android.util.Log.d(StringDecoder.decode("Gl"),StringDecoder.decode("yym$EWw%iPe&_jR'X"));
    }

    public void drainStackWithDate(float v8,double o_f,long fs,float u_d,double aseif){
        Date d=new Date();
        JarException jx=new JarException();

        Stack stringsStack=new Stack();
        // Follows the same fill-and-drain pattern as drainStackStrings: fillStack's return value
        // drives the index, and popping prints the elements in reverse push order.
        for(int i=0;i<10;i=StackFiller.fillStack("Str$ing",new StringBuilder(),i,stringsStack,i,1)){
        }
        while(!stringsStack.isEmpty())
            System.out.println(stringsStack.pop());
    }

    public void runNativeCheck(int xx,String xxx,long yz,long zx,double zxc){
        StringFormatter.reset();
    }

    public void touchFormatsAndManifest(boolean asdkfmaskfmas,boolean way,float wkjfiklhu2i){
        Manifest m=new Manifest();
        Manifest m2=new Manifest();
        Manifest m3=new Manifest();
        Manifest m4=new Manifest();
        Manifest m5=new Manifest();
        Manifest m6=new Manifest();
        List<String> stringsList=new ArrayList<String>();
        DecimalFormat df=new DecimalFormat();
        SimpleDateFormat sdf=new SimpleDateFormat();
        // Passes fixed argument values, which touchManifestFormats does not read.
        this.touchManifestFormats(-1.3791411687396766,5193,6528,false,0.51160717f,-0.94579303f,false,-0.52096885f);
    }

    public void logHashTag(String temp_,boolean bbhkkkab,boolean caucs_u){
        Map m=new HashMap();
        JarException jx=new JarException();
        android.util.Log.d(StringDecoder.decode("Tec"),StringDecoder.decode("Zzn$O"));
    }

    public void touchHashMap(int aawaggwl,long aasvs_z,double apocaq){
        HashMap smap=new HashMap();
    }

    public void touchDecimalFormatter(boolean aesk,long alp_,boolean aalvow1_x6x7s,String ta1v1){
        DecimalFormat df=new DecimalFormat();
    }

}
