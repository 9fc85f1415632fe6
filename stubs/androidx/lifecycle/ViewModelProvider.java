// Stand-in for androidx ViewModelProvider: Factory creates view models.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        ViewModel create(Class modelClass);
    }
}
