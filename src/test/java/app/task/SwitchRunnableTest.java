/*
 * Runs SwitchRunnable with case 6 against a LazySet and with case 5 against an OptionalProvider.
 * Case 6 adds to providers until actualSet exists, and from then on adds the provider's value.
 * Case 5 sets the delegate and hands the provider to the handler once, and throws
 * IllegalStateException on a second run.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.firebase.components.LazySet;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Provider;
import org.junit.Test;

public class SwitchRunnableTest {

    @Test
    public void lazySetKeepsProvidersUntilItHoldsValues() {
        LazySet lazySet = new LazySet();
        lazySet.providers = new HashSet();
        Provider provider = () -> "value";
        // actualSet has not been assigned, so case 6 keeps the provider itself in providers.
        new SwitchRunnable(lazySet, 6, provider).run();
        assertEquals(Set.of(provider), lazySet.providers);

        lazySet.actualSet = new HashSet();
        // Once actualSet exists, the same case adds the provider's value ("value") to it.
        new SwitchRunnable(lazySet, 6, provider).run();
        assertEquals(Set.of("value"), lazySet.actualSet);
    }

    @Test
    public void optionalProviderIsSetOnlyOnce() {
        OptionalProvider optional = new OptionalProvider();
        List<Provider> handed = new ArrayList<>();
        optional.handler = handed::add;
        Provider provider = () -> "value";
        // Case 5 stores the provider as the delegate and passes it to the handler exactly once.
        new SwitchRunnable(optional, 5, provider).run();
        assertSame(provider, optional.delegate);
        assertEquals(List.of(provider), handed);
        // A second run on the same OptionalProvider must fail with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new SwitchRunnable(optional, 5, provider).run());
    }
}
