// Stand-in for the mobile ads SDK: initializes at once and runs tasks in place.
package unnamed;

import android.os.RemoteException;

public class MobileAdsService {
    public MobileAdsController.InitCallback initListener;

    public void setInitializationListener(MobileAdsController.InitCallback initListener) {
        this.initListener = initListener;
    }

    public void setAdapterProvider(AdapterProvider provider) {
    }

    public void initialize() throws RemoteException {
        initListener.onInitialized();
    }

    public void submit(Object token, CallbackWrapper<? extends Runnable> task) {
        task.callback.run();
    }
}
