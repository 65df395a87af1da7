/*
 * Checks AccountAccessorProxy against a local Binder that plays the remote side, so the proxy's
 * writing of the request and reading of the reply run without a real service. The binder's fields
 * decide what the next call answers, and each test sets them before calling getAccount.
 */
package gms.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.accounts.Account;
import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AccountAccessorProxyTest {
    /** Answers code 2 with account, or with failure written as the reply's exception. */
    static final class AccessorBinder extends Binder {
        Account account;
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Rejects any call whose data does not start with this interface token, so the proxy
            // must write the token first.
            data.enforceInterface("com.google.android.gms.common.internal.IAccountAccessor");
            // Only transaction code 2 is answered; any other code returns false as unknown.
            if (code != 2) {
                return false;
            }
            if (failure != null) {
                // The exception goes into the reply in place of a result, and the proxy must
                // rethrow it with the same type and message.
                reply.writeException(failure);
                return true;
            }
            reply.writeNoException();
            // An int flag before the account tells the reader whether a parcelled account follows:
            // 0 for none, 1 for one.
            if (account == null) {
                reply.writeInt(0);
            } else {
                reply.writeInt(1);
                account.writeToParcel(reply, 0);
            }
            return true;
        }
    }

    private final AccessorBinder binder = new AccessorBinder();
    private final AccountAccessorProxy proxy = new AccountAccessorProxy(binder);

    @Test
    public void getAccountReadsTheAccountOfCode2() throws Exception {
        binder.account = new Account("user@example.com", "com.example");
        // The account must come back equal after the parcel round trip.
        assertEquals(binder.account, proxy.getAccount());

        // A 0 flag in the reply means no account.
        binder.account = null;
        assertNull(proxy.getAccount());
    }

    @Test
    public void transactRethrowsTheExceptionInTheReply() {
        binder.failure = new SecurityException("denied");
        SecurityException thrown = assertThrows(SecurityException.class, proxy::getAccount);
        assertEquals("denied", thrown.getMessage());
    }
}
