package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import m9.c_2;
import org.junit.Test;
import y7.o_2;
import y7.q_2;

public class SwitchRunnableTest {

    @Test
    public void lazySetKeepsProvidersUntilItHoldsValues() {
        o_2 lazySet = new o_2();
        lazySet.a = new HashSet();
        c_2 provider = () -> "value";
        new SwitchRunnable(lazySet, 6, provider).run();
        assertEquals(Set.of(provider), lazySet.a);

        lazySet.b = new HashSet();
        new SwitchRunnable(lazySet, 6, provider).run();
        assertEquals(Set.of("value"), lazySet.b);
    }

    @Test
    public void optionalProviderIsSetOnlyOnce() {
        q_2 optional = new q_2();
        List<c_2> handed = new ArrayList<>();
        optional.a = handed::add;
        c_2 provider = () -> "value";
        new SwitchRunnable(optional, 5, provider).run();
        assertSame(provider, optional.b);
        assertEquals(List.of(provider), handed);
        assertThrows(IllegalStateException.class, () -> new SwitchRunnable(optional, 5, provider).run());
    }
}
