// Analytics stand-in: the upload and config-fetch flags (URL scheme and authority, limits and intervals) that ConfigSupplier reads at levels 4-13, 15-23, 28 and its default, with their defaults.
package com.google.android.gms.internal.measurement;

/**
 * Each flag here only ever yields the value it is built with, because this stub's
 * PhenotypeFlag.get returns its default, unlike real Phenotype flags, which server config can
 * change.
 */
public final class UploadConfigFlagsImpl implements UploadConfigFlags {
    public static final PhenotypeFlag e0 = new PhenotypeFlag(100L);
    public static final PhenotypeFlag d0 = new PhenotypeFlag(500L);
    public static final PhenotypeFlag c0 = new PhenotypeFlag(25L);
    public static final PhenotypeFlag p = new PhenotypeFlag(100L);
    public static final PhenotypeFlag l = new PhenotypeFlag("https");
    public static final PhenotypeFlag F = new PhenotypeFlag("app-measurement.com");
    public static final PhenotypeFlag b = new PhenotypeFlag(3600000L);
    public static final PhenotypeFlag H = new PhenotypeFlag(1000L);
    public static final PhenotypeFlag K = new PhenotypeFlag(86400000L);
    public static final PhenotypeFlag I = new PhenotypeFlag(2419200000L);
    public static final PhenotypeFlag Z = new PhenotypeFlag(604800000L);
    public static final PhenotypeFlag y = new PhenotypeFlag(3600000L);
    public static final PhenotypeFlag x = new PhenotypeFlag(43200000L);
    public static final PhenotypeFlag N = new PhenotypeFlag(10000L);
    public static final PhenotypeFlag Y = new PhenotypeFlag(1800000L);
    public static final PhenotypeFlag l0 = new PhenotypeFlag(60000L);
    public static final PhenotypeFlag h0 = new PhenotypeFlag(60000L);
    public static final PhenotypeFlag e = new PhenotypeFlag(500L);
    public static final PhenotypeFlag r = new PhenotypeFlag(20L);
    public static final PhenotypeFlag g = new PhenotypeFlag("");
    public static final PhenotypeFlag o = new PhenotypeFlag(25L);
}
