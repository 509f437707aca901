/*
 * Groups timing and printing routines that write to System.out and Android's debug log. They fill
 * lists through ListFiller.fillList or stacks through StackFiller.fillStack and print them, print
 * odd-number running sums and a 3-by-4 product grid, and log one of three lines depending on how a
 * fresh clock read compares with a baseline. The class has no fields, so its methods share
 * nothing. The only call between members is delegateToHelper calling recordEvent. Log text is
 * produced by StringDecoder.decode each time a line is written.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingDiagnostics {

    /**
     * Prints a list built by fillList, then runs two clock tests back to back, logging one line
     * for each.
     */
    public void logTimingChecks(
            String s,
            double d,
            int    i,
            String s1) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        ArrayList<String> al = new ArrayList<>();
        // fillList returns the next index. With an empty body, all progress depends on that return
        // value, and the loop stops once it reaches 10.
        for (int i2 = 0; i2 < 10; i2 = ListFiller.fillList("Str$ing", new StringBuilder(), i2, al, i2, 1)) {
        }
        // An ArrayList iterator walks the list in index order, so items print in the order they
        // sit in the list.
        Iterator<String> itr2 = al.iterator();

        while(itr2.hasNext()) {
            System.out.println(itr2.next());
        }
        ;
        // The first branch needs the clock to have been set back between the two reads. Equality
        // needs both reads in the same millisecond, and otherwise the else branch logs.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
        {
            Log.d(StringDecoder.decode("Wjt$KbW"), StringDecoder.decode("BGh$gXN"));
        }
        else if(System.currentTimeMillis() == t1)
        {
            Log.d(StringDecoder.decode("CYM$CDg%LgX&zUh'yYM"), StringDecoder.decode("JIS$YoZ%LZ"));
        }
        else
        {
            Log.d(StringDecoder.decode("hmK$EDW%AEj&_a"), StringDecoder.decode("iwH$anD%y"));
        }

        // A new baseline is taken, making this test independent of the first one.
        long t2 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t2)
        {
            Log.d(StringDecoder.decode("gFp$pgi%kjb"), StringDecoder.decode("dEC$lH_%A"));
        }
        else if(System.currentTimeMillis() == t2)
        {
            Log.d(StringDecoder.decode("tpJ$qEC%Egz&x_P'x"), StringDecoder.decode("XhE$npK%VyH&M"));
        }
        else
        {
            Log.d(StringDecoder.decode("Heb"), StringDecoder.decode("ttK$vmV"));
        }

    }

    /**
     * Runs one clock test and then writes one more debug line unconditionally, so each call logs
     * exactly two lines.
     */
    public void logClockCheck(
            float   v1,
            float   v1_,
            float   v2,
            double  d,
            boolean b,
            double  d_) {
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
        {
            Log.d(StringDecoder.decode("pv"), StringDecoder.decode("rTY$hHt%Yuh"));
        }
        else if(System.currentTimeMillis() == t1)
        {
            Log.d(StringDecoder.decode("OTf$JF"), StringDecoder.decode("vFp$KML%S_Q&S"));
        }
        else
        {
            Log.d(StringDecoder.decode("GzK$DwX%WJh&mGg"), StringDecoder.decode("dk_$hKZ"));
        }
        Log.d(StringDecoder.decode("nCC$UFe%CaG&dxR'CfR"), StringDecoder.decode("TuB$Em"));
    }


    public void printOddSums(
            boolean b,
            double d,
            boolean b2) {
        Manifest manifest = new Manifest();
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sth   = new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++)
            if (i % 2 != 0) { sum += i; System.out.println(sum); }
        int i=0;
        // The test uses the old i, so the empty body runs 24 times and i ends at 25.
        while(i++<24)
        {
        };

    }

    /**
     * Prints the odd running sums first, then every item that fillList placed in a new list.
     */
    public void sumOddAndPrintList() {
        int sum = 0;
        for (int i = 1; i <= 10; i++)
            if (i % 2 != 0) { sum += i; System.out.println(sum); }
        ArrayList<String> al = new ArrayList<>();
        for (int i2 = 0; i2 < 10; i2 = ListFiller.fillList("Str$ing", new StringBuilder(), i2, al, i2, 1)) {
        }
        Iterator<String> itr2 = al.iterator();

        while(itr2.hasNext()) {
            System.out.println(itr2.next());
        }
        ;

    }

    public Object lookupLabel(
            long l,
            int  i,
            long l_,
            long l2,
            float v,
            float v2) {
        // Returns whatever ListFiller.lookup gives for a fixed key and a decoded string. None of
        // this method's arguments are passed on.
        return ListFiller.lookup("uni$vjw%jh", StringDecoder.decode("xig$fCd%unK"));

    }

    public void failWithException(
            String s,
            long   l,
            boolean b,
            int    i,
            String s2,
            boolean b_,
            float v) {
        // Runs before the guard, so its effects remain even if the guard then throws.
        MapHelper.prepare();
        // The Exception is built but not thrown. Only a failure while building it reaches the
        // catch, which rethrows it as a RuntimeException.
        try{new Exception(StringDecoder.decode("Jsm$uio"));}catch(Exception e){throw new RuntimeException(e);}

    }

    public void createUnusedCollections (
            boolean b,
            long    l,
            int     i,
            String  s,
            String  s_,
            long    l_,
            boolean b_) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        ArrayList<Date> al = new ArrayList<>();
        Hashtable<Date,Date> alls7 = new Hashtable<>();

    }

    public void printMatrixWithLog(
            float  v,
            int    i,
            String s,
            long   l,
            long   l1) {
        java.util.Date date1 = new java.util.Date();
        java.util.Date date2 = new java.util.Date();
        java.util.Date date3 = new java.util.Date();
        java.util.Date date4 = new java.util.Date();
        java.util.Date date5 = new java.util.Date();
        java.util.Date date6= new java.util.Date();
        java.util.Date dates= new java.util.Date();
        java.util.Date dates2= new java.util.Date();
        java.util.Date dates3= new java.util.Date();
        JarException je = new JarException();
        java.util.Date dates4= new java.util.Date();
        java.util.jar.Manifest man = new Manifest();
        // One three-way clock test, which logs exactly one line before the spin loop and the grid.
        long t1 = System.currentTimeMillis();
        if(System.currentTimeMillis() < t1)
        {
            Log.d(StringDecoder.decode("dT"), StringDecoder.decode("qFK$FW"));
        }
        else if(System.currentTimeMillis() == t1)
        {
            Log.d(StringDecoder.decode("DIW$_Dj%TbM&vgk'IDB"), StringDecoder.decode("HUp$YQe"));
        }
        else
        {
            Log.d(StringDecoder.decode("TNc$Vme%Ihr&WCX"), StringDecoder.decode("jq"));
        }
        int b = 0;
        // b++<15 checks the old b, giving 15 empty passes and leaving b at 16.
        while(b++< 15)
        {

        }
        int a = 3, b2 = 4; //rows, cols
        int [][] matrix = new int[a][b2];
        for(int i1 = 0; i1 < a;  i1++) {
            for (int j = 0; j < b2; ) {
                // The cell at column j gets (row+1)*(j+1) because the index is taken before ++j,
                // so the third row prints 3 6 9 12.
                matrix[i1][j] = (i1 + 1) * ++j;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i1][j-1], " ", System.out);
            }
            System.out.println();
        }

    }

    public void printHashedList(){
        HashMap<String, HashMap> map = new HashMap<>();
        HashMap<String, HashMap> map2 = new HashMap<>();
        java.util.Date date4 = new java.util.Date();
        // The list starts from ListFiller.newList, so any elements it already holds are printed
        // too, in list index order, together with those fillList adds.
        ArrayList<String> al = ListFiller.newList("i_u$onZ%QaH&BCp", StringDecoder.decode("VO_$EHE%Xai&pm"));
        for (   int i2 = 0; i2 < 10; i2 = ListFiller.fillList("Str$ing", new StringBuilder(), i2, al, i2, 1)) {

        }
        Iterator<String> itr2 = al.iterator();

        while(itr2.hasNext()) {
            System.out.println(itr2.next());
        }
    }

    /**
     * Prints the filled list first. If the guard at the end throws, that output has already been
     * written.
     */
    public void printListThenFail (
            boolean b,
            double  d,
            double  d2,
            boolean b_)  {
        ArrayList<String> al = new ArrayList<>();
        for (   int i2 = 0; i2 < 10; i2 = ListFiller.fillList("Str$ing", new StringBuilder(), i2, al, i2, 1)) {

        }
        Iterator<String> itr2 = al.iterator();

        while(itr2.hasNext()) {
            System.out.println(itr2.next());
        }
        try{new Exception(StringDecoder.decode("saV$_rh%nCV&dWK'Ugr"));}catch(Exception e){throw new RuntimeException(e);}

    }

    public void logElapsedCheck(
            long l,
            int  i) {
        // The baseline comes from MatrixPrinter.now, but the tests compare it against
        // System.currentTimeMillis. Which branch runs therefore depends on how those two sources
        // relate.
        long t1 = MatrixPrinter.now();
        if(System.currentTimeMillis() < t1)
        {
            Log.d(StringDecoder.decode("nAq$lTs%noe&Dp"), StringDecoder.decode("QPa$tu"));
        }
        else if(System.currentTimeMillis() == t1)
        {
            Log.d(StringDecoder.decode("oWS$I"), StringDecoder.decode("XKg$q"));
        }
        else
        {
            Log.d(StringDecoder.decode("XB_$XLB%xBO&t"), StringDecoder.decode("GmZ$o"));
        }
    }

    /**
     * Prints the five odd running sums, then every item fillList put into a new list.
     */
    public void printOddSumsAndList (
            double  d,
            int     i,
            double  d_,
            String  s,
            boolean b,
            long    l,
            boolean b_,
            boolean b_2,
            int     i_)  {
        int sum = 0;
        for (int i2 = 1; i2 <= 10; i2++)
            if (i2 % 2 != 0) { sum += i2; System.out.println(sum); }
        ArrayList<String> al = new ArrayList<>();
        for (   int i2_2 = 0; i2_2 < 10; i2_2 = ListFiller.fillList("Str$ing", new StringBuilder(), i2_2, al, i2_2, 1)) {

        }
        Iterator<String> itr2 = al.iterator();

        while(itr2.hasNext()) {
            System.out.println(itr2.next());
        }

    }

    public void drainStackToConsole(
            boolean b,
            boolean b2) {
        JarException e = new JarException();
        Hashtable<String, String> h10 = new Hashtable<>();
        // The stack comes from StackFactory.createStack, so any items already on it are popped and
        // printed along with the new ones, last pushed first.
        Stack<String> s1 = StackFactory.createStack("gzN$HGr%wdU&gxg'CjD", StringDecoder.decode("mlR"));
        for (int i2 =0; i2<10; i2 = StackFiller.fillStack("Str$ing", new StringBuilder(), i2, s1, i2, 1));
        while (!s1.isEmpty())
        {
            System.out.println(s1.pop());
        }
    }

    public void delegateToHelper (
            String  s,
            long    l,
            boolean b,
            long    l1,
            int     i,
            float   v,
            boolean b_,
            float   v2) {
        // Only the decoded label and the constant 6621 are passed. None of this method's own
        // arguments reach recordEvent.
        recordEvent(StringDecoder.decode("Het$jU"), 6621);
    }

    private void recordEvent(String s, int i) {

    }


}
