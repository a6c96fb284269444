package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Test-side view of what the backend stand-in recorded (reports, IM chat reports, sign-in places). */
public final class ServerRecords {
    private ServerRecords() {
    }

    public static List<Map<String, Object>> reports(BackendServer server) {
        synchronized (server.store()) {
            return new ArrayList<>(server.store().reports);
        }
    }

    /** Where the user was when last signing in: {lat, lon}, as users/otherLogin stored it. */
    public static double[] place(BackendServer server, String userId) {
        synchronized (server.store()) {
            Store.User u = server.store().users.get(Integer.valueOf(userId));
            return new double[]{u.lat, u.lon};
        }
    }
}
