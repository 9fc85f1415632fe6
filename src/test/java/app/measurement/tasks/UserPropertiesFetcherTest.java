/*
 * Runs UserPropertiesFetcher twice on one ServiceConnection and one shared AtomicReference. The
 * first run has no service assigned and must leave an empty list. The second run goes through an
 * inline MeasurementInterface and must leave the list that getUserProperties returned.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.MeasurementInterface;
import com.google.android.gms.measurement.internal.RequestInfo;
import com.google.android.gms.measurement.internal.ServiceConnection;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPropertiesFetcherTest {

    @Test
    public void fillsTheResultFromTheServiceOrWithAnEmptyList() {
        ServiceConnection connection = new ServiceConnection();
        AtomicReference result = new AtomicReference();
        // No service has been assigned to the connection yet, so the fetcher's result has to come
        // from its empty-list fallback.
        new UserPropertiesFetcher(connection, result, "app", "name", new RequestInfo(), false).run();
        assertEquals(List.of(), result.get());

        connection.service = new MeasurementInterface() {
            @Override
            public void setCurrentScreen(long id, String name, String screenClass, String packageName) {
            }

            @Override
            public List getUserProperties(String origin, String name, boolean includeInternal, RequestInfo request) {
                // Echoes its arguments so the assertion shows what reached the service: "app" and
                // "name" become "app/name".
                return List.of(origin + "/" + name);
            }

            @Override
            public List getUserPropertiesForApp(String appId, String origin, String name, boolean includeInternal) throws RemoteException {
                // The per-app variant only throws, so a result of "app/name" shows the value came
                // from getUserProperties and not from this call.
                throw new RemoteException();
            }
        };
        new UserPropertiesFetcher(connection, result, "app", "name", new RequestInfo(), false).run();
        assertEquals(List.of("app/name"), result.get());
    }
}
