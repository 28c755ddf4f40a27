package app.broker;

/** A request for a service from the service broker: which service, for which package. */
public final class ServiceRequest {
    public final int serviceId;
    public final String callingPackage;

    public ServiceRequest(int serviceId, String callingPackage) {
        this.serviceId = serviceId;
        this.callingPackage = callingPackage;
    }
}
