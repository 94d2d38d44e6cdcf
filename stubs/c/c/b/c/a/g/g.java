// Small working replacement for Play Core's completion listener, bound to an executor.
package c.c.b.c.a.g;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class g<T> {
    private final Executor executor;
    private final Consumer<r<T>> listener;

    public g(Executor executor, Consumer<r<T>> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void run(r<T> task) {
        executor.execute(() -> listener.accept(task));
    }
}
