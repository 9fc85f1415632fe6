package app.iterable;

import com.google.android.gms.internal.ads.ImmutableCollectionBase;

/**
 * Declares no members; subclasses get only what ImmutableCollectionBase provides.
 */
public abstract class ConverterBase extends ImmutableCollectionBase {
}
