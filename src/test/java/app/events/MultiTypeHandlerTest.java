package app.events;

import static app.measurement.tasks.ConsentSource.API;
import static app.measurement.tasks.ConsentSource.INITIALIZATION;
import static app.measurement.tasks.ConsentSource.MANIFEST;
import static app.measurement.tasks.ConsentSource.TCF;
import static app.measurement.tasks.ConsentSource.UNSET;
import static app.measurement.tasks.ConsentType.AD_PERSONALIZATION;
import static app.measurement.tasks.ConsentType.AD_STORAGE;
import static app.measurement.tasks.ConsentType.AD_USER_DATA;
import static app.measurement.tasks.ConsentType.ANALYTICS_STORAGE;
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
        assertEquals("1" + TCF.code + API.code + INITIALIZATION.code + UNSET.code, consent.toString());

        consent.setFromCode(AD_STORAGE, -10);
        consent.setFromCode(ANALYTICS_STORAGE, 0);
        MultiTypeHandler copy = new MultiTypeHandler(new java.util.EnumMap<>((java.util.EnumMap) consent.delegate));
        assertEquals("1" + MANIFEST.code + API.code + INITIALIZATION.code + UNSET.code, copy.toString());
    }
}
