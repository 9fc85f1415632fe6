// Stand-in for the Crashlytics BreadcrumbSource (type only).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
}
