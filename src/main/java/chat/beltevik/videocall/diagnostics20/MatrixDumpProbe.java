/*
 * Prints 3-by-4 product matrices, map entries and running sums to standard output and logs debug
 * messages with decoded text. No state is shared; methods are linked by call order.
 * printMatrixPair and sumOddAndDump both go through dumpMapAndFail, and a RuntimeException raised
 * there ends the caller. checkClockAgainstStart prints sumUntilLimit's total before it runs its
 * clock test.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDumpProbe {

    private void printMatrixPair(float $ss$,float __sx$){
        HashMap m=new HashMap();
        // The map dump runs first, so its entries and sums appear above both matrices. A
        // RuntimeException from it skips the matrices entirely.
        this.dumpMapAndFail(5.06999113055168,2673);
        int rows=3;
        int cols=4;
        int array2D[][]=(int[][])Array.newInstance(Integer.TYPE,rows,cols);
        for(int i=0;i<rows;i++){
            for(int j=0;j<cols;j=j+1){
                array2D[i][j]=(i+1)*(j+1);
                MatrixPrinter.printCell(new StringBuilder(),array2D[i][j]," ",System.out);
            }
            System.out.println();
        }
        // Setting rows and cols back to 3 and 4 makes the second matrix the same size as the first
        // and gives it the same values.
        rows=3;
        cols=4;
        int array2D_[][]=(int[][])Array.newInstance(Integer.TYPE,rows,cols);
        for(int i=0;i<rows;i++){
            for(int j=0;j<cols;j=j+1){
                array2D_[i][j]=(i+1)*(j+1);
                MatrixPrinter.printCell(new StringBuilder(),array2D_[i][j]," ",System.out);
            }
            System.out.println();
        }
    }

    private Object logAndReturnObject(){
        // The tag is joined by StringFormatter.join from two raw literals placed around a decoded
        // string.
        android.util.Log.d(StringFormatter.join("Izp$gUz",StringDecoder.decode("aIX$xUY%jT"),"yra$sqU%zId&sSv'E"),StringDecoder.decode("wBz$HhN%Zl"));
        for(int i=0;i<26;i++){
        }
        Object z_o=new Object();
        return z_o;
    }

    public void runBatchCheck(boolean bbbdd,long l8so9_if_34,boolean xxo39s){
        StringFormatter.close();
        for(int i=0;i<36;i++){
        }
    }

    public void runGroupCheck(int zzw,boolean zvx,boolean _zzx_xssw,long wirtyowgs_smo){
        ListFiller.reset();
    }

    public void dumpMapAndFail(double ww,long gg){
        DecimalFormat df=new DecimalFormat();
        int metricCount=0;
        Map map=new HashMap();
        // The index takes MapHelper.putEntry's return value on each pass, so that helper sets the
        // entry count; ListFiller.buildKey builds the key for each index.
        for(int i=0;i<10;i=MapHelper.putEntry(i,map,ListFiller.buildKey("Key",new StringBuilder(),i),i,1)){
        }
        for(Object entry:map.entrySet())
            System.out.println(entry);
        // Adds the odd numbers 1, 3, 5, 7 and 9 and prints the totals 1, 4, 9, 16 and 25.
        for(int i=1;i<=10;i++){
            if(i%2!=0){
                metricCount+=i;
                System.out.println(metricCount);
            }
        }
        // The Exception is built but not thrown, so the normal path returns here. Only a failure
        // while decoding reaches the catch, and it leaves as a RuntimeException.
        try{
            new Exception(StringDecoder.decode("ZpU$MuE%IRX&Gak'Ma"));
            return;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void runLibraryCheck(boolean bzjam,int o_z,long baioa,boolean bas_x,long izzy7_93,boolean w_gebz){
        MatrixPrinter.flush();
    }

    public String sumUntilLimit(double y6u,long nkg,int biqas,int afasocs,double eg,boolean basikfaos,float i_z0i_9i_9){
        int metricCount=0;
        // Stops at the first running total of at least 5: the totals go 1, then 3, then 6, so 6 is
        // printed.
        for(int i=1;i<=10;i++){
            metricCount+=i;
            if(metricCount>=5)
                break;
        }
        System.out.println(metricCount);
        // Returns an empty string whatever the sum was.
        return new String();
    }

    public Object newEmptyObject(){
        SimpleDateFormat sdf=new SimpleDateFormat();
        Object o=new Object();
        return o;
    }

    public SimpleDateFormat newDateFormat(long i00i02,long baz,float fk_i032,String i0i3,boolean lakdtu,int iei9sh1u15t,float afwe_0_r_t,long hghsdfgd){
        HashMap m=new HashMap();
        Manifest m5=new Manifest();
        DecimalFormat df=new DecimalFormat();
        SimpleDateFormat sdf=new SimpleDateFormat();
        // Returns a fresh SimpleDateFormat, not the sdf built just above.
        return new SimpleDateFormat();
    }

    public void logTagMessage(float _9ts,String _zz,long z15z_zz_1){
        android.util.Log.d(StackFactory.build("NtK$Bep%ADX&OH"),StringDecoder.decode("OGz"));
    }

    public void checkClockAgainstStart(double __adks,boolean bsdfasdasf,int aefzsy7t){
        StringFormatter.refresh();
        // sumUntilLimit does not read these arguments and always prints 6 before the clock check.
        this.sumUntilLimit(4.539637598444599,2960,9870,353,-0.35493067144170265,false,-0.5896778f);
        long l=System.currentTimeMillis();
        // The stamp comes from the system clock just before, so the first branch runs only if the
        // clock steps backwards. Each test reads the clock again.
        if(System.currentTimeMillis()<l)
            android.util.Log.d(StringDecoder.decode("w_f$m"),StringDecoder.decode("aYE$Gst%qno&Gfo"));
        else if(System.currentTimeMillis()==l)
            android.util.Log.d(StringDecoder.decode("IzS$iBI%Vod&Xfg'axk"),StringDecoder.decode("PAj$svR%X"));
        else
            android.util.Log.d(StringDecoder.decode("Lga$fXa%_xe"),StringDecoder.decode("VVm$suS%FYV&dH"));
    }

    public void dumpListAndMatrix(String tasdf,double basdf){
        Hashtable ht=new Hashtable();
        Map m=new HashMap();
        JarException jx=new JarException();

        Hashtable ___h=new Hashtable();
        List<String> stringsList=new ArrayList<String>();
        // The index takes ListFiller.fill's return value on each pass, so that helper decides how
        // many strings are added and when the loop ends.
        for(int j=0;j<10;j=ListFiller.fill("Str$ing",new StringBuilder(),j,stringsList,j,1)){
        }
        for(String st:stringsList)
            System.out.println(st);

        int rows=3;
        int cols=4;
        int array2D[][]=(int[][])Array.newInstance(Integer.TYPE,rows,cols);
        for(int i=0;i<rows;i++){
            for(int j=0;j<cols;j=j+1){
                array2D[i][j]=(i+1)*(j+1);
                MatrixPrinter.printCell(new StringBuilder(),array2D[i][j]," ",System.out);
            }
            System.out.println();
        }
    }

    public void sumOddAndDump(double b098sd09cw,int w98w,float _9a9a,double dadsa,long s9f4_,long sfs_w,long _jes_ew,long kw_jsk){
        int metricCount=0;
        for(int i=1;i<=10;i++){
            if(i%2!=0){
                metricCount+=i;
                System.out.println(metricCount);
            }
        }
        this.dumpMapAndFail(-0.551822601622128,7929);
    }

    public void logLibraryTag(float s_st4,int asdfskkf_will,String ___asasda,boolean izt18,float alogunu_fnzf,boolean l_lzzvangos,long izo_as_xz_2zu9_,long svolsfas_lozkf){
        // The tag is built from two literals and a MatrixPrinter.decode result; the message comes
        // from StringDecoder.
        android.util.Log.d(StringFormatter.join("DVX",MatrixPrinter.decode("vFM$lo"),"czr$hZk%vRe"),StringDecoder.decode("jxH$CT_%KHp&tHS"));
    }

    public void printMatrixAndClock(float l4l,long s_aps_sd_737,long lls_sx07,int i4iaqai05,long l4iz)
    {
        List<String> stringsList=new ArrayList<String>();
        JarException jx=new JarException();
        SimpleDateFormat sdf=new SimpleDateFormat();

        int rows=3;
        int cols=4;
        int array2D[][]=(int[][])Array.newInstance(Integer.TYPE,rows,cols);
        for(int i=0;i<rows;i++){
            for(int j=0;j<cols;j=j+1){
                array2D[i][j]=(i+1)*(j+1);
                MatrixPrinter.printCell(new StringBuilder(),array2D[i][j]," ",System.out);
            }
            System.out.println();
        }

        // The clock test is the same as in checkClockAgainstStart. It runs only after all three
        // matrix rows have printed.
        long l_=System.currentTimeMillis();
        if(System.currentTimeMillis()<l_)
            android.util.Log.d(StringDecoder.decode("gZS$lg_%gLq&b"),StringDecoder.decode("KMq$M"));
        else if(System.currentTimeMillis()==l_)
            android.util.Log.d(StringDecoder.decode("Uoh$f_M%VEW&CIO'Q"),StringDecoder.decode("YaC$ZKx%VS_&SAg"));
        else
            android.util.Log.d(StringDecoder.decode("KOk$UwX%i"),StringDecoder.decode("MnN$YdP%NpE&IWY"));
        int doSt=0;
        while(doSt<41){
            doSt++;
        }
    }
}
