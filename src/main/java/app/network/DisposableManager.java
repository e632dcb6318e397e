/*
 * Keeps a process-wide registry of RxJava subscriptions by string key, so they can be disposed one
 * at a time, by list, or all at once. Every method is static synchronized and shares the class
 * lock. The lock is reentrant, which lets disposeTasks call disposeAndRemove.
 */
package app.network;

import android.text.TextUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class DisposableManager {
    private static HashMap<String, Disposable> disposables = new HashMap<String, Disposable>();
    private static int sequence = 0;

    public synchronized static void add(String key, Disposable disposable) {
        if (TextUtils.isEmpty(key) || disposable == null) return;
        // An existing key is replaced in the map; add does not dispose the earlier Disposable.
        disposables.put(key, disposable);
    }

    public synchronized static void disposeAndRemove(String key) {
        disposeTask(key, true);
    }

    public synchronized static void disposeTask(String key, boolean remove) {
        if (disposables.containsKey(key)) {
            if (!disposables.get(key).isDisposed()) {
                disposables.get(key).dispose();
            }
            if (remove)
                disposables.remove(key);
        }
    }

    public synchronized static void disposeTasks(List<String> keys) {
        if (keys == null || keys.isEmpty()) return;
        for (String key : keys) {
            disposeAndRemove(key);
        }
    }

    public synchronized static void disposeAll() {
        // Entries are not removed inside the loop, because changing the map while iterating its
        // keySet would throw ConcurrentModificationException; clear empties it afterwards.
        for (String key : disposables.keySet()) {
            disposeTask(key, false);
        }
        disposables.clear();
    }

    public synchronized static String nextId() {
        // Yields "0" through "9999" and then starts again at "0".
        return "" + sequence++ % 10000;
    }
}
