// Analytics stand-in: a stored time value.
package app.measurement.tasks;

public class Timestamp {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
