/*
 * Layout-inflation factory that replaces framework tags with compat or wrapper widgets, applies a
 * custom font to created text views, and records reference-valued text attributes for re-skinning.
 * onCreateView tries, in order: the optional wrapped-view factory, a fixed tag table, each
 * framework package prefix, then reflective construction of the bare name. Constructors are cached
 * per class name. A TextView without a cached typeface takes its font path from its tag, its
 * style, its text appearance or the skin default. Matching attributes are stored as
 * TextAttributeApplier entries in skinConfig.items, and update() re-applies them when the observed
 * Observable notifies.
 */
package ui.skin;

import app.font.FontCache;
import app.font.TextAppearanceAttrs;
import app.resources.AppResources;
import app.text.AppUtils;
import app.text4.AttributeRef;
import app.text4.SkinConfig;
import app.text4.TextAttributeApplier;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatToggleButton;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LayoutInflaterFactory;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;
import com.beltevik.lib.strings.obfuscator.skin.manager.SkinManager;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import kotlin.text.StringsKt;

public final class SkinLayoutInflater implements LayoutInflater.Factory2, Observer
{
    /**
     * Signature of the two-argument inflation constructor looked up on each view class.
     */
    public final Class<?>[] constructorParamTypes;
    /**
     * Maps a class name to its resolved constructor. Only successful lookups are stored, so
     * unknown names are retried on every inflation.
     */
    public final HashMap<String, Constructor<? extends View>> constructorCache;
    /**
     * Package prefixes tried in array order for unqualified tag names; the first one that yields a
     * view wins.
     */
    public final String[] widgetPrefixes;
    public final SkinConfig skinConfig;
    /** {@link #skinConfig} under the name the skin lifecycle callback (app.skin) reads it by. */
    public final SkinConfig skinAttribute;
    /** The themed views recorded for re-skinning ({@link #skinConfig}'s items, the same list), under the name the skin lifecycle callback clears them by. */
    public final ArrayList<TextAttributeApplier> skinViews;
    /**
     * When non-null, onCreateView first offers each tag to
     * LayoutInflaterFactory.createWrappedView.
     */
    public SkinListener listener;
    
    public SkinLayoutInflater() {
        AppUtils.stripNoiseChars("Ski$nLa%you&tIn'fla(ter)Fac*tor+y");
        this.constructorParamTypes = new Class[] { Context.class, AttributeSet.class };
        this.constructorCache = new HashMap<String, Constructor<? extends View>>();
        this.widgetPrefixes = new String[] { AppUtils.stripNoiseChars("and$roi%d.w&idg'et."), AppUtils.stripNoiseChars("and$roi%d.v&iew'."), AppUtils.stripNoiseChars("and$roi%d.w&ebk'it."), AppUtils.stripNoiseChars("and$roi%d.a&pp."), AppUtils.stripNoiseChars("and$roi%dx.&app'com(pat).wi*dge+t.") };
        this.skinConfig = new SkinConfig();
        this.skinAttribute = this.skinConfig;
        this.skinViews = this.skinConfig.items;
    }
    
    /**
     * Instantiates className through the context's class loader using the (Context, AttributeSet)
     * constructor. It returns null when the class is missing, is not a View, lacks that
     * constructor, or its construction throws.
     */
    public final View createView(final Context context, final AttributeSet attributeSet, final String className) {
        final HashMap<String, Constructor<? extends View>> constructorCache = this.constructorCache;
        Constructor<? extends View> constructor;
        // On a cache miss, the constructor is loaded and resolved once, then stored.
        if ((constructor = constructorCache.get(className)) == null) {
            try {
                // asSubclass rejects non-View classes with ClassCastException, which the catch
                // turns into a null constructor.
                constructor = context.getClassLoader().loadClass(className).asSubclass(View.class).getConstructor(this.constructorParamTypes[0], this.constructorParamTypes[1]);
                constructorCache.put(className, constructor);
            }
            catch (Exception ex) {}
        }
        View instance = null;
        if (constructor != null) {
            try {
                // Any exception from the view's constructor, wrapped or not, yields null.
                instance = (View)constructor.newInstance(context, attributeSet);
                return instance;
            }
            catch (Exception ex2) {
                return null;
            }
        }
        return instance;
    }
    
