// Stand-in for the mobile ads SDK.
package unnamed;

public class SettingKey<T> {
    public T value;

    public SettingKey(T value) {
        this.value = value;
    }
}
