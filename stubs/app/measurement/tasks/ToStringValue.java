// Stand-in for the Guava ToStringHelper value holder.
package app.measurement.tasks;

public class ToStringValue {
    public ToStringValue next;
    public Object value;
}
