// Analytics stand-in: the measurement config (type only).
package app.measurement.tasks;

public class Config {
}
