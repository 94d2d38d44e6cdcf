// Small working replacement for Play Core's task completion source; a is its task.
package c.c.b.c.a.g;

public class n<T> {
    public final r<T> a = new r<>();

    /** Completes the task with its result. */
    public void b(T result) {
        a.complete(result);
    }
}
