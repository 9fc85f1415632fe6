// Stand-in for the entry keys; MAIN is the main entry.
package entrykeys;

public enum EntryKeys {
    MAIN
}
