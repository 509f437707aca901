/*
 * A field-free helper whose methods create local Manifest, Date, DecimalFormat and collection
 * objects, run fixed-count loops, and print or log fixed results. Output goes to standard output
 * (a 3x4 multiplication table through MatrixPrinter.printCell, running odd-number sums, a capped
 * sum and HashMap entries filled by LegacyTasks.putNext) or to Log.d. Some methods chain:
 * callCountDown runs countDown, printMatrix runs printMatrixAndMap before its own table, and
 * logDateAndLoop ends with createDates. Methods that build an Exception inside a try rethrow any
 * caught Exception wrapped in a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;

import app.StringDecoder;

import data.LegacyTasks;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper
{

/**
 * None of the eight parameters is passed on; the call is the same as calling countDown directly.
 */
public void callCountDown ( boolean  flag ,  long  time ,  boolean  enabled ,  boolean  visible ,  String  label ,  float  amount ,  boolean  active ,  boolean  ready )
    {
        this .   countDown ( ) ;
    }

/**
 * Creates a list and two DecimalFormat instances, then runs a loop with a fixed count of 84
 * whatever the arguments are.
 */
public void loopFormats ( double  value ,  String  label ,  int  count ,  String  text ,  String  name ,  double  ratio ,  boolean  flag )
    {
        ArrayList<Integer> numbers = new ArrayList<>();
        DecimalFormat  firstFormat  =  new DecimalFormat ( ) ;
        DecimalFormat  secondFormat  =  new DecimalFormat ( ) ;
        for (int  idx = 0 ;  idx < 84 ;  idx ++ )
        {
        }

    }

/**
 * Any Exception caught from the try body is rethrown wrapped in a RuntimeException, so the method
 * declares no checked exception.
 */
public void throwSafely ( int  value )
    {
        SimpleDateFormat  dateFormat  =  new SimpleDateFormat ( ) ;
        try {
            Exception exception = new Exception ( StringDecoder. decode ( "XVZ$V" ) ) ;
        }
        catch ( Exception e )
        {
            throw new RuntimeException ( e ) ;
        }

    }

/**
 * Builds one Date and ten empty Manifest objects as locals; nothing is returned or stored.
 */
public void createManifests ( float  amount ,  long  start ,  long  end ,  boolean  flag ,  String  label ,  float  ratio ,  int  count ,  double  value )
    {
        Manifest  manifest1  =  new Manifest ( ) ;
        Date  date  =  new Date ( ) ;
        Manifest  manifest2  =  new Manifest ( ) ;
        Manifest  manifest3  =  new Manifest ( ) ;
        Manifest  manifest4  =  new Manifest ( ) ;
        Manifest  manifest5  =  new Manifest ( ) ;
        Manifest  manifest6  =  new Manifest ( ) ;
        Manifest  manifest7  =  new Manifest ( ) ;
        Manifest  manifest8  =  new Manifest ( ) ;
        Manifest  manifest9  =  new Manifest ( ) ;
        Manifest  manifest10  =  new Manifest ( ) ;
    }

/**
 * The fixed 85-pass loop runs only if the try block above completes without throwing.
 */
public void tryLoop ( String  label ,  double  value ,  int  count ,  float  amount ,  int  index ,  double  ratio ,  String  text )
    {
        Date  date  =  new Date ( ) ;
        JarException  jarException  =  new JarException ( ) ;
        DecimalFormat  decimalFormat  =  new DecimalFormat ( ) ;
        try {
            Exception exception = new Exception ( StringDecoder. decode ( "Keh$R" ) ) ;
        }
        catch ( Exception e )
        {
            throw new RuntimeException ( e ) ;
        }

        for ( int  idx = 0 ;  idx < 85 ;  idx += 1 )
        {
        }

    }

/**
 * Sums 1, 2, 3 and stops once the total reaches at least 5: idx 1 gives 1, idx 2 gives 3, idx 3
 * gives 6, then the loop breaks and 6 is printed.
 */
