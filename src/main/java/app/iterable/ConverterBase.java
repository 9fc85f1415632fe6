package app.iterable;

import com.google.android.gms.internal.ads.oh;

/**
 * Declares no members; subclasses get only what oh provides.
 */
public abstract class ConverterBase extends oh {
}
