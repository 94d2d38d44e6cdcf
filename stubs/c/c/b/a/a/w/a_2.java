// Stand-in for the mobile ads SDK's interstitial ad (an ad service: no ad is fetched or shown).
package c.c.b.a.a.w;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import c.c.b.a.a.e;

public class a_2 {
    /** Loads an interstitial and answers on the main looper with a new one. */
    public static void a(Context context, String unitId, e request, b_2 callback) {
        // Every load succeeds here: b is called on the next main-loop turn and a never is. The SDK
        // fetches an ad over the network and reports failures to a.
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    /** Shows the ad: here it only logs that it was shown. */
    public void d(Activity activity) {
        // Nothing is displayed, whereas the SDK opens a full-screen ad over the activity.
        Log.i("InterstitialAd", "shown on " + activity.getLocalClassName());
    }
}
