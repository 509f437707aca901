package app.main;

import chat.beltevik.videocall.R;

/**
 * The custom views' attribute sets (styleables in res/values/attrs.xml), under the names the views
 * read them by. aapt orders a set's attributes by name, and the attribute names are chosen so that
 * each index the views read lands on the attribute they mean.
 */
public final class AttributeIds {
    /** 0 font style. */
    public static final int[] DtTextView = R.styleable.DtTextView;
    /** 0 orientation, 1 speed. */
    public static final int[] MarqueeTextView = R.styleable.MarqueeTextView;
    /** 0 duration, 1 spacing, 2 start delay, 3 text, 4 text colour, 5 text size. */
    public static final int[] marqueeTextViewAttrs = R.styleable.InfiniteMarqueeTextView;
    /** 0 current, 1 max, 2 background colour, 3 progress colour, 4 stroke width. */
    public static final int[] circularProgressAttrs = R.styleable.CircularProgressView;
    /** 0 the layout to inflate. */
    public static final int[] attrIdsGroup45 = R.styleable.CustomImgAndTextView;
    /**
     * 0 ring colour, 1 max, 2 radius, 3 progress, 4 high and 5 low progress colour, 6 text colour,
     * 7 text size, 8 stroke width.
     */
    public static final int[] circleProgressBar = R.styleable.CustomCircleProgressBar;
    /** 0 item spacing, 1 line spacing. */
    public static final int[] AutoWrapTabView = R.styleable.AutoWrapTabView;
    /** 0 floating, 1 show the icon views, 2 show the close button. */
    public static final int[] FloatVideoView = R.styleable.FloatVideoView;
    /** 0 item size, 1 item spacing. */
    public static final int[] iconGroupView = R.styleable.IconGroupView;
    /** 0 show labels, 1 text size, 2 theme colour. */
    public static final int[] attrIdsGroup47 = R.styleable.DateTimePicker;
    /** 0 bottom-left, 1 bottom-right, 2 top-left, 3 top-right radius. */
    public static final int[] attrIdsGroup118 = R.styleable.CustomCardView;
    /**
     * 0 track colour, 1 progress, 2 shape, 3 progress colour, 4 stroke width, 5 text colour,
     * 6 text size, 7 text.
     */
    public static final int[] attrIdsGroup46 = R.styleable.CustomProgressView;

    private AttributeIds() {
    }
}
