/*
 * One remote call that returns an Account and may throw RemoteException across the binder.
 */
package gms.client;

import android.accounts.Account;
import android.os.RemoteException;

/**
 * The IAccountAccessor calls. AccountAccessorProxy makes them over a binder.
 */
public interface IAccountAccessor {
    Account getAccount() throws RemoteException;
}
