// Stand-in for Play Core's component helper, under the shrunk name the app uses.
package c.c.b.b;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class a_2 {
    /** Sets the component's enabled state without killing the app. */
    public static void l(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
