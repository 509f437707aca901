package app.proxy;

import proxy.ProxyCacheServer;

/**
 * The video cache proxy as the video cache (app.player2.VideoCache) holds it in its volatile
 * instance slot: the proxy server it wraps (null until a screen makes one).
 */
public final class AuditScene {
    public final ProxyCacheServer server;

    public AuditScene(ProxyCacheServer server) {
        this.server = server;
    }
}
