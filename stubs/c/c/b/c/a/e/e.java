// Stand-in for Play Core's review info request: it completes its source with a ReviewInfo.
package c.c.b.c.a.e;

import android.app.PendingIntent;
import android.content.Intent;

import c.c.b.c.a.g.n;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

public class e implements Runnable {
    private final g client;
    private final n<ReviewInfo> source;

    public e(g client, n<ReviewInfo> source, n<ReviewInfo> callbackSource) {
        this.client = client;
        this.source = source;
    }

    @Override
    public void run() {
        Intent intent = new Intent(client.context, PlayCoreDialogWrapperActivity.class);
        // The request always succeeds here with a PendingIntent for the local review screen. Play
        // Core asks the Play Store for review info, and that request can fail.
        source.b(new ReviewInfo(PendingIntent.getActivity(client.context, 0, intent, PendingIntent.FLAG_IMMUTABLE)));
    }
}