    /**
     * Returns the view for tag name s. Returning null lets LayoutInflater fall back to its own
     * creation.
     */
    @Override
    public final View onCreateView(final View parent, final String s, final Context context, final AttributeSet set) {
        View view;
        if (this.listener != null) {
            // The wrapped-view factory gets first chance; a null from it falls through to the tag
            // table.
            view = LayoutInflaterFactory.createWrappedView(context, set, s);
        }
        else {
            view = null;
        }
        View resolvedView = null;
        // Labelled block so that a prefix hit can jump straight to the shared post-processing
        // below.
        resolveView: {
            if (view != null) {
                resolvedView = view;
            }
            else {
                // Switches on the tag's hash and confirms with equals, mapping each supported tag
                // to its compat or wrapper class. A hash match with a different name yields null.
                switch (s.hashCode()) {
                    case -1946472170: {
                        if (!s.equals(AppUtils.stripNoiseChars("Rat$ing%Bar"))) {
                            view = null;
                            break;
                        }
                        view = new AppCompatRatingBar(context, set);
                        break;
                    }
                    case -1455429095: {
                        if (!s.equals(AppUtils.stripNoiseChars("Che$cke%dTe&xtV'iew"))) {
                            view = null;
                            break;
                        }
                        view = new AppCompatCheckedTextView(context, set);
                        break;
                    }
                    case -1346021293: {
                        if (!s.equals(AppUtils.stripNoiseChars("Mul$tiA%uto&Com'ple(teT)ext*Vie+w"))) {
                            view = null;
                            break;
                        }
                        view = new AppCompatMultiAutoCompleteTextView(context, set);
                        break;
                    }
                    case -938935918: {
                        if (!s.equals(AppUtils.stripNoiseChars("Tex$tVi%ew"))) {
                            view = null;
                            break;
                        }
                        view = new TextViewWrapper(context, set);
                        break;
                    }
                    case -937446323: {
                        if (!s.equals(AppUtils.stripNoiseChars("Ima$geB%utt&on"))) {
                            view = null;
                            break;
                        }
                        view = new AppCompatImageButton(context, set);
                        break;
                    }
                    case -658531749: {
                        if (!s.equals(AppUtils.stripNoiseChars("See$kBa%r"))) {
                            view = null;
                            break;
                        }
                        view = new AppCompatSeekBar(context, set);
                        break;
                    }
                    case -339785223: {
                        if (!s.equals(AppUtils.stripNoiseChars("Spi$nne%r"))) {
                            view = null;
                            break;
                        }
                        view = new AppCompatSpinner(context, set);
                        break;
                    }
                    case 776382189: {
                        if (!s.equals(AppUtils.stripNoiseChars("Rad$ioB%utt&on"))) {
                            view = null;
                            break;
                        }
                        view = new RadioButtonWrapper(context, set);
                        break;
                    }
                    case 799298502: {
                        if (!s.equals(AppUtils.stripNoiseChars("Tog$gle%But&ton"))) {
                            view = null;
                            break;
                        }
                        view = new AppCompatToggleButton(context, set);
                        break;
                    }
                    case 1125864064: {
                        if (!s.equals(AppUtils.stripNoiseChars("Ima$geV%iew"))) {
                            view = null;
                            break;
                        }
                        view = new ImageViewWrapper(context, set);
                        break;
                    }
                    case 1413872058: {
                        if (!s.equals(AppUtils.stripNoiseChars("Aut$oCo%mpl&ete'Tex(tVi)ew"))) {
                            view = null;
                            break;
                        }
                        view = new AppCompatAutoCompleteTextView(context, set);
                        break;
                    }
                    case 1601505219: {
                        if (!s.equals(AppUtils.stripNoiseChars("Che$ckB%ox"))) {
                            view = null;
                            break;
                        }
                        view = new CheckBoxWrapper(context, set);
                        break;
                    }
                    case 1666676343: {
                        if (!s.equals(AppUtils.stripNoiseChars("Edi$tTe%xt"))) {
                            view = null;
                            break;
                        }
                        view = new EditTextWrapper(context, set);
                        break;
                    }
                    case 2001146706: {
                        if (!s.equals(AppUtils.stripNoiseChars("But$ton"))) {
                            view = null;
                            break;
                        }
                        view = new AppCompatButton(context, set);
                        break;
                    }
                    default: {
                        view = null;
                        break;
                    }
                }
                if (view != null) {
                    resolvedView = view;
                }
                else if (-1 != StringsKt.indexOf(s, '.', 0, false)) {
                    // A dotted name is already qualified, so the prefixes are skipped and the
                    // bare-name attempt below uses it as is.
                    resolvedView = null;
                }
                else {
                    // Unqualified tag name: try the framework widget packages
                    String[] widgetPrefixes;
                    // Each miss costs a class-loading attempt, since failed lookups are not
                    // cached.
                    for (int length = (widgetPrefixes = this.widgetPrefixes).length, i = 0; i < length; ++i) {
                        final String str = widgetPrefixes[i];
                        view = this.createView(context, set, str + s);
                        if (view != null) {
                            resolvedView = view;
                            // Leaving the labelled block skips both the null assignment and the
                            // bare-name attempt.
                            break resolveView;
                        }
                    }
                    resolvedView = null;
                }
            }
        }
        // For an unqualified name whose prefixes all failed, this tries the bare name once more.
        // For a qualified name it is the only reflective attempt.
        final View createdView = (resolvedView != null) ? resolvedView : this.createView(context, set, s);
        if (createdView != null) {
            if (createdView instanceof TextView) {
                final TextView textView = (TextView)createdView;
                final Typeface typeface = textView.getTypeface();
                // A typeface found among FontCache's values is left alone, so a cached font is not
                // reloaded. A null or other typeface goes through the lookup chain below.
                if (typeface == null || !FontCache.cache.containsValue(typeface)) {
                    final Context viewContext = textView.getContext();
                    // SkinManager supplies the font attribute id. Its resource entry name is what
                    // the tag-level lookup matches against.
                    final int[] fontAttrs = { SkinManager.INSTANCE.getFontAttrId() };
                    String fontPath = null;
                    // Font set directly on the tag, a "?id" value is resolved through the theme
                    fromTag: {
                        String attrName;
                        try {
                            attrName = viewContext.getResources().getResourceEntryName(fontAttrs[0]);
                        }
                        catch (Resources.NotFoundException e) {
                            // If the id has no entry name, only the tag step is skipped; the style
                            // and text-appearance steps still run.
                            break fromTag;
                        }
                        // A resource reference on the attribute is read as a string resource;
                        // otherwise the literal value is taken verbatim.
                        final int fontResId = set.getAttributeResourceValue(null, attrName, -1);
                        if (fontResId > 0) {
                            fontPath = viewContext.getString(fontResId);
                        }
                        else {
                            fontPath = set.getAttributeValue(null, attrName);
                        }
                        // The value must be longer than one character and contain only digits
                        // after the prefix. For example, the prefix followed by 123 resolves
                        // attribute 123 through the theme. Only a string result replaces fontPath;
                        // otherwise the raw text stays.
                        if (fontPath != null && fontPath.startsWith(AppUtils.stripNoiseChars("?")) && fontPath.length() > 1) {
                            final String attrIdText = fontPath.substring(1);
                            if (TextUtils.isDigitsOnly(attrIdText)) {
                                final int attrId = Integer.parseInt(attrIdText);
                                final TypedValue value = new TypedValue();
                                viewContext.getTheme().resolveAttribute(attrId, value, true);
                                if (value.type == TypedValue.TYPE_STRING && value.string != null) {
                                    fontPath = value.string.toString();
                                }
                            }
                        }
                    }
                    // Font from the view's style
                    if (TextUtils.isEmpty(fontPath)) {
                        fontPath = null;
                        // obtainStyledAttributes with the attribute set also honours the tag's
                        // style and the theme's defaults.
                        final TypedArray styled = viewContext.obtainStyledAttributes(set, fontAttrs);
                        if (styled != null) {
                            try {
                                // Index 0 of the one-element fontAttrs array holds the font path
                                // string.
                                fontPath = styled.getString(0);
                            }
                            catch (Exception e) {
                                fontPath = null;
                            }
                            finally {
                                // Recycling in finally releases the TypedArray even when reading
                                // throws.
                                styled.recycle();
                            }
                            if (TextUtils.isEmpty(fontPath)) {
                                fontPath = null;
                            }
                        }
                    }
                    // Font from the view's text appearance
                    if (TextUtils.isEmpty(fontPath)) {
                        fontPath = null;
                        fromTextAppearance: {
                            int textAppearanceId = -1;
                            // Index 0 of TEXT_APPEARANCE_ATTRS is read as the text appearance
                            // resource.
                            final TypedArray appearance = viewContext.obtainStyledAttributes(set, TextAppearanceAttrs.TEXT_APPEARANCE_ATTRS);
                            if (appearance != null) {
                                try {
                                    // The text appearance resource id, or -1 when none is set; -1
                                    // is passed unchanged to the next lookup.
                                    textAppearanceId = appearance.getResourceId(0, -1);
                                }
                                catch (Exception e) {
                                    // A failure reading the appearance id abandons this step, and
                                    // the finally block still recycles.
                                    break fromTextAppearance;
                                }
                                finally {
                                    appearance.recycle();
                                }
                            }
                            final TypedArray appearanceFont = viewContext.obtainStyledAttributes(textAppearanceId, fontAttrs);
                            if (appearanceFont != null) {
                                try {
                                    fontPath = appearanceFont.getString(0);
                                }
                                catch (Exception e) {
                                    fontPath = null;
                                }
                                finally {
                                    appearanceFont.recycle();
                                }
                            }
                        }
                    }
                    // The skin default applies only when every step left fontPath null. A path
                    // that ends empty, or an empty default, loads nothing.
                    if (fontPath == null) {
                        fontPath = SkinManager.INSTANCE.getDefaultFontPath();
                    }
                    if (fontPath.length() > 0) {
                        // A null typeface from FontCache leaves the view's existing typeface in
                        // place.
                        final Typeface loadTypeface = FontCache.loadTypeface(textView.getContext().getAssets(), fontPath);
                        if (loadTypeface != null) {
                            textView.setTypeface(loadTypeface);
                        }
                    }
                }
            }
            TextAttributeApplier applier = null;
            // Collects each attribute whose name appears in skinConfig.textAttributes and whose
            // value is a reference, so that update() can re-apply it later.
            if (this.skinConfig != null) {
                final ArrayList<AttributeRef> list = new ArrayList<AttributeRef>();
                final int attributeCount = set.getAttributeCount();
                for (int j = 0; j < attributeCount; ++j) {
                    final String attributeName = set.getAttributeName(j);
                    // Names are matched exactly against the two entries SkinConfig seeds the list
                    // with.
                    if (this.skinConfig.textAttributes.contains(attributeName)) {
                        final String attributeValue = set.getAttributeValue(j);
                        // Only values starting with one of the two prefixes are recorded; any
                        // other value is skipped.
                        if (attributeValue.startsWith(AppUtils.stripNoiseChars("?")) || attributeValue.startsWith(AppUtils.stripNoiseChars("@"))) {
                            int resourceId;
                            if (attributeValue.startsWith(AppUtils.stripNoiseChars("?"))) {
                                // With the first prefix, the digits are an attribute id, resolved
                                // against the view's theme to the resource it points at, or 0 if
                                // unresolved. With the other prefix, the digits are the resource
                                // id itself.
                                final int[] array = { Integer.parseInt(attributeValue.substring(1)) };
                                final TypedArray obtainStyledAttributes = createdView.getContext().obtainStyledAttributes(array);
                                resourceId = obtainStyledAttributes.getResourceId(0, 0);
                                obtainStyledAttributes.recycle();
                            }
                            else {
                                resourceId = Integer.parseInt(attributeValue.substring(1));
                            }
                            // Each reference pairs the attribute name with its resolved id for the
                            // applier.
                            list.add(new AttributeRef(attributeName, resourceId));
                        }
                    }
                }
                // A view with no matching reference gets no applier and is not tracked.
                if (!list.isEmpty()) {
                    applier = new TextAttributeApplier((byte)0);
                    applier.view = createdView;
                    applier.attributes = list;
                    // Adding here also fills skinViews and skinConfig.views, which are the same
                    // list object.
                    this.skinConfig.items.add(applier);
                }
            }
            // While AppResources.initialized is false, the recorded references are applied at
            // once. Otherwise this method leaves them for update().
            if (!AppResources.initialized && applier != null) {
                applier.applyAttributes();
            }
        }
        return createdView;
    }
    
    /**
     * Single-argument Factory variant that delegates to the main overload with a null parent.
     */
    @Override
    public final View onCreateView(final String s, final Context context, final AttributeSet set) {
        return this.onCreateView(null, s, context, set);
    }
    
    /**
     * Observer callback that re-applies every recorded applier in insertion order; the Observable
     * and argument are not read.
     */
    @Override
    public final void update(final Observable observable, final Object o) {
        if (this.skinConfig != null) {
            final Iterator<TextAttributeApplier> iterator = this.skinConfig.items.iterator();
            while (iterator.hasNext()) {
                iterator.next().applyAttributes();
            }
        }
    }
    
    public interface SkinListener
    {
    }
}
