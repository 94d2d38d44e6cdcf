// Stand-in for the mobile ads SDK's banner listener; the stand-in banner calls none of these.
package c.c.b.a.a;

public abstract class c_2 {
    public void M() {
    }

    public void b() {
    }

    /** The ad failed to load. */
    public void c(j error) {
    }

    public void e() {
    }

    public void g() {
    }
}
