// Small working replacement for Play Core's executors: a runs on the main thread.
package c.c.b.c.a.g;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
