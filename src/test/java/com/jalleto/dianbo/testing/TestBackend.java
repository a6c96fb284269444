package com.jalleto.dianbo.testing;

import java.io.IOException;
import java.net.BindException;

import server.BackendServer;

/**
 * The backend stand-in for tests, on the port that the app's test host setting names
 * (backend.port). One server serves all tests in the JVM.
 */
public final class TestBackend {
    private static BackendServer sServer;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (sServer == null) {
            try {
                sServer = BackendServer.start(Integer.parseInt(System.getProperty("backend.port", "8765")));
            } catch (BindException e) {
                throw new IllegalStateException("port " + System.getProperty("backend.port", "8765") + " is taken", e);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return sServer;
    }
}
