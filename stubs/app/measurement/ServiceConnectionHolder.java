// Stand-in for Firebase measurement's service connection: the service client it belongs to.
package app.measurement;

public final class ServiceConnectionHolder {
    public final MeasurementService measurementService;

    public ServiceConnectionHolder(MeasurementService measurementService) {
        this.measurementService = measurementService;
    }
}
