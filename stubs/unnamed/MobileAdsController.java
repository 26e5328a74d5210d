// Stand-in for the mobile ads SDK: initialization state, no ad server.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public class MobileAdsController {
    public static MobileAdsController instance;
    public final Object lock = new Object();
    public boolean initializing, initialized;
    public ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public MobileAdsService service;
    public FallbackStatus fallbackStatus;

    public static synchronized MobileAdsController getInstance() {
        if (instance == null) {
            instance = new MobileAdsController();
        }
        return instance;
    }

    public InitializationStatus getInitializationStatus() {
        return new InitializationStatus();
    }

    public void connectService(Context context) {
        service = new MobileAdsService();
    }

    public String getVersionString() {
        // This stub returns a fixed version string, unlike the SDK, which reports its own version.
        return "0.0.0";
    }

    public class InitCallback {

        public InitCallback(Object unused) {
        }

        // Initialization has finished: each queued listener is told once
        public void onInitialized() {
            synchronized (lock) {
                initializing = false;
                initialized = true;
                for (OnInitializationCompleteListener listener : listeners) {
                    listener.onInitializationComplete(getInitializationStatus());
                }
                listeners.clear();
            }
        }
    }
}
