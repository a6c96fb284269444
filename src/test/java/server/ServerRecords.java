package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Test-side view of what the backend stand-in recorded (reports, IM chat reports). */
public final class ServerRecords {
    private ServerRecords() {
    }

    public static List<Map<String, Object>> reports(BackendServer server) {
        synchronized (server.store()) {
            return new ArrayList<>(server.store().reports);
        }
    }
}
