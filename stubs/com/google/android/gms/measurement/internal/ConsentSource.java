// Analytics stand-in: where a consent setting came from, with its one-character code.
package com.google.android.gms.measurement.internal;

public enum ConsentSource {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
