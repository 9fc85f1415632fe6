// Stand-in for the crash reporter's settings provider (type only).
package crashes;

public interface SettingsProvider {
}
