// Stand-in for the mobile ads SDK: nothing to prepare without an ad server.
package unnamed;

import android.content.Context;

public class ContextInitTask implements Runnable {

    public ContextInitTask(MobileAdsController controller, Context context) {
    }

    @Override
    public void run() {
    }
}
