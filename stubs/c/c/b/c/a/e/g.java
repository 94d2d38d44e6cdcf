// Stand-in for Play Core's review service client (no Play Store here: requests answer at once).
package c.c.b.c.a.e;

import android.content.Context;
import android.util.Log;

public class g {
    public static final Logger a = new Logger();
    public final String c_4;
    public final Connection b = new Connection();
    final Context context;

    public g(Context context) {
        this.context = context;
        c_4 = context.getPackageName();
    }

    public static final class Logger {
        public void b(int priority, String format, Object[] args) {
            Log.println(priority, "ReviewService", String.format(format, args));
        }
    }

    /** The service connection: with nothing to bind to, it runs each request at once. */
    public static final class Connection {
        public void a(e request) {
            // The request runs at once on the calling thread. Play Core's client first binds to
            // the Play Store's review service and runs requests once connected.
            request.run();
        }
    }
}
