// Bridges androidx.work.PeriodicWorkRequest: request = the library's request.
package o2;

import androidx.work.PeriodicWorkRequest;

public final class D_2 {
    public final PeriodicWorkRequest request;

    public D_2(PeriodicWorkRequest request) {
        this.request = request;
    }
}
