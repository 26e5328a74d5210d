// Stand-in for the mobile ads SDK.
package unnamed;

public class CallbackWrapper<T> {
    public T callback;

    public CallbackWrapper(T callback) {
        this.callback = callback;
    }
}
