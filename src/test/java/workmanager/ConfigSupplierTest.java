/*
 * Checks two things about ConfigSupplier: the static helper that builds a log tag from a name, and
 * test, whose answer depends on the level given to the constructor.
 */
package workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import entries.EntryStatus;
import entrykeys.EntryKeys;
import java.util.Map;
import org.junit.Test;

public class ConfigSupplierTest {

    @Test
    public void createTagKeepsAtMostTwentyCharactersOfTheName() {
        assertEquals("WM-Processor", ConfigSupplier.createTag("Processor"));
        // The name is cut to twenty characters and given the WM- prefix. Here 27 characters become
        // "ConstraintTrackerCon", while the 9 of "Processor" stay whole.
        assertEquals("WM-ConstraintTrackerCon", ConfigSupplier.createTag("ConstraintTrackerController"));
    }

    @Test
    public void testReadsTheMainEntryAtLevel0AndTheStatusAtLevel1() {
        EntryStatus on = new EntryStatus();
        on.enabled = true;
        // At level 0 a map must hold an enabled EntryStatus under EntryKeys.MAIN, and an empty map
        // fails. At level 1 a fresh EntryStatus fails. At level 2 even null passes.
        assertTrue(new ConfigSupplier(0).test(Map.of(EntryKeys.MAIN, on)));
        assertFalse(new ConfigSupplier(0).test(Map.of()));
        assertFalse(new ConfigSupplier(1).test(new EntryStatus()));
        assertTrue(new ConfigSupplier(2).test(null));
    }
}
