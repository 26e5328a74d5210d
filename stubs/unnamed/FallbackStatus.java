// Stand-in for the mobile ads SDK.
package unnamed;

public class FallbackStatus extends InitializationStatus {

    public FallbackStatus(MobileAdsController controller) {
    }
}
