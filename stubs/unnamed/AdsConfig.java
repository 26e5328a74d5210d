// Stand-in for the mobile ads SDK.
package unnamed;

import android.content.Context;

public class AdsConfig {
    public static final SettingKey<Boolean> INITIALIZATION_ENABLED = new SettingKey<>(Boolean.TRUE);

    public static void initialize(Context context) {
    }
}
