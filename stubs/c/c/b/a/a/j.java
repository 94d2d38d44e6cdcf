// Stand-in for the mobile ads SDK's load error; b is its message.
package c.c.b.a.a;

public class j {
    public final String b;

    public j(String message) {
        b = message;
    }
}
