package app.svg;

/**
 * 标记接口。
 */
public interface SvgMarker {
}
