// Stand-in for the data-transport client-health recorder; it records nothing.
package app.eventstore;

public class HealthRecorder {
}
