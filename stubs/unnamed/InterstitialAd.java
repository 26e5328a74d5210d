// Stand-in for the mobile ads SDK: loads blank, closes as soon as shown.
package unnamed;

import android.content.Context;

public class InterstitialAd {
    public AdEventListener listener = new AdEventListener() {
    };
    public boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Always loads on the next looper turn; the SDK fetches over the network and can fail.
     */
    public void loadAd(AdRequest request) {
        MainThreadHandler.handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    // A blank ad has nothing to show, so it closes at once
    public void show() {
        loaded = false;
        listener.onAdClosed();
    }
}
