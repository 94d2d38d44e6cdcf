// Stand-in for the mobile ads SDK's entry point (an ad service: nothing is fetched here).
package b.q;

import android.content.Context;

public class a_2 {
    /** Starts the SDK and tells the listener that it is done. */
    public static void f(Context context, c.c.b.a.a.u.c_2 listener) {
        listener.a(new c.c.b.a.a.u.b_2());
    }
}
