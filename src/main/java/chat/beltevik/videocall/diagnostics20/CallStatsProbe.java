/*
 * Builds and discards formatters, maps and manifests, prints fixed values to standard output and
 * writes debug log lines whose tag and text come from decode helpers. The class keeps no fields,
 * so each method works only on its locals. Methods are linked only by direct calls:
 * formatOddReport runs printCollectedStrings before its own output, and runTimedCheck ends in
 * throwCheckFailure.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.jar.Manifest;

public class CallStatsProbe {

    /**
     * The only outward effect is one debug log entry whose tag and message are both decoded
     * strings.
     */
    private void logTrace(float $ss$,boolean ssss,boolean ___x,double x_x_x,long mx__x){
        HashMap smap____=new HashMap();
        HashMap m_mAp__=new HashMap();
        SimpleDateFormat __sdf_=new SimpleDateFormat();
        android.util.Log.d(StringDecoder.decode("VFx$_vu%lnP"),StringDecoder.decode("zXf$Zxp%S"));
    }

    public void initMetrics(int i_i0i,long llxxl,String sxyxsxyx,float f1234x,double d3x1,float f0a_f,boolean bds1s_,boolean bdssdd,boolean bazfavzc){
        StringFormatter.warmUp();
    }

    public SimpleDateFormat formatOddReport(String temp_x,float yx1__,float x_11_y,float aesdfaesdf,boolean qaxa_kkpp){
        // The string listing runs first, so its output comes before the odd numbers printed below.
        this.printCollectedStrings(StackFactory.build("DrF$iNI%PU"),-0.6884447398340865,-3.9392965805773548,-4.250729395768227,0.6948652223541657);
        int[] xarr=new int[]{1,2,3,4,5};
        // Prints the odd entries of the fixed array, 1, 3 and 5, one per line.
        for(int i=0;i<xarr.length;i++)if(xarr[i]%2!=0)
            System.out.println(xarr[i]);
        return new SimpleDateFormat();
    }

    public void printCollectedStrings(String sk1__,double dayt5,double dazdaz,double s_saz,double x0aw){
        SimpleDateFormat sdf_=new SimpleDateFormat();
                Manifest lasd0=new Manifest();
                Manifest m_iosaswol=new Manifest();
                Manifest ms0mea=new Manifest();
        Manifest m4i03=new Manifest();
        Manifest m5=new Manifest();
        Manifest m6=new Manifest();
        Manifest m7=new Manifest();
        List<String> stringsList=new ArrayList<String>();
        // The counter advances to whatever ListFiller.fill returns, so the loop ends only when
        // that value reaches 10; whatever the helper adds goes into stringsList.
        for(int j=0;j<10;j=ListFiller.fill("Str$ing",new StringBuilder(),j,stringsList,j,1)){
        }
        // Prints the list in insertion order, one element per line.
        for(String st:stringsList)
            System.out.println(st);
    }

    public void touchCollections(long sz__s,int aaszx,boolean afw9sg,float w9efd,String asd9f,double ff0d9f,int asdf0,String asdkf){
        HashMap shdf=new HashMap();
        HashMap msadf=new HashMap();
        HashMap mfaew=new HashMap();
        HashMap mapaj=new HashMap();
        Manifest ieow=new Manifest();
    }

    public void runTimedCheck(double o9o_ij,int i9a,boolean ai89uiiii,String sc9c9,long s1x3s1v){
        StackFactory.prepare();
        for(int i=0;i<51;i++){
        }
        // Ends with a call to throwCheckFailure using fixed numbers, so any RuntimeException from
        // that call passes out of this method.
        this.throwCheckFailure(StringDecoder.decode("CyL$fMu%a"),2764L,6026L);
    }

    public void throwCheckFailure(String sc9c9,long ini,long fin){
        android.util.Log.d(ClockSource.decodeTag("TIv$QXk%PE_&Wwz'YZX"),StringDecoder.decode("QdT$cyH%Slg"));
        // The Exception object is created but not thrown, so the usual path leaves at the return
        // statement. Only an exception raised while decoding the message reaches the catch, which
        // wraps it in a RuntimeException.
        try{
            new Exception(StringDecoder.decode("Pag$PoA%sI"));
            return;
        }catch(Exception e){
            throw new RuntimeException(e);
        }
    }

    public void compareWithClock(double xzoij,boolean bpofixfeq,boolean bpofij,int ixiif,String sxx9xx,long lsdiopssdsd,double d9o8did,double dcis_iao2o,int iAIDS_4AO){
        // The reference time comes from MatrixPrinter.nowMillis, not from the system clock, so
        // which branch runs depends on how that value relates to the current time.
        long l_oi=MatrixPrinter.nowMillis();
        // Each test reads System.currentTimeMillis again, so the three comparisons may see
        // different instants.
        if(System.currentTimeMillis()<l_oi)
            android.util.Log.d(StringDecoder.decode("ysQ"),StringDecoder.decode("JNd$JZI%W"));
        else if(System.currentTimeMillis()==l_oi)
            android.util.Log.d(StringDecoder.decode("YCk$LiY%LEQ"),StringDecoder.decode("SZa$jpQ"));
        else
            android.util.Log.d(StringDecoder.decode("peX$yLv%GXW&xT"),StringDecoder.decode("csV"));
    }

    public void allocateScratchCollections(long l9ls__,float fkdfolkeo){
        HashMap sms_9i9s=new HashMap();
        List<String> lssx=new ArrayList<String>();
        DecimalFormat sdmoi=new DecimalFormat();
        HashMap mdfi=new HashMap();
    }

    public Properties createProperties(long x_lx_x,String acopaacgi,long llsossss){
        android.util.Log.d(StringDecoder.decode("q_n"),StringDecoder.decode("KLU$Rw"));
        // As in throwCheckFailure, the Exception is only constructed. Control reaches the return
        // of a new empty Properties unless decoding throws, in which case a RuntimeException
        // leaves instead.
        try{
            new Exception(StringDecoder.decode("iYj$Ttp%H"));
        }catch(Exception e){
            throw new RuntimeException(e);
        }
        return new Properties();
    }



    private void touchDecimalFormat(double zl_93,String k4t3,boolean kjkkj,int i_ii,int m_immzx,float _wasd,double l_ollx){
        DecimalFormat df=new DecimalFormat();
    }

    public Object newPlaceholderObject(boolean bz8sds,String kl4,int i4i3,long x_l8s_,boolean bizdi11,boolean ix_x,double km4,boolean aciqiisa,int aoas3i){
        Object o=new Object();
        return o;
    }

    public void touchDateFormat(boolean bsdo9_iplkljsdfk,float ok0_ff,String k_etk_e,float aok_faaoev_fomve_eothfgh){
        SimpleDateFormat sdf=new SimpleDateFormat();
    }

    public Object newObjectFor(double dds02_das,float ffqasd,int isd){
        Object o=new Object();
        return o;
    }

    public void touchHashtable(boolean bkls,long xasil,double aszkam,boolean kiididi,int ixciixccx,double dx1x1cco,int iiikkwow,boolean kol9lk,double lyvc_xc_x){
        Hashtable ht=new Hashtable();
    }
}
