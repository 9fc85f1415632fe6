// Stand-in for the Guava ImmutableCollection base (no members used).
package com.google.android.gms.internal.ads;

public class oh {
}
