package da;

/** Stand-in for Kotlin's Unit, under its renamed name. */
public final class f_2 {
    public static final f_2 a = new f_2();
}
