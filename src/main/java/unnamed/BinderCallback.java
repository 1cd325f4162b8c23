/*
 * Wraps one object and uses it in one of two ways: as a helper that converts a bound service to
 * complete a pending result, or as an entry to drop from the shared list in l31.g.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderCallback implements av0 {
    public final Object wife;

    public BinderCallback(Object obj) {
        this.wife = obj;
    }

    @Override
    public void a(IInterface service, t11 completionSource) throws RemoteException {
        hh helper = (hh) this.wife;
        helper.getClass();
        completionSource.l(hh.c(service));
    }

    // Removes the first entry equal to the wrapped one
    public void removeMatching() {
        mz entry = (mz) this.wife;
        // The replacement list is built in full under the lock and then swapped in, so the old
        // list is never modified in place. Only one matching entry is dropped, even when there are
        // duplicates.
        synchronized (l31.b) {
            Iterable current = l31.g;
            ArrayList remaining = new ArrayList(jh.o(current));
            boolean removed = false;
            for (Object item : current) {
                boolean keep = true;
                if (!removed && a70.m(item, entry)) {
                    keep = false;
                    removed = true;
                }
                if (keep) {
                    remaining.add(item);
                }
            }
            l31.g = remaining;
        }
    }
}
