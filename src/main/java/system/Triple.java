/*
 * Takes a JsonWrapper, a JsonObjectWrapper and an Integer, passes them to the superclass
 * constructor and also keeps them in its own Object-typed fields.
 */
package system;

import app.json3.JsonObjectWrapper;
import app.json3.JsonWrapper;

public final class Triple<A,B,C> extends f0o.u_2
{
    public final Object a;
    public final Object b;
    public final Object c;

    public Triple( JsonWrapper a , JsonObjectWrapper b , Integer c )
    {
        super(a, b, c);
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
