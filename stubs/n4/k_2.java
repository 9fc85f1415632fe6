// Stand-in for a WorkManager work holder: d is its task executor.
package n4;

public class k_2 {
    public Object d;
}
