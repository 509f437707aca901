package source;

/**
 * The media file reader under the name its implementer uses; see
 * {@link media.source.AfterCallAction}.
 */
public interface AfterCallAction extends media.source.AfterCallAction {
}
