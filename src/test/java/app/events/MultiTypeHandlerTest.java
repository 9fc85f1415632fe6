/*
 * Checks how a kind 19 MultiTypeHandler turns numeric codes for each ConsentType into
 * ConsentSource values, and how it encodes them as text. The expected encoding is a leading "1"
 * followed by one source code per type, in the order AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA,
 * AD_PERSONALIZATION.
 */
package app.events;

import static com.google.android.gms.measurement.internal.ConsentSource.API;
import static com.google.android.gms.measurement.internal.ConsentSource.INITIALIZATION;
import static com.google.android.gms.measurement.internal.ConsentSource.MANIFEST;
import static com.google.android.gms.measurement.internal.ConsentSource.TCF;
import static com.google.android.gms.measurement.internal.ConsentSource.UNSET;
import static com.google.android.gms.measurement.internal.ConsentType.AD_PERSONALIZATION;
import static com.google.android.gms.measurement.internal.ConsentType.AD_STORAGE;
import static com.google.android.gms.measurement.internal.ConsentType.AD_USER_DATA;
import static com.google.android.gms.measurement.internal.ConsentType.ANALYTICS_STORAGE;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MultiTypeHandlerTest {

    @Test
    public void consentCodesMapToTheirSourcesInTheEncoding() {
        MultiTypeHandler consent = new MultiTypeHandler(19);
        consent.setFromCode(AD_STORAGE, -30);
        consent.setFromCode(ANALYTICS_STORAGE, -20);
        consent.setFromCode(AD_USER_DATA, 30);
        consent.setFromCode(AD_PERSONALIZATION, 7);
        // Traced from the calls above: -30 gives TCF, -20 gives API, 30 gives INITIALIZATION and 7
        // gives UNSET.
        assertEquals("1" + TCF.code + API.code + INITIALIZATION.code + UNSET.code, consent.toString());

        consent.setFromCode(AD_STORAGE, -10);
        // After code 0, ANALYTICS_STORAGE still reads API in the encoding checked below.
        consent.setFromCode(ANALYTICS_STORAGE, 0);
        // A handler built from a copy of the delegate map encodes the same as the original, with
        // -10 now giving MANIFEST, so the map holds all the state.
        MultiTypeHandler copy = new MultiTypeHandler(new java.util.EnumMap<>((java.util.EnumMap) consent.delegate));
        assertEquals("1" + MANIFEST.code + API.code + INITIALIZATION.code + UNSET.code, copy.toString());
    }
}
