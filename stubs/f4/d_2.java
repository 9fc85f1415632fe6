// Stand-in for the datatransport Priority.
package f4;

public enum d_2 {
    DEFAULT, VERY_LOW, HIGHEST
}
