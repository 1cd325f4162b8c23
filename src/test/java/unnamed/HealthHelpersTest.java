/*
 * Checks HealthUiHelpers' static helpers one behaviour per test, under Robolectric so Bundle, Uri,
 * View and android.os.Trace work off-device. Each test calls a helper directly and asserts on what
 * it returns or what it changes. The trace test is the only one that touches the process-wide
 * trace state. It restores that state by ending the section it opens. The mapping test creates its
 * own temporary file and deletes it itself.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.protobuf.ByteString;

import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

/** The static helpers of HealthUiHelpers. */
@RunWith(RobolectricTestRunner.class)
public class HealthHelpersTest {

    @Test
    public void packsUnpacksAndHalvesFloatPairs() {
        // 1f has bits 0x3F800000 and -2f has 0xC0000000, so the first float fills the high 32 bits
        // and the second the low 32.
        assertEquals(0x3F800000C0000000L, HealthUiHelpers.packFloats(1f, -2f));
        // The two packed pairs act as offset and size: left 10, top 20, right 10+30=40, bottom
        // 20+5=25.
        PackedRect rect = HealthUiHelpers.unpackRect(
                HealthUiHelpers.packFloats(10f, 20f), HealthUiHelpers.packFloats(30f, 5f));
        assertEquals(Arrays.asList(10f, 20f, 40f, 25f),
                Arrays.asList(rect.left, rect.top, rect.right, rect.bottom));
        // Each half is halved on its own and keeps its sign: 30 becomes 15 and -5 becomes -2.5.
        assertEquals(HealthUiHelpers.packFloats(15f, -2.5f),
                HealthUiHelpers.halveSize(HealthUiHelpers.packFloats(30f, -5f)));
    }

    @Test
    public void escapesBytesAndTellsContinuationBytes() {
        // Mixes printable ASCII, the seven control bytes that have named escapes, the three
        // characters that need a backslash, and three bytes that need numeric escapes.
        byte[] bytes = {'a', ' ', 7, 8, 12, 10, 13, 9, 11, '\\', '\'', '"', 0, 127, (byte) 0xE9};
        // Bytes without a named escape come out as three octal digits: 0 is \000, 127 is \177, and
        // 0xE9 (233 = 3·64+5·8+1) is \351.
        assertEquals("a \\a\\b\\f\\n\\r\\t\\v\\\\\\'\\\"\\000\\177\\351",
                HealthUiHelpers.escapeBytes(ByteString.copyFrom(bytes)));
        // 0x41 and 0xC3 give true while 0x80 and 0xBF give false, so the two false cases sit at
        // both ends of the 10xxxxxx range.
        assertTrue(HealthUiHelpers.isAsciiByte((byte) 0x41));
        assertTrue(HealthUiHelpers.isAsciiByte((byte) 0xC3));
        assertFalse(HealthUiHelpers.isAsciiByte((byte) 0x80));
        assertFalse(HealthUiHelpers.isAsciiByte((byte) 0xBF));
    }

    @Test
    public void namesStatusCodes() {
        // -1 and 22 have names, and 9 falls through to the fallback text with the number appended.
        assertEquals("SUCCESS_CACHE", HealthUiHelpers.statusCodeToString(-1));
        assertEquals("RECONNECTION_TIMED_OUT", HealthUiHelpers.statusCodeToString(22));
        assertEquals("unknown status code: 9", HealthUiHelpers.statusCodeToString(9));
    }

    @Test
    public void restoresStateFromEitherBundle() {
        Bundle saved = new Bundle();
        // Key "b" appears twice, paired with 1 and 3, to test how restoreState handles duplicates.
        saved.putParcelableArrayList("keys", list("b", "a", "b"));
        saved.putParcelableArrayList("values", list(1, 2, 3));
        // The saved bundle is used here, and the empty defaults bundle contributes nothing.
        Map<String, Object> restored = HealthUiHelpers.restoreState(saved, new Bundle()).values;
        // The duplicate keeps the position of its first occurrence but takes its last value (3),
        // which matches put semantics on an insertion-ordered map.
        assertEquals(Arrays.asList("b", "a"), new ArrayList<>(restored.keySet()));
        assertEquals(Arrays.asList(3, 2), new ArrayList<>(restored.values()));

        Bundle defaults = new Bundle();
        defaults.putString("name", "x");
        defaults.putInt("count", 4);
        // With no saved bundle, each entry of the defaults bundle becomes a value.
        assertEquals(Map.of("name", "x", "count", 4), HealthUiHelpers.restoreState(null, defaults).values);
        // Two null bundles give an empty map, not null.
        assertTrue(HealthUiHelpers.restoreState(null, null).values.isEmpty());

        // Three keys against two values is a length mismatch, which must throw rather than pair
        // the lists partially.
        saved.putParcelableArrayList("values", list(1, 2));
        IllegalStateException error =
                assertThrows(IllegalStateException.class, () -> HealthUiHelpers.restoreState(saved, null));
        assertEquals("Invalid bundle passed as restored state", error.getMessage());
    }