public void logBreakLoop ( long  time ,  int  count ,  float  amount ,  String  label ,  double  value ,  String  text ,  String  name )
    {
        Manifest  manifest  =  new Manifest ( ) ;
        ArrayList<Integer> numbers = new ArrayList<>();
        ArrayList<Integer> numbers1 = new ArrayList<>();
        SimpleDateFormat  dateFormat  =  new SimpleDateFormat ( ) ;
        int  sum  =  0 ;
        for ( int  idx = 1 ;  idx <= 10 ;  idx ++ )
        {
            sum += idx ;
            if ( sum >= 5 )
                break ;
        }

        System.out.println ( sum ) ;
        long  startTime  =  System. currentTimeMillis ( ) ;
        // Each branch reads the clock again and compares it with startTime: an earlier reading
        // selects the first log, the same millisecond the second, and a later one the third.
        if ( System. currentTimeMillis ( ) < startTime )
        {
            Log. d ( StringDecoder. decode ( "ZgT$W" ) ,  StringDecoder. decode ( "QGn$ONl%BTT&Hu" ) ) ;
        }
        else if ( System. currentTimeMillis ( ) == startTime )
        {
            Log. d ( StringDecoder. decode ( "hPH$LfI%RSB&Gmd'Mto" ) ,  StringDecoder. decode ( "yuH$iOR%fwA&ScK'X" ) ) ;
        }
        else
        {
            Log. d ( StringDecoder. decode ( "nUM$Pxk%S" ) ,  StringDecoder. decode ( "Pq_$Sup%g" ) ) ;
        }

    }

/**
 * Creates a Manifest, a String-to-String Hashtable and a SimpleDateFormat as locals, independent
 * of the four parameters.
 */
public void setupManifest ( String  label ,  int  count ,  String  text ,  String  name )
    {
        Manifest  manifest  =  new Manifest ( ) ;
        Hashtable<String,  String> articleStats = new Hashtable<>();
        SimpleDateFormat  dateFormat  =  new SimpleDateFormat ( ) ;
    }

/**
 * Both Dates hold the current time at creation and are discarded together with the empty list.
 */
public void createDates ( long  time ,  float  amount ,  boolean  flag )
    {
        Date  firstDate  =  new Date ( ) ;
        Date  secondDate  =  new Date ( ) ;
        ArrayList<String> urls = new ArrayList<>();
    }

public void createDate ( double  value )
    {
        Date  date  =  new Date ( ) ;
    }

public void printMatrix ( float  amount )
    {
        HashMap<String,  String> articleStats = new HashMap<>();
        HashMap<String,  String> articleStats1 = new HashMap<>();
        Manifest  manifest  =  new Manifest ( ) ;
        Hashtable<String,  String> articleStats2 = new Hashtable<>();
        JarException  jarException  =  new JarException ( ) ;
        // Runs before this method's own table, so the output is printMatrixAndMap's table and map
        // entries, followed by a second identical 3x4 table.
        printMatrixAndMap ( 7465 ,  false ) ;
        int  m = 3 ;
        int  n = 4 ;
        int  arr [ ] [ ] = new int [ m ] [ n ] ;
        for ( int  i = 0 ;  i < m ;  i ++ )
        {
            for ( int  j = 0 ;  j < n ;  j += 1 )
            {
                // Same values as printMatrixAndMap's table: (i+1)*(j+1), from 1 in the top-left
                // cell to 12 in the bottom-right.
                arr [ i ] [ j ] = ( i + 1 ) * ( j + 1 ) ;
                MatrixPrinter. printCell ( new StringBuilder ( ) ,  arr [ i ] [ j ] ,  " " ,  System. out ) ;
            }

            System. out . println ( ) ;
        }

    }

public void callListFillerAndThrow ( double  value ,  String  label ,  double  ratio ,  long  time )
    {
        // ListFiller.fill runs first, so whatever it does happens even if the try below rethrows.
        ListFiller. fill ( ) ;
        try {
            Exception exception = new Exception(StringDecoder.decode("pDj$zsY%WnW&m"));
        } catch(Exception e)  {
            throw new RuntimeException ( e ) ;
        }
    }


