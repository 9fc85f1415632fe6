// Stand-in for the Guava ToStringHelper: the class name followed by its values.
package text;

import app.measurement.tasks.ToStringValue;

public class ToStringHelper {
    private final String className;
    private final ToStringValue head = new ToStringValue();
    public Object holder = head;

    public ToStringHelper(String className, int unused) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        for (ToStringValue v = head.next; v != null; v = v.next) {
            // Only each value is appended; Guava prints name=value for named entries.
            builder.append(separator).append(v.value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
