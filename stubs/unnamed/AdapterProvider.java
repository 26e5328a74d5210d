// Stand-in for the mobile ads SDK.
package unnamed;

public class AdapterProvider {
}
