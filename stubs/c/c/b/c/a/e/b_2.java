// Stand-in for Play Core's review flow receiver: completes the source when the review screen reports back.
package c.c.b.c.a.e;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import c.c.b.c.a.g.n;

public class b_2 extends ResultReceiver {
    private final n<Object> source;

    public b_2(Handler handler, n<Object> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.b(null);
    }
}
