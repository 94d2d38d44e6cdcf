// Stand-in for the mobile ads SDK's ad request and its builder a_2.
package c.c.b.a.a;

public class e {
    /**
     * The builder is ignored, whereas the SDK's ad request keeps the builder's settings.
     */
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
