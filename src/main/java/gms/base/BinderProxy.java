/*
 * Wraps an IBinder and its descriptor so that a call is built in steps. newRequest gives a parcel
 * headed by the token, the caller writes the arguments, and transact sends it and returns the
 * checked reply. transact always recycles the request, and on failure the reply as well, so only a
 * successful reply is left for the caller to recycle.
 */
package gms.base;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the client-side binder proxies: requests are headed by the interface descriptor and
 * replies are checked for a thrown exception.
 */
public class BinderProxy {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Returns a parcel holding the interface token, ready for the call's arguments.
     */
    public final Parcel newRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    /**
     * Sends request with code and recycles it. Returns the reply, which the caller recycles, or
     * rethrows the exception the service wrote into it.
     */
    public final Parcel transact(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }
}
