// Stand-in for the Crashlytics SettingsProvider (type only).
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
