// Stand-in for the mobile ads SDK.
package unnamed;

public class InitPostRunnable implements Runnable {
    public MobileAdsController controller;
    public OnInitializationCompleteListener listener;

    public InitPostRunnable(MobileAdsController controller, OnInitializationCompleteListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(controller.fallbackStatus);
    }
}
