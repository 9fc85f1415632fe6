// Analytics stand-in: request details (type only).
package app.measurement.tasks;

public class RequestInfo {
}
