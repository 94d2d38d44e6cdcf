// Stand-in for AppCompat's base activity, under the shrunk name the app uses: a plain Activity.
package b.b.c;

import android.app.Activity;

public class j extends Activity {
}
