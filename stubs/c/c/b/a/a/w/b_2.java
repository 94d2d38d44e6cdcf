// Stand-in for the mobile ads SDK's interstitial load callback.
package c.c.b.a.a.w;

import c.c.b.a.a.j;

public abstract class b_2 {
    /** The ad failed to load. */
    public void a(j error) {
    }

    /** The ad loaded. */
    public void b(Object ad) {
    }
}
