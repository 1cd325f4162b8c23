/*
 * Tests of the small classes from other versions: each test runs one job of one class.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import java.time.Instant;
import java.util.AbstractMap.SimpleEntry;
import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;
import org.junit.Test;

public class SmallClassesTest {
    @Test
    public void searchesCaseInsensitivelyInStringsAndOtherSequences() {
        // "LL" matches "ll" at index 2 because case is ignored.
        assertEquals(2, StringSearchUtils.indexOfString("Hello", "LL", 0, true));
        // Accepts any CharSequence and starts at index 1, finding "lo" at 3.
        assertEquals(3, StringSearchUtils.indexOfString(new StringBuilder("Hello"), "LO", 1, true));
        assertEquals(-1, StringSearchUtils.indexOfString("Hello", "lx", 0, true));
        // An empty needle is found at the start index, even when that index equals the length.
        assertEquals(2, StringSearchUtils.indexOfString("ab", "", 2, true));
        // Starting at 2 skips the 'b' at index 1 and finds the one at 3.
        assertEquals(3, StringSearchUtils.indexOf(new StringBuilder("abcb"), 'b', 2, 0));
    }

    @Test
    public void replacesEveryMatchAndTheEmptyValueBetweenCharacters() {
        // The target is matched literally, so "." is not a regex wildcard.
        assertEquals("a::b::c", StringSearchUtils.replaceAll("a.b.c", ".", "::"));
        // An empty target matches before each character and at the end, giving "-a-b-".
        assertEquals("-a-b-", StringSearchUtils.replaceAll("ab", "", "-"));
        String s = "abc";
        // With no match, the same String instance is returned.
        assertSame(s, StringSearchUtils.replaceAll(s, "x", "y"));
    }

    @Test
    public void substringAfterFirstDelimiterOrWholeString() {
        assertEquals("b=c", StringSearchUtils.substringAfter("a=b=c", "="));
        // Without the delimiter, the whole input is returned.
        assertEquals("abc", StringSearchUtils.substringAfter("abc", "="));
    }

    @Test
    public void progressionIteratorStepsUpAndDownAndStopsAtTheEnd() {
        // The end is inclusive and the step sign sets the direction: 1, 3, 5 going up and 5, 3, 1
        // going down.
        IntProgressionIterator up = new IntProgressionIterator(1, 5, 2);
        assertEquals(1, up.nextInt());
        assertEquals(3, up.nextInt());
        assertEquals(5, up.nextInt());
        assertFalse(up.hasNext());
        // Calling next() past the end throws instead of returning a value.
        assertThrows(NoSuchElementException.class, up::next);
        IntProgressionIterator down = new IntProgressionIterator(5, 1, -2);
        assertEquals(5, down.nextInt());
        assertEquals(3, down.nextInt());
        assertEquals(1, down.nextInt());
        assertFalse(down.hasNext());
        // A positive step from 5 down to 1 yields nothing.
        assertFalse(new IntProgressionIterator(5, 1, 1).hasNext());
    }

    @Test
    public void heartRateSampleKeepsBeatsPerMinuteWithin1And300() {
        Instant t = Instant.EPOCH;
        // Both 1 and 300 are accepted; 0 and 301 are rejected, and the message names
        // beatsPerMinute.
        assertEquals(1, new HeartRateSample(1, t).beatsPerMinute);
        assertEquals(300, new HeartRateSample(300, t).beatsPerMinute);
        assertTrue(assertThrows(IllegalArgumentException.class, () -> new HeartRateSample(0, t)).getMessage().contains("beatsPerMinute"));
        assertThrows(IllegalArgumentException.class, () -> new HeartRateSample(301, t));
    }

    @Test
    public void comparableEntryOrdersByKeyAndMatchesAnyMapEntry() {
        // An owner that does nothing lets setValue go through.
        EntryOwner open = () -> { };
        ComparableEntry a = new ComparableEntry(open, "a", 1);
        // Entries are ordered by key alone.
        assertTrue(a.compareTo(new ComparableEntry(open, "b", 0)) < 0);
        SimpleEntry<String, Integer> same = new SimpleEntry<>("a", 1);
        // Equality and hashCode follow the Map.Entry contract, so a SimpleEntry with the same key
        // and value is equal and hashes alike.
        assertTrue(a.equals(same));
        assertEquals(same.hashCode(), a.hashCode());
        assertFalse(a.equals(new SimpleEntry<>("a", 2)));
        // setValue returns the old value.
        assertEquals(1, a.setValue(2));
        assertEquals(2, a.getValue());
    }

    @Test
    public void comparableEntryKeepsItsValueWhenTheOwnerRefuses() {
        // The owner's check runs before the value is assigned, so a throwing owner leaves the
        // value at 1.
        ComparableEntry e = new ComparableEntry(() -> { throw new ConcurrentModificationException(); }, "k", 1);
        assertThrows(ConcurrentModificationException.class, () -> e.setValue(2));
        assertEquals(1, e.getValue());
    }

    @Test
    public void accessibilityActionsWithEqualFieldsAreEqualAndHashAlike() {
        ActionType act = new ActionType() { };
        assertEquals(new AccessibilityAction("Open", act), new AccessibilityAction("Open", act));
        assertEquals(new AccessibilityAction("Open", act).hashCode(), new AccessibilityAction("Open", act).hashCode());
        // The action type is compared by identity, so two separate anonymous types differ.
        assertNotEquals(new AccessibilityAction("Open", act), new AccessibilityAction("Open", new ActionType() { }));
        assertNotEquals(new AccessibilityAction("Open", act), new AccessibilityAction("Close", act));
        // Null label and null type still compare equal, and their hash is 0.
        assertEquals(new AccessibilityAction(null, null), new AccessibilityAction(null, null));
        assertEquals(0, new AccessibilityAction(null, null).hashCode());
    }

    @Test
    public void continuationReentersItsOwnerWithTheResumedValue() {
        Object[] seen = new Object[2];
        // The block receives a null argument and the continuation itself, while the resumed value
        // "v" is stored in the value field and the state is set negative.
        SuspendingContinuation c = new SuspendingContinuation((arg, cont) -> {
            seen[0] = arg;
            seen[1] = cont;
            return "done";
        }, null);
        assertEquals("done", c.invokeSuspend("v"));
        assertArrayEquals(new Object[] {null, c}, seen);
        assertEquals("v", c.value);
        assertTrue(c.state < 0);
    }

    @Test
    public void threadWaiterHoldsTheCurrentThread() {
        // The constructor captures the calling thread; SENTINEL holds none.
        assertSame(Thread.currentThread(), new ThreadWaiter().thread);
        assertNull(ThreadWaiter.SENTINEL.thread);
    }

    @Test
    public void memoryTrimCallbacksClearTheCacheOnEachCall() {
        // Each of the three callbacks must clear the cache, so the cache is refilled before each
        // call.
        MemoryCache cache = new MemoryCache();
        MemoryTrimCallbacks callbacks = new MemoryTrimCallbacks(cache);
        cache.entries.put("k", "v");
        callbacks.onConfigurationChanged(new Configuration());
        assertTrue(cache.entries.isEmpty());
        cache.entries.put("k", "v");
        callbacks.onLowMemory();
        assertTrue(cache.entries.isEmpty());
        cache.entries.put("k", "v");
        callbacks.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
        assertTrue(cache.entries.isEmpty());
    }
}
