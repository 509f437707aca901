package app.svg;

/**
 * SVG 任务接口。
 */
public interface SvgTask {

    /**
     * 执行 SVG 处理任务。
     */
    void execute();
}
