/*
 * Node with a name, an owning ComponentHost and children fetched by index.
 */
package app.codec.api;

public interface NamedNode extends GiftLevel
{
    void setOwner(final ComponentHost p0);
    
    CallHangupCallback getChild(final int p0);
    
    String getName();
    
    int getChildCount();
}
