// Analytics stand-in: the consent types, in encoding order.
package com.google.android.gms.measurement.internal;

public enum ConsentType {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
