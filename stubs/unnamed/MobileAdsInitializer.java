// Stand-in for the mobile ads SDK.
package unnamed;

import android.content.Context;

public class MobileAdsInitializer {
    public static MobileAdsInitializer instance;

    public void initialize(Context context, String appId) {
    }
}
