// Stand-in for the mobile ads SDK.
package unnamed;

import android.util.Log;

public class AdsLogger {

    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
