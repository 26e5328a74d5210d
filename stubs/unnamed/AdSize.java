// Stand-in for the mobile ads SDK.
package unnamed;

import android.content.Context;

public class AdSize {
    public int height = 50;

    /**
     * Ignores width; the SDK's adaptive height depends on it.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
