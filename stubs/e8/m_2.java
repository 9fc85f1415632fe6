// Stand-in for a settings store taking a key and a boolean.
package e8;

public interface m_2 {
    void c(String key, Boolean value);
}
