package app.parcel;

import android.os.Parcel;

import app.broker.ServiceRequest;

/** Writes a service request into a parcel (service id, then calling package). */
public final class ParcelableWriter {
    private ParcelableWriter() {
    }

    public static void write(ServiceRequest request, Parcel parcel, int flags) {
        parcel.writeInt(request.serviceId);
        parcel.writeString(request.callingPackage);
    }
}
