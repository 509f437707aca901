package com.netease.nimlib.report.extension;

/**
 * A link event's extension under the SDK's short name (report.l builds it when a link breaks with
 * no login waiting): an EventExtension2.
 */
public class i extends EventExtension2 {
}
