// Stand-in for a settings store taking a key and a boolean.
package stores;

public interface SettingsStore {
    void put(String key, Boolean value);
}
