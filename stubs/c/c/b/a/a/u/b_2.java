// Stand-in for the mobile ads SDK's initialization status.
package c.c.b.a.a.u;

public class b_2 {
}
