package app.model;

import app.camera.impl.FieldAppender;
import app.text.StringDecoder.AppUtils;

import unnamed.IntAppender;

/**
 * Immutable key made of a type, an index and an id; two keys are equal only when all three match.
 */
public final class RefKey {
    public final int type;
    public final int index;
    public final long id;
    public RefKey(int r,int i,long l){ type=r; index=i; id=l;}
    public RefKey(){this(0,0,0L);}
    @Override public boolean equals(Object o){if(this==o)return true;if(!(o instanceof RefKey))return false;RefKey k=(RefKey)o;return this.type==k.type&&this.index==k.index&&this.id==k.id;}
    /**
     * Example: type 1, index 2, id 3 gives (31*1+2)*31+3 = 1026.
     */
    @Override public int hashCode(){int h=type;h=31*h+index;h=31*h+Long.hashCode(id);return h;}
    @Override public String toString(){StringBuilder sb=new StringBuilder();sb.append(AppUtils.stripNoiseChars("Ref$res%hLo&wPr'ice(Fir)stC*har+ge(,lpf-rAc.tTy/pe="));IntAppender.appendInt(sb,type,", l$pfr%Act&Act'ive(=");IntAppender.appendInt(sb,index,", l$pfr%Act&Eff'ect(ive)Sec*=");return FieldAppender.appendAndClose(sb,id,')');}
}
