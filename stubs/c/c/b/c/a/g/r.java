// Small working replacement for Play Core's task: b queues the completion listeners.
package c.c.b.c.a.g;

import java.util.ArrayDeque;

public class r<T> {
    public final Listeners<T> b = new Listeners<>();
    private boolean complete;
    private T result;

    /** Whether the task succeeded. */
    public boolean e() {
        return complete;
    }

    /** The task's result. */
    public T d() {
        return result;
    }

    /** Runs the queued listeners once the task is complete. */
    public void c() {
        if (complete) {
            while (!b.queue.isEmpty()) b.queue.poll().run(this);
        }
    }

    void complete(T value) {
        result = value;
        complete = true;
        c();
    }

    public static final class Listeners<T> {
        private final ArrayDeque<g<T>> queue = new ArrayDeque<>();

        public void a(g<T> listener) {
            queue.add(listener);
        }
    }
}
