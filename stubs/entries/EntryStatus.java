// Stand-in for a map entry with an enabled flag.
package entries;

public class EntryStatus {
    public boolean enabled;
}
