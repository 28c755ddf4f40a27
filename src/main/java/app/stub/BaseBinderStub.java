package app.stub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** A binder stub that is its own interface; kind is unused by the stubs here. */
public abstract class BaseBinderStub extends Binder implements IInterface {
    protected BaseBinderStub(int kind) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
