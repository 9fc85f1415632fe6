// Stand-in for the ad SDK's copy of the Guava ImmutableCollection base (no members used).
package com.google.android.gms.internal.ads;

public class ImmutableCollectionBase {
}
