/*
 * Fetches user properties from the bound measurement service into a shared AtomicReference, then
 * wakes a thread waiting on that reference. If the connection holds no service, or the remote call
 * throws a RemoteException, an empty list is stored instead, so in those cases the waiter still
 * receives a list.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.Logger;
import com.google.android.gms.measurement.internal.MeasurementInterface;
import com.google.android.gms.measurement.internal.RequestInfo;
import com.google.android.gms.measurement.internal.ServiceConnection;

import android.os.RemoteException;
import android.text.TextUtils;

import common.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertiesFetcher implements Runnable {
    /**
     * Serves both as the result slot and as the monitor that run() notifies.
     */
    public final AtomicReference result;
    public final String appId;
    public final String origin;
    public final String name;
    public final RequestInfo request;
    public final boolean includeInternal;
    public final ServiceConnection owner;

    public UserPropertiesFetcher(ServiceConnection owner, AtomicReference reference, String origin, String name, RequestInfo request, boolean includeInternal) {
        result = reference;
        // appId is set to null here, so run() uses the request-based call.
        appId = null;
        this.origin = origin;
        this.name = name;
        this.request = request;
        this.includeInternal = includeInternal;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The whole fetch holds result's lock, which notify in the finally block requires.
        synchronized (result) {
            try {
                ServiceConnection connection = owner;
                MeasurementInterface service = connection.service;
                if (service == null) {
                    connection.logger().error.logWithAll("(legacy) Failed to get user properties; not connected to service", Logger.wrap(appId), origin, name);
                    result.set(Collections.emptyList());
                } else {
                    AtomicReference reference;
                    List list;
                    // An empty appId selects the call keyed by request, which must then be
                    // non-null.
                    if (TextUtils.isEmpty(appId)) {
                        Preconditions.checkNotNull(request);
                        reference = result;
                        list = service.getUserProperties(origin, name, includeInternal, request);
                    } else {
                        reference = result;
                        list = service.getUserPropertiesForApp(appId, origin, name, includeInternal);
                    }
                    reference.set(list);
                    // A success is recorded only after the remote call has returned a list.
                    owner.recordSuccess();
                }
            } catch (RemoteException e) {
                owner.logger().error.logWithAll("(legacy) Failed to get user properties; remote exception", Logger.wrap(appId), origin, e);
                result.set(Collections.emptyList());
            } finally {
                // Runs in finally, so a waiter is woken even when the call throws something other
                // than a RemoteException.
                result.notify();
            }
        }
    }
}
