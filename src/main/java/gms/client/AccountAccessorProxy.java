/*
 * Proxy that fetches an Account over Binder, built on the BinderProxy base with the interface
 * descriptor string passed to the base constructor. getAccount sends transaction code 2 and reads
 * one typed Account from the reply.
 */
package gms.client;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import gms.base.BinderProxy;
import gms.base.ParcelHelper;

public final class AccountAccessorProxy extends BinderProxy implements IAccountAccessor {
    public AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public final Account getAccount() throws RemoteException {
        // The reply parcel comes back from the transaction with transaction code 2, so the remote
        // side must answer code 2 with a typed Account.
        Parcel reply = transact(newRequest(), 2);
        Account account = (Account) ParcelHelper.readTypedObject(reply, Account.CREATOR);
        // The reply is recycled only after the Account has been read from it, so reading must stay
        // above this line.
        reply.recycle();
        return account;
    }
}