    @Test
    public void mapsWhatTheUriOpensAndNullOtherwise() throws IOException {
        File file = File.createTempFile("health", ".txt");
        // Five ASCII bytes, so the mapped buffer should hold exactly "pulse".
        Files.write(file.toPath(), "pulse".getBytes(StandardCharsets.US_ASCII));
        MappedByteBuffer buffer =
                HealthUiHelpers.mapUriToBuffer(RuntimeEnvironment.getApplication(), Uri.fromFile(file));
        // remaining() covers the whole mapping, so reading that many bytes reads the entire file.
        byte[] read = new byte[buffer.remaining()];
        buffer.get(read);
        assertEquals("pulse", new String(read, StandardCharsets.US_ASCII));

        // Once the file is gone, mapUriToBuffer returns null instead of throwing the IOException.
        assertTrue(file.delete());
        assertNull(HealthUiHelpers.mapUriToBuffer(RuntimeEnvironment.getApplication(), Uri.fromFile(file)));
    }

    @Test
    public void keepsOnePoolingHolderPerView() {
        View view = new View(RuntimeEnvironment.getApplication());
        PoolingHolder holder = HealthUiHelpers.getPoolingContainerListenerHolder(view);
        // Repeated lookups on one view must return the cached holder, while another view gets its
        // own.
        assertSame(holder, HealthUiHelpers.getPoolingContainerListenerHolder(view));
        assertNotSame(holder, HealthUiHelpers.getPoolingContainerListenerHolder(
                new View(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void tracesWithNamesCutAt127() {
        // isTracingEnabled must follow the platform trace flag both ways.
        ShadowTrace.setEnabled(false);
        assertFalse(HealthUiHelpers.isTracingEnabled());
        ShadowTrace.setEnabled(true);
        assertTrue(HealthUiHelpers.isTracingEnabled());

        // A 200-character section name is cut to 127 characters, the longest name android.os.Trace
        // accepts.
        HealthUiHelpers.beginTrace("x".repeat(200));
        assertEquals("x".repeat(127), ShadowTrace.getCurrentSections().peekLast());
        // Closes the section opened above so it does not stay open on this thread for later tests.
        android.os.Trace.endSection();
    }

    @Test
    public void awaitsCompletedFailedAndPendingTasks() {
        TaskState done = new TaskState();
        done.setResult("ready");
        // An already completed task returns its result directly, so no continuation is needed and
        // null is passed.
        assertEquals("ready", HealthUiHelpers.awaitTask(done, null));

        TaskState failed = new TaskState();
        failed.setException(new IOException("offline"));
        // The task's own IOException is rethrown unwrapped.
        assertThrows(IOException.class, () -> HealthUiHelpers.awaitTask(failed, null));

        List<Object> resumed = new ArrayList<>();
        // Records every value the helper resumes the caller with, so the test can count
        // resumptions.
        Continuation<Object> caller = new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { resumed.add(result); }
        };
        TaskState pending = new TaskState();
        // A pending task yields the suspension marker and must not resume the caller yet.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), HealthUiHelpers.awaitTask(pending, caller));
        assertTrue(resumed.isEmpty());
        pending.setResult("later");
        // Completing the task resumes the caller exactly once, with the task's result.
        assertEquals(List.of("later"), resumed);
    }

    @Test
    public void buildsRequestWithOneKeyPerElementKey() {
        Map<String, Object> main = Map.of("m", 1);
        Map<String, Object> extra = Map.of("e", 2);
        RequestSource source = new RequestSource(main, extra,
                List.of(new RequestElement("a"), new RequestElement("b"), new RequestElement("a")));
        ToRequest request = HealthUiHelpers.toRequestConfig(source);
        // The entry maps are passed through by reference, not copied.
        assertSame(main, request.mainEntries);
        assertSame(extra, request.extraEntries);
        // Three elements with keys a, b, a collapse to two ElementKeys, so ElementKey must compare
        // by value.
        assertEquals(Set.of(new ElementKey("a"), new ElementKey("b")), request.keys);
    }

    @Test
    public void findsLastBundleOfTheSequence() {
        StateBundle first = new StateBundle();
        StateBundle last = new StateBundle();
        // Following next from first gives "x", then last, then "y", and next("y") is null, which
        // ends the sequence. The last StateBundle in the sequence is therefore last.
        Map<Object, Object> next = Map.of(first, "x", "x", last, last, "y");
        assertSame(last, HealthUiHelpers.lastElement(new StateOwner(first, next::get)));
        // A sequence holding only "x" contains no StateBundle, so lastElement throws.
        assertThrows(java.util.NoSuchElementException.class,
                () -> HealthUiHelpers.lastElement(new StateOwner("x", item -> null)));
    }

    @Test
    public void findsValueOrNull() {
        FindKey key = new FindKey();
        FindSource source = new FindSource(Map.of(key, "value"));
        assertEquals("value", HealthUiHelpers.findOrNull(source, key));
        // A second FindKey instance that is not in the map yields null rather than an exception.
        assertNull(HealthUiHelpers.findOrNull(source, new FindKey()));
    }

    /**
     * Raw types let Strings and Integers go into putParcelableArrayList, which expects Parcelable
     * elements.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static ArrayList list(Object... items) {
        return new ArrayList(Arrays.asList(items));
    }
}
