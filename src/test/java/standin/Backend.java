package standin;

/**
 * The backend stand-in that the tests share: started once for the JVM on a free port, with the
 * app's base-URL setting pointed at it. Its package stays outside Robolectric's sandbox, so the
 * runner and the tests see the same server.
 */
public final class Backend {
    private static BackendStandIn server;

    private Backend() {
    }

    public static synchronized BackendStandIn get() {
        if (server == null) {
            server = BackendStandIn.start(0);
            System.setProperty("belroren.base_url", server.baseUrl());
        }
        return server;
    }
}