public void logTimeAndSum ( float  amount ,  boolean  flag ,  long  time ,  double  value )
    {
        // The reference time comes from StackFiller.timestamp instead of the clock, so which log
        // is written depends on how that value compares with System.currentTimeMillis.
        long  startTime  =  StackFiller. timestamp ( ) ;
        if ( System. currentTimeMillis ( ) < startTime )
        {
            Log. d ( StringDecoder. decode ( "a_Z" ) ,  StringDecoder. decode ( "tVN$Y" ) ) ;
        }
        else if ( System. currentTimeMillis ( ) == startTime )
        {
            Log. d ( StringDecoder. decode ( "XbE" ) ,  StringDecoder. decode ( "cfK$RNe" ) ) ;
        }
        else
        {
            Log. d ( StringDecoder. decode ( "tqL$Jkc%SCz&Oi" ) ,  StringDecoder. decode ( "Ksr$CXP" ) ) ;
        }

        // Prints the running odd sums 1, 4, 9, 16 and 25 before the try block runs.
        int  sum  =  0 ;
        for ( int  idx = 1 ;  idx <= 10 ;  idx ++ )
        {
            if ( idx % 2 != 0 )
            {
                sum += idx ;
                System. out . println ( sum ) ;
            }
        }

        try {
            Exception exception = new Exception ( StringDecoder. decode ( "ARK$OLR%ZZD&Yxz'fu" ) ) ;
        }
        catch ( Exception e )
        {
            throw new RuntimeException ( e ) ;
        }

    }

/**
 * Prints the 3x4 product table first, then the HashMap entries filled by putNext, one per line;
 * the nine DecimalFormat objects, the Hashtable and the first map are only created.
 */
public void printMatrixAndMap ( int  count ,  boolean  flag )
    {
        Date  date  =  new Date ( ) ;
        HashMap  emptyMap  =  new HashMap ( ) ;
        ArrayList<Integer> numbers = new ArrayList<>();
        DecimalFormat  format1  =  new DecimalFormat ( ) ;
        DecimalFormat  format2  =  new DecimalFormat ( ) ;
        DecimalFormat  format3  =  new DecimalFormat ( ) ;
        DecimalFormat  format4  =  new DecimalFormat ( ) ;
        DecimalFormat  format5  =  new DecimalFormat ( ) ;
        DecimalFormat  format6  =  new DecimalFormat ( ) ;
        DecimalFormat  format7  =  new DecimalFormat ( ) ;
        DecimalFormat  format8  =  new DecimalFormat ( ) ;
        DecimalFormat  format9  =  new DecimalFormat ( ) ;
        Hashtable  table  =  new Hashtable ( ) ;
        int  m = 3 ;
        int  n = 4 ;
        int  arr [ ] [ ] = new int [ m ] [ n ] ;
        for ( int  i = 0 ;  i < m ;  i ++ )
        {
            for ( int  j = 0 ;  j < n ;  j += 1 )
            {
                arr [ i ] [ j ] = ( i + 1 ) * ( j + 1 ) ;
                MatrixPrinter. printCell ( new StringBuilder ( ) ,  arr [ i ] [ j ] ,  " " ,  System. out ) ;
            }

            System. out . println ( ) ;
        }

        HashMap  hashMap  =  new HashMap ( ) ;
        // the loop index is advanced by the value that putNext returns
        for ( int  idx = 0 ;  idx < 10 ;  idx = LegacyTasks. putNext ( idx ,  hashMap ,  ListFiller. withIndex ( "Key" ,  new StringBuilder ( ) ,  idx ) ,  idx ,  1 ) )
        {
        }

        // Entry order follows HashMap iteration, not the order in which putNext stored them.
        for ( Object  entry  :  hashMap . entrySet ( ) )
        {
            System. out . println ( entry ) ;
        }

    }

/**
 * After a fixed 24-pass for loop and a 7-pass while loop, calls createDates with fixed arguments;
 * value is not read.
 */
public void logDateAndLoop ( int  value )
    {
        Date  date  =  new Date ( ) ;
        for (int  idx = 0 ;  idx < 24 ;  idx ++ )
        {
        }

        int  counter = 0 ;
        while ( counter < 7 )
        {
            counter ++ ;
        }

        createDates ( 987L ,  0.17179012F ,  true ) ;
    }

public void countDown()
    {
        // MatrixPrinter.reset runs before the two fixed loops of 51 and 47 passes, which change no
        // state the class keeps.
        MatrixPrinter. reset ( ) ;
        int  counter = 0 ;
        while ( counter < 51 )
        {
            counter ++ ;
        }
        for (int  idx = 0 ;  idx < 47 ;  idx ++ )
        {
        }

    }
}
