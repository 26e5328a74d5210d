// Stand-in for the mobile ads SDK.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {

    /**
     * The builder is ignored here, unlike the SDK's request, which keeps the builder's settings.
     */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public Params params = new Params();
    }

    public static class Params {
        public List<String> testDevices = new ArrayList<>();
    }
}
