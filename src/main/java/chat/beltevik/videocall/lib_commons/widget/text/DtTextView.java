/*
 * Reads an integer font-style attribute from the layout and maps it to the FontStyle with a
 * matching value. It then applies that style's typeface, loaded from assets through FontProvider.
 * The applied style is kept in dtFontStyle so getDtFontStyle reports it.
 */
package chat.beltevik.videocall.lib_commons.widget.text;

import android.content.Context;
import android.util.AttributeSet;

import app.StringDecoder;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import app.state.FontStyle;

import typeface.FontProvider;

/**
 * 预设字体控件，该控件会判断设置进来的字体样式，并设置为 {@link #getDtFontStyle()} 变量；
 * <p>
 * 提供者：{@link FontProvider}
 */
public class DtTextView extends PackageImageLayoutInflaterWrapper.TextViewWrapper {
    /**
     * 记录当前使用的字体样式枚举值
     */
    public FontStyle dtFontStyle = FontStyle.Regular;

    public DtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        int tempDtFontStyle = 0;

        // Without attributes, or when attribute 0 is absent, the code stays 0 and is matched like
        // any other value.
        if (attrs != null) {
            var typeArray = context.obtainStyledAttributes(
                    attrs,
                    StringDecoder.DT_TEXT_ATTRS
            );

            tempDtFontStyle = typeArray.getInt(0, 0);

            // The TypedArray is recycled as soon as the value has been read.
            typeArray.recycle();
        }

        FontStyle dtFontStyle = null;

        // The first FontStyle whose value equals the code wins. If none matches, Regular is used
        // below.
        for (var style : FontStyle.values()) {
            if (style.getValue() == tempDtFontStyle) {
                dtFontStyle = style;

                break;
            }
        }


        setDtFontStyle(dtFontStyle != null ? dtFontStyle : FontStyle.Regular);
    }

    /**
     * 设置并使用对应的字体样式
     */
    public final void setDtFontStyle(FontStyle value) {
        // The typeface is set before the field changes, so if loading throws, the previously
        // recorded style remains.
        setTypeface(FontProvider.getTypeface(
                getContext().getAssets(),
                value.getFileName()
        ));

        dtFontStyle = value;
    }

    public final FontStyle getDtFontStyle() {
        return dtFontStyle;
    }
}
