// Analytics stand-in: the binder that receives a result.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface ResultReceiverBinder {
    void onResult(Object result) throws RemoteException;
}
