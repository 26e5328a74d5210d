// Stand-in for the mobile ads SDK.
package unnamed;

public class SettingsHolder {
    public static SettingsHolder instance = new SettingsHolder();
    public FlagStore flagStore = new FlagStore();

    public static class FlagStore {
        public <T> T getValue(SettingKey<T> key) {
            return key.value;
        }
    }
}
