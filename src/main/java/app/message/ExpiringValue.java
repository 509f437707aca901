package app.message;

import app.text.StringDecoder.AppUtils;

public final class ExpiringValue {
    public final String key;
    public final String value;
    public long expiresAt;
    /**
     * The second argument is in seconds, stored as an absolute epoch time in milliseconds: 60
     * gives now + 60000.
     */
    public ExpiringValue(String k,long s,String v){key=k;value=v;expiresAt=s*1000L+System.currentTimeMillis();}
    public ExpiringValue(){this(AppUtils.stripNoiseChars(""),0L,AppUtils.stripNoiseChars(""));}
}
