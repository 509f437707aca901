/*
 * Holds small routines that write to logcat and standard output: decoded debug messages, running
 * totals of odd numbers, and comparisons of a reference time against System.currentTimeMillis.
 * configureAndGetDate calls configureHashtable with fixed arguments before returning a new Date.
 * refreshLibraryState delegates to LiveRoomController.refresh and refreshSession to
 * KeyValueHelper.sync. There are no fields, so calls share no state and need no particular order.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StringDecoder;

import text.KeyValueHelper;

import print.LiveRoomController;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ThreadSchedulerHelper {

    private Date configureAndGetDate(String note, int count, double value, float ratio, boolean enabled, int first, int second) {
        Map<String, String> hashTable = new Hashtable<>();
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        Map<String, String> hashMap = new HashMap<>();
        // Forty-six iterations with an empty body run before the call below.
        for (int i = 0; i < 46; i++) {
        }
        // configureHashtable creates only a local Hashtable, so this call with fixed values leaves
        // no state behind.
        configureHashtable(true, false, 4.133291F, StringDecoder.decode("HLN$EN"), 4.1226995047887085, 2195, 7123L);
        // Returns a new Date rather than the one built at the top, so its time is taken after the
        // call above.
        return new Date();
    }

    private void initiateDiagnostics() {
        Date date1 = new Date();
        Date date2 = new Date();
        Log.d(StringDecoder.decode("dwg$WfQ%hgd&foG'X"), StringDecoder.decode("ynu$_em%Cpn"));
    }

    public void sumOddNumbers(double stop, double start, String id, double multiplier, float offset) {
        List<String> datePatterns = new ArrayList<>();
    
        int i = 1;
        int y = 0;
        
        // Prints 1, 4, 9, 16, 25 as i runs from 1 to 10. The increment sits outside the if so that
        // even values still advance; without it the loop would stall at i = 2.
        while (i <= 10) {
            if (i % 2 != 0) {
                y += i;
                System.out.println(y);
            }
            i++;
        }
    }

    public void sumOddAndLog(long threshold, String segment, long sumCap, float tolerance, String colors, int offset, int bias) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        
        // Logged before the sums, so this line comes ahead of the printed totals 1, 4, 9, 16, 25.
        Log.d(StringDecoder.decode("RNi$vhM%AXh"), StringDecoder.decode("PEe$SjD%DSW&WQL'dnw"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void logTimeComparison(boolean checker, double sum) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        List<String> strings = new ArrayList<>();
        long thenMillis = System.currentTimeMillis();

        // Each branch test re-reads the clock. The first branch needs the clock to step backwards,
        // and the second needs both reads to fall in the same millisecond.
        if(System.currentTimeMillis() < thenMillis){
            Log.d(StringDecoder.decode("PpG$axp%UCL&wwr"), StringDecoder.decode("IuX$tiP%n_H&hUR'kh"));
        }else if(System.currentTimeMillis() == thenMillis){
            Log.d(StringDecoder.decode("VGs$wMn%jgG&UDJ'u"), StringDecoder.decode("wcL$qR_%Pm"));
        } else {
            Log.d(StringDecoder.decode("ENM$NWv"), StringDecoder.decode("niF$WX"));
        }
    }

    public void logFormatSetup(float sensor) {
        List<String> dates = new ArrayList<>();
        List<String> formats = new ArrayList<>();
        NumberFormat fmt = new DecimalFormat();
        Log.d(StringDecoder.decode("CKo$qfu%GuJ&kkK"), StringDecoder.decode("LRJ$iHO%ckt&OWs'eS"));   
        // Sixty-two iterations with an empty body after the log line.
        for (int ignored: new int[62]) {
        }    
    }

    public void logAndThrowError(float other, int endValue, long dayMillis, String endTimes, float startUptime, boolean isMax, boolean multiplyHours, boolean checkHours, long hours) {
        Map<String, String> m2 = new Hashtable<>();
        Map<String, String> m3 = new HashMap<>();
    
        Log.d(StringDecoder.decode("yYD$emb"), StringDecoder.decode("IvC$aKM"));
    
        Exception exc;
        // Returns normally unless decoding or constructing the Exception throws, in which case the
        // cause is rethrown wrapped in a RuntimeException.
        try{
            exc = new Exception(StringDecoder.decode("Cbq$yR_%HRK&Ch"));
            return;
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public void refreshLibraryState(float timeLimit, int samples, float baseline, float minThreshold) {
        // Delegates entirely to LiveRoomController.refresh(); no parameter is passed on.
        LiveRoomController.refresh();
    }

    private void createDateHolder(float refreshInterval, long nextManualCheck, boolean skipVersionParsing) {
        Date date = new Date();
    }

    public void refreshSession(long userId, double subscriptionId, boolean isSeen) {
        // Delegates entirely to KeyValueHelper.sync(); no parameter is passed on.
        KeyValueHelper.sync();
    }

    public void emptyTask(long entityType, boolean notifyUser, double entityId) {
    }

    public void initEmptyList() {
        List<String> ids = new ArrayList<>();
    }

    public void configureHashtable(boolean isVisible, boolean confirmClose, float threshold, String note, double intensity, int timeToLive, long maxExpirationDateMs) {
        Map<String, String> hashTable = new Hashtable<>();
    }

    public void initArrayLists(int floor, boolean isOn, int iteration) {
        List<Integer> integers = new ArrayList<Integer>();
        for (int ignored: new int[61]) {
        }
    }

    public Thread checkTimeAndSum(float min, double max, double threshold, long now, long after, String time, String label, long stamp) {   
        // The reference time comes from LiveRoomController.currentMillis(). The branch shows
        // whether that value is ahead of, equal to, or behind System.currentTimeMillis at each
        // check.
        long thenMillis = LiveRoomController.currentMillis();
        if(System.currentTimeMillis() < thenMillis){
            Log.d(StringDecoder.decode("ncs$wxx%CEz&TR"), StringDecoder.decode("jnr$MOY%JHy&cZX'mc"));
        }else if(System.currentTimeMillis() == thenMillis){
            Log.d(StringDecoder.decode("eNb$z"), StringDecoder.decode("Tgl$Hrf%RTm&Y"));
        } else {
            Log.d(StringDecoder.decode("TtG$KSX%Bxh"), StringDecoder.decode("YWr"));
        }
        // Returns a new Thread with no Runnable that has not been started. If started, its run
        // body is empty and it ends at once.
        return new Thread();
    }
}
