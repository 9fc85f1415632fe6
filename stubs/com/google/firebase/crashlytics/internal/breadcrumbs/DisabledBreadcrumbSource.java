// Stand-in for the Crashlytics DisabledBreadcrumbSource.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public class DisabledBreadcrumbSource implements BreadcrumbSource {
}
