// Analytics stand-in: the binder that receives a result.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface b1_2 {
    void d0(Object result) throws RemoteException;
}
