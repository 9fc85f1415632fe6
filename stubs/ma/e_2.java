package ma;

/** Stand-in for Kotlin's FunctionReferenceImpl: keeps the bound receiver in A. */
public class e_2 {
    public final Object A;
    public final Class owner;
    public final String name;
    public final String signature;

    public e_2(Object receiver, Class owner, String name, String signature) {
        this.A = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }
}
