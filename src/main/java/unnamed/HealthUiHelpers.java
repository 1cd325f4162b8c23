/*
 * Renders the heart-risk and step-count screens and provides a set of independent utility helpers.
 * RiskScreen and StepsScreen each resolve a view model, read its current state, and pick a view:
 * the risk screen shows a result card or an empty placeholder, and the steps screen shows a
 * loading, sensor-unavailable or data view. StepsCard hands the week list to WeeklyStepsChart, and
 * RiskCard formats each score through RiskMetricRow. Every composable follows the same composer
 * protocol: open a restart group, fold argument comparisons into a dirty bitmask, then either emit
 * nodes or skip, close the group and register a recompose block. The other helpers cover packing
 * floats into a long, awaiting a task, tracing, mapping a content URI into memory, restoring saved
 * state and escaping bytes; the only static state they share is the cached reflection used for
 * tracing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.layout.VerticalAlignElement;

import com.google.protobuf.ByteString;

import com.sellalix.vitalapp.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Apart from the single abstract getOutline, every member is static, so the helpers are called
 * without an instance and a subclass is needed only where an outline must be supplied.
 */
public abstract class HealthUiHelpers {
    /**
     * Holds the value of the Trace class's TRACE_TAG_APP field, read by reflection below API 29.
     * It is filled in the same block as isTagEnabledMethod, so it is only meaningful once that
     * method handle is set.
     */
    public static long traceTagApp;
    /**
     * Cached reflective handle to Trace.isTagEnabled(long). While it is null, isTracingEnabled
     * repeats both lookups on every call until they succeed.
     */
    public static Method isTagEnabledMethod;

    /**
     * Builds a ToRequest from the source's two maps, passed on as returned, and a set holding one
     * ElementKey per element key. The keys go into a HashSet, so elements with equal ElementKeys
     * leave a single entry and the set's order is not the element order. An element with a null
     * key makes requireNonNull throw NullPointerException before any ToRequest is built.
     */
    public static ToRequest toRequestConfig(RequestSource builder) {
        Map mainEntries = builder.mainEntries();
        Map extraEntries = builder.extraEntries();
        Iterable elements = builder.elements();
        HashSet keys = new HashSet<>();
        // The cast to Iterable<RequestElement> is unchecked, so an item of another type fails with
        // ClassCastException only when the loop reaches it.
        for (RequestElement element : (Iterable<RequestElement>) elements) {
            keys.add(new ElementKey(Objects.requireNonNull(element.key())));
        }
        // An empty elements iterable still yields a ToRequest, with an empty key set.
        return new ToRequest(mainEntries, extraEntries, keys);
    }

    // Packs two floats into one long: the first in the high 32 bits, the second in the low 32 bits
    public static long packFloats(final float val1, final float val2) {
        long result;
        // Raw bits are used instead of floatToIntBits, so a NaN keeps its exact bit pattern
        // through a pack and unpack round trip.
        int rawVal1 = Float.floatToRawIntBits(val1);
        // Widening to long and shifting by 32 puts val1 in the high word and leaves the low word
        // as zeros, ready for val2.
        result = (long) rawVal1 << 32;
        int rawVal2 = Float.floatToRawIntBits(val2);
        // The 0xffffffffL mask stops sign extension. For val1 = 1.0f and val2 = -2.0f the halves
        // are 0x3F800000 and 0xC0000000, which gives 0x3F800000C0000000. Without the mask the
        // negative int would widen to 0xFFFFFFFFC0000000 and fill the high word with ones.
        result |= rawVal2 & 0xffffffffL;
        return result;
    }

    /**
     * Reads two longs in the packFloats layout, position as (x, y) and size as (width, height),
     * and returns the left, top, right and bottom edges. For position (10, 20) and size (30, 5)
     * the result is (10, 20, 40, 25). Sizes are not checked, so a negative width gives a right
     * edge smaller than the left.
     */
    public static PackedRect unpackRect(final long packedPosition, final long packedSize) {
        // The cast to int keeps only the low 32 bits, so a shift of 32 selects the high float and
        // a shift of 0 selects the low one.
        final float x1 = Float.intBitsToFloat((int) (packedPosition >> 32L));
        final float y1 = Float.intBitsToFloat((int) (packedPosition >> 0L));
        final float x2 = x1 + Float.intBitsToFloat((int) (packedSize >> 32L));
        final float y2 = y1 + Float.intBitsToFloat((int) (packedSize >> 0L));
        return new PackedRect(x1, y1, x2, y2);
    }

    /**
     * Draws a fixed centred column: a large glyph, a spacer of 8, and the "Sensor tidak tersedia"
     * label in the secondary text colour with the typography's label style. It takes no data, so
     * whether it re-runs depends only on the caller's changed flags. StepsScreen shows it for the
     * StepsUnavailable state.
     */
    public static void SensorUnavailableState(UiComposer composer, int changed) {
        // The restart group key must be unique to this function and must be paired with the
        // endRestartGroup call below.
        composer.startRestartGroup(-168377398);
        // The second argument is true whenever changed is nonzero. Only when the caller passes 0
        // can the composer take the skipToGroupEnd branch.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LayoutMarker center = LayoutDefaults.center;
            UiModifier columnModifier = androidx.compose.foundation.layout.b.e();
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(center, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            UiModifier modifier = LayoutDefaults.materializeModifier(composer, columnModifier);
            NodeFactory factory = ComposeNodeKeys.constructor;
            // All nodes in this class are emitted the same way. A reusable node is opened, then
            // created if the composer is inserting new content or reused otherwise. Measure
            // policy, composition locals, key hash and modifier are set on it, and endGroup(true)
            // closes it. Dropping or reordering these steps would put the composer's slot table
            // out of step with the node tree.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setCompositionLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The compound key hash is written only on first insertion or when the remembered
            // value differs, which avoids a redundant node update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, modifier);
            TextHelpers.text("\uD83D\uDC5F", null, 0L, TextUnits.sp(32), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 130550);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(EmptyModifier.instance, 8.0F));
            TextStyleSpec labelStyle = ((TypographySet) composer.consume(TypographyLocals.typography)).labelStyle;
            TextHelpers.text("Sensor tidak tersedia", null, Palette.textSecondary, 0L, null, 0L, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, labelStyle, composer, 390, 65018);
            // Closes the column node opened by startReusableNode. The true flag marks the end of a
            // node group rather than a plain group.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The scope is non-null only when this function can be invalidated later. The block set on
        // it, built from changed, is what the runtime uses to recompose this function.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableUpdate(changed, 9);
        }
    }

    /**
     * Shows a risk result as a centred column: a title, a thin divider, a tinted badge with the
     * category label, the category glyph, then one row each for ASCVD and Framingham. The category
     * text alone picks the badge label, colour and glyph. Each percentage is coloured by its own
     * value using the same thresholds. RiskScreen calls it only when the result's available flag
     * is set.
     */
    public static void RiskCard(RiskResult result, UiComposer composer, int changed) {
        composer.startRestartGroup(-883198156);
        // The result adds bit 4 when it differs from the remembered value and bit 2 when it is
        // equal. These bits are ORed into the caller's flags so the check below can decide whether
        // to skip.
        int dirty = changed | (composer.changed(result) ? 4 : 2);
        // Only when the low two bits read exactly 2 (the unchanged mark, with bit 0 clear) may the
        // composer skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // The category must be non-null, because equalsIgnoreCase is called on it below and
            // would throw NullPointerException.
            String category = result.category;
            float rawFrs = result.framingham;
            float score = result.ascvd;
            // Both English and Indonesian category names are accepted
            RiskLevel level = category.equalsIgnoreCase("low")
                    ? new RiskLevel("RENDAH", new ColorValue(Palette.riskLow), "✅")
                    : (category.equalsIgnoreCase("rendah")
                    ? new RiskLevel("RENDAH", new ColorValue(Palette.riskLow), "✅")
                    : (category.equalsIgnoreCase("borderline")
                    ? new RiskLevel("BATAS", new ColorValue(Palette.riskMedium), "⚠️")
                    : (category.equalsIgnoreCase("batas")
                    ? new RiskLevel("BATAS", new ColorValue(Palette.riskMedium), "⚠️")
                    : (category.equalsIgnoreCase("intermediate")
                    ? new RiskLevel("SEDANG", new ColorValue(Palette.riskMedium), "⚠️")
                    : (category.equalsIgnoreCase("sedang")
                    ? new RiskLevel("SEDANG", new ColorValue(Palette.riskMedium), "⚠️")
                    : (category.equalsIgnoreCase("high")
                    ? new RiskLevel("TINGGI", new ColorValue(Palette.riskHigh), "\uD83D\uDEA8")
                    : (category.equalsIgnoreCase("tinggi")
                    ? new RiskLevel("TINGGI", new ColorValue(Palette.riskHigh), "\uD83D\uDEA8")
                    : (category.equalsIgnoreCase("very_high")
                    ? new RiskLevel("SANGAT TINGGI", new ColorValue(Palette.riskHigh), "\uD83D\uDEA8")
                    : (category.equalsIgnoreCase("sangat tinggi")
                    ? new RiskLevel("SANGAT TINGGI", new ColorValue(Palette.riskHigh), "\uD83D\uDEA8")
                    : new RiskLevel(category.toUpperCase(Locale.ROOT), new ColorValue(Palette.riskMedium), "\uD83D\uDCCA"))))))))));
            // The match ignores case and accepts both the English and the Indonesian spelling of
            // each of the five tiers. Any other category falls through to its own upper-cased text
            // with the medium colour and a generic glyph, so "Unknown" shows as "UNKNOWN".
            // Locale.ROOT keeps that upper-casing the same on every device locale.
            long levelColor = level.color.value;
            LayoutMarker center = LayoutDefaults.center;
            UiModifier columnModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.b, 12.0F, 0.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(center, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            UiModifier modifier = LayoutDefaults.materializeModifier(composer, columnModifier);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            NodeUpdater.set(composer, setModifier, modifier);
            long titleSize = TextUnits.sp(12);
            FontWeights strong = FontWeights.strong;
            long primary = ColorValue.primary;
            TextHelpers.text("Risiko Jantung", null, primary, titleSize, strong, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200070, 131026);
            EmptyModifier empty = EmptyModifier.instance;
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 2.0F));
            UiModifier dividerModifier = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.b(0.65F), 1.0F);
            long dividerColor = ColorValue.withAlpha(primary, 0.2F);
            UiShape rectangle = MaterialParts.rectangleShape;
            // The divider is a box in the primary colour at 20 percent alpha, drawn with the
            // rectangle shape, between the title and the badge.
            BoxHelpers.box(androidx.compose.foundation.a.a(dividerModifier, dividerColor, rectangle), composer, 6);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 6.0F));
            // The badge background is the level colour at 18 percent alpha, clipped to a shape
            // rounded by 8. The label below is drawn in the full level colour, so it stands out
            // against a faint tint of the same hue.
            UiModifier badgeModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.a.a(
                    UiUtils.clip(empty, Shapes.rounded(8.0F)), ColorValue.withAlpha(levelColor, 0.18F), rectangle), 10.0F, 3.0F);
            BoxPolicy badgePolicy = BoxHelpers.boxMeasurePolicy(Alignments.centerStart, false);
            int badgeKeyHash = composer.compoundKeyHash;
            CompositionLocals badgeLocals = composer.currentCompositionLocalMap();
            UiModifier badgeMaterialized = LayoutDefaults.materializeModifier(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, badgePolicy);
            NodeUpdater.set(composer, setLocals, badgeLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, badgeMaterialized);
            long badgeTextSize = TextUnits.sp(12);
            TextHelpers.text(level.label, null, levelColor, badgeTextSize, strong, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 131026);
            // Closes the badge box node. The column opened earlier stays open until the endGroup
            // at the end of the body.
            composer.endGroup(true);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 2.0F));
            long emojiSize = TextUnits.sp(18);
            TextHelpers.text(level.emoji, null, 0L, emojiSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 131062);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 6.0F));
            // String.format uses the default locale, so 12.34 shows as "12.3%" or "12,3%"
            // depending on the device. The colour thresholds are 7.5 and 20: 5 is low, 12.34 is
            // medium, and 20 or more is high.
            RiskMetricRow("ASCVD", String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(score)}, 1)),
                    score < 7.5F ? Palette.riskLow : score < 20.0F ? Palette.riskMedium : Palette.riskHigh, composer, 6);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 4.0F));
            // Framingham uses the same format and the same 7.5 and 20 cut-offs as ASCVD,
            // independent of the category that chose the badge. The badge colour and the row
            // colours can therefore differ.
            RiskMetricRow("Framingham", String.format("%.1f%%", Arrays.copyOf(new Object[]{Float.valueOf(rawFrs)}, 1)),
                    rawFrs < 7.5F ? Palette.riskLow : rawFrs < 20.0F ? Palette.riskMedium : Palette.riskHigh, composer, 6);
            // Closes the outer column node that holds the whole card.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenUpdate(changed, 3, result);
        }
    }

    /**
     * Lays out one label and value pair in a single row with a space-between arrangement. The
     * label is in the secondary colour at size 10; the value is in the given colour at size 13
     * with strong weight. RiskCard calls it once per score, passing a preformatted percentage and
     * a colour chosen by threshold.
     */
    public static void RiskMetricRow(String label, String value, final long color, UiComposer composer, int changed) {
        composer.startRestartGroup(-73221672);
        // bit flags recording which arguments changed since the last composition
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        // The body may be skipped only when the masked flags equal 146: bit 2 from the caller's
        // flag for label, 16 for value unchanged, 128 for colour unchanged, and bit 0 clear. label
        // is never compared here, so its change state comes only from the caller's changed bits.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier rowModifier = androidx.compose.foundation.layout.b.b(1.0F);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.spaceBetween, Alignments.metricRowAlignment,
                    composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            UiModifier modifier = LayoutDefaults.materializeModifier(composer, rowModifier);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setCompositionLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, modifier);
            long labelSize = TextUnits.sp(10);
            TextHelpers.text(label, null, Palette.textSecondary, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 131058);
            // The flags passed to the value text move value's change bits down by three (16 and 32
            // become 2 and 4) and keep colour's bits at 128 and 256. That text call then receives
            // the change state of its first and third arguments in its own slots.
            TextHelpers.text(value, null, color, TextUnits.sp(13), FontWeights.strong, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, dirty >> 3 & 0xe | 0x30c00 | dirty & 0x380, 131026);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Passes label, value, colour and the original changed flags into the recompose block,
            // so a later recomposition of this scope calls the row again with the same arguments.
            scope.block = new RiskMetricRowUpdate(label, value, color, changed);
        }
    }

    /**
     * Placeholder shown when no risk result is available: a glyph, a "Skor Risiko" title in the
     * primary colour and a two-line hint, all centred. Like SensorUnavailableState it has no
     * inputs, so only the changed flags decide whether the body runs.
     */
    public static void RiskEmptyState(UiComposer composer, int changed) {
        composer.startRestartGroup(-494884247);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            LayoutMarker center = LayoutDefaults.center;
            UiModifier columnModifier = androidx.compose.foundation.layout.b.e();
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(center, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            UiModifier modifier = LayoutDefaults.materializeModifier(composer, columnModifier);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setCompositionLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, modifier);
            TextHelpers.text("\uD83D\uDCCA", null, 0L, TextUnits.sp(30), null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composer, 3078, 130550);
            EmptyModifier empty = EmptyModifier.instance;
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 8.0F));
            long titleSize = TextUnits.sp(13);
            FontWeights strong = FontWeights.strong;
            TextHelpers.text("Skor Risiko", null, ColorValue.primary, titleSize, strong, 0L, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, null, composer, 200070, 130514);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 4.0F));
            long hintSize = TextUnits.sp(10);
            // The embedded \n splits the hint into two lines within a single text node.
            TextHelpers.text("Hitung ASCVD di HP\nlalu kirim ke jam", null, Palette.textSecondary, hintSize, null, 0L,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3462, 130546);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableUpdate(changed, 6);
        }
    }

    /**
     * Entry point for the risk view. It resolves a RiskViewModel from the current store owner,
     * collects its state, fills a background box, and shows RiskCard or RiskEmptyState according
     * to the current result's available flag. Reading the collected state inside the body ties
     * this scope to later state updates.
     */
    public static void RiskScreen(RiskViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(8287336);
        // The viewModel argument is never compared, so its slot is forced to the unchanged value
        // 2. Whether the body can be skipped then depends on bit 0 of changed alone.
        int dirty = changed | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            // Defaults are resolved on a fresh call or when the composer reports them invalid. On
            // a pass where defaults are skipped, the viewModel argument is used as passed.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startDefaultsGroupWithKey(1729797275);
                // The owner comes from the composition local. A null owner is reported through
                // Assertions.illegalState with a message naming LocalViewModelStoreOwner, and the
                // return keeps the code below from running with it.
                StoreOwner owner = ViewModelLocals.current(composer);
                if (owner == null) {
                    Assertions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Owners that supply default creation extras pass them on; any other owner gets
                // EmptyExtras, so view model creation always receives a non-null extras object.
                ExtrasBundle extras = owner instanceof HasDefaultFactory
                        ? ((HasDefaultFactory) owner).defaultExtras()
                        : EmptyExtras.instance;
                BaseViewModel created = ViewModelCompose.viewModel(Reflection.getOrCreateKotlinClass(RiskViewModel.class), owner, extras,
                        composer);
                composer.endGroup(false);
                // Whenever defaults run, the instance from the store replaces the argument. A
                // caller's own instance is used only on passes where defaults are skipped.
                viewModel = (RiskViewModel) created;
            }
            composer.endDefaults();
            StateValue state = StateHelpers.collectAsState(viewModel.state, composer);
            long background = Palette.background;
            UiShape rectangle = MaterialParts.rectangleShape;
            UiModifier boxModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.b, background,
                    rectangle);
            BoxPolicy boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.topCenter, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            UiModifier modifier = LayoutDefaults.materializeModifier(composer, boxModifier);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setCompositionLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, modifier);
            // The state value is read twice, once for the flag and once for RiskCard. Each branch
            // has its own group key, so switching between the empty view and the card replaces the
            // content instead of reusing the other branch's slots.
            if (!((RiskResult) state.getValue()).available) {
                composer.startGroupWithKey(-1265598011);
                RiskEmptyState(composer, 0);
                composer.endGroup(false);
            } else {
                composer.startGroupWithKey(-1265545063);
                RiskCard((RiskResult) state.getValue(), composer, 0);
                composer.endGroup(false);
            }
            // Closes the background box node.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenUpdate(changed, 2, viewModel);
        }
    }

    /**
     * Shows today's step count and calories, an optional weekly bar chart and a button. The button
     * gets onResetClick as its first argument, is enabled only while simulated is false, and its
     * content lambda is built from simulated. The chart is drawn only when weeklySteps has at
     * least one entry.
     */
    public static void StepsCard(int todaySteps, int todayCal, boolean simulated, List weeklySteps, Content onResetClick,
            UiComposer composer, int changed) {
        composer.startRestartGroup(1669996207);
        // Each argument contributes a pair of bits, the higher one when it changed and the lower
        // one when it did not: steps 4/2, calories 32/16, simulated 256/128, the list 2048/1024
        // and the callback 16384/8192. The list and the callback are compared as instances, so a
        // new list with equal contents counts as changed.
        int dirty = changed | (composer.changedInt(todaySteps) ? 4 : 2) | (composer.changedInt(todayCal) ? 32 : 16)
                | (composer.changedBoolean(simulated) ? 256 : 128)
                | (composer.changedInstance(weeklySteps) ? 2048 : 1024)
                | (composer.changedInstance(onResetClick) ? 16384 : 8192);
        // 0x2493 masks bit 0 and the lower bit of each pair. The masked value equals 9362 (2 + 16
        // + 128 + 1024 + 8192) only when all five arguments are unchanged and bit 0 is clear,
        // which is the single case where the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            LayoutMarker center = LayoutDefaults.center;
            UiModifier columnModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.b, 12.0F, 0.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(center, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            UiModifier modifier = LayoutDefaults.materializeModifier(composer, columnModifier);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            NodeUpdater.set(composer, setModifier, modifier);
            // The shoe icon is loaded as a painter resource and drawn with a null content
            // description.
            ImagePainter shoeIcon = Widgets.painterResource(R.drawable.ic_steps_shoe, composer, 0);
            EmptyModifier empty = EmptyModifier.instance;
            UiUtils.image(shoeIcon, null, androidx.compose.foundation.layout.b.h(empty, 24.0F), null, null, 0.0F, composer,
                    432);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 2.0F));
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(center, Alignments.bottom, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocals rowLocals = composer.currentCompositionLocalMap();
            UiModifier rowModifier = LayoutDefaults.materializeModifier(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, setLocals, rowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, rowModifier);
            // String.valueOf gives plain digits without grouping, so 12345 steps shows as "12345".
            // The number and the "langkah" unit share one row.
            String stepsText = String.valueOf(todaySteps);
            long stepsSize = TextUnits.sp(38);
            FontWeights strong = FontWeights.strong;
            TextHelpers.text(stepsText, null, Palette.accent, stepsSize, strong, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 131026);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.j(4.0F));
            long unitSize = TextUnits.sp(10);
            long unitColor = Palette.textSecondary;
            TextHelpers.text("langkah", androidx.compose.foundation.layout.b.g(empty, 6.0F, 7), unitColor, unitSize, null,
                    0L, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 131056);
            composer.endGroup(true);
            // Builds the calories line; for example, 320 becomes "320 kal · Hari ini". The value
            // is shown exactly as passed, with no rounding or conversion.
            String caloriesText = todayCal + " kal · Hari ini";
            long caloriesSize = TextUnits.sp(10);
            TextHelpers.text(caloriesText, null, Palette.textMuted, caloriesSize, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3456, 131058);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 6.0F));
            // An empty list hides both the chart and its trailing spacer. The two branches use
            // different group keys so the composer can tell them apart, and both are closed by the
            // shared endGroup below.
            if (!weeklySteps.isEmpty()) {
                composer.startGroupWithKey(-1073728651);
                // Shifting dirty right by 9 and masking with 0xe moves the list's change bits
                // (1024 and 2048) down to 2 and 4. That is the slot WeeklyStepsChart checks before
                // comparing the list itself.
                WeeklyStepsChart(weeklySteps, composer, dirty >> 9 & 0xe);
                Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 6.0F));
            } else {
                composer.startGroupWithKey(-1088060323);
            }
            composer.endGroup(false);
            UiModifier buttonModifier = androidx.compose.foundation.layout.b.b(0.78F);
            ButtonColorScheme defaultColors = ButtonColorsFactory.defaults;
            // The button is disabled while the data is simulated, and its colours come from the
            // button container and primary entries. dirty >> 12 & 0xe moves the callback's bits
            // (8192 and 16384) down to 2 and 4 for the button's first argument.
            MaterialParts.button(onResetClick, buttonModifier, !simulated, null,
                    ButtonColorsFactory.colors(Palette.buttonContainer, ColorValue.primary, composer), null, null,
                    ComposeUtils.composableLambda(-2098826860, new CardContent(simulated), composer), composer,
                    dirty >> 12 & 0xe | 0x30, 1964);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // All five arguments and the original flags go into the recompose block, so a later
            // recomposition calls StepsCard again with the same values.
            scope.block = new StepsCardUpdate(todaySteps, todayCal, simulated, weeklySteps, onResetClick, changed);
        }
    }

    /**
     * Loading view: a circular progress indicator, a spacer of 8 and the "Membaca langkah..." text
     * in a centred column. It has no inputs, so only the changed flags and the composer decide
     * whether it re-runs.
     */
    public static void StepsLoadingState(UiComposer composer, int changed) {
        composer.startRestartGroup(1419079646);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.center, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.instance;
            UiModifier modifier = LayoutDefaults.materializeModifier(composer, empty);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setCompositionLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, modifier);
            ProgressIndicators.circular(androidx.compose.foundation.layout.b.h(empty, 32.0F), null, 0.0F, 0.0F, composer, 6);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 8.0F));
            long textSize = TextUnits.sp(11);
            TextHelpers.text("Membaca langkah...", null, Palette.textSecondary, textSize, null, 0L, new TextAlignment(3), 0L,
                    0, false, 0, 0, null, null, composer, 3462, 130546);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableUpdate(changed, 8);
        }
    }

    /**
     * Entry point for the steps view. It resolves a StepsViewModel the same way RiskScreen does,
     * collects its state, and runs an effect with a remembered callback. It then draws one of four
     * outcomes: loading, sensor unavailable, step data, or any other state, which ends in
     * Assertions.noWhenBranchMatched.
     */
    public static void StepsScreen(StepsViewModel viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(-1453041648);
        int dirty = changed | 2;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startDefaultsGroupWithKey(1729797275);
                StoreOwner owner = ViewModelLocals.current(composer);
                if (owner == null) {
                    Assertions.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ExtrasBundle extras = owner instanceof HasDefaultFactory
                        ? ((HasDefaultFactory) owner).defaultExtras()
                        : EmptyExtras.instance;
                BaseViewModel created = ViewModelCompose.viewModel(Reflection.getOrCreateKotlinClass(StepsViewModel.class), owner, extras,
                        composer);
                composer.endGroup(false);
                viewModel = (StepsViewModel) created;
            }
            composer.endDefaults();
            StateValue state = StateHelpers.collectAsState(viewModel.state, composer);
            // The effect callback is remembered per view model. It is rebuilt only when the
            // viewModel instance differs from the last pass or when nothing has been remembered
            // yet, which the ComposerConstants.empty sentinel marks.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            Object remembered = composer.rememberedValue();
            LayoutMarker empty = ComposerConstants.empty;
            if (viewModelChanged || remembered == empty) {
                remembered = new StepsBackCallback(3, viewModel);
                composer.updateRememberedValue(remembered);
            }
            ScopeCallback callback = (ScopeCallback) remembered;
            // The effect is keyed by the constant Unit, so its key is the same on every
            // pass. Only the remembered callback object above depends on the view model.
            EffectHelpers.effect(Unit.INSTANCE, callback, composer);
            long background = Palette.background;
            UiShape rectangle = MaterialParts.rectangleShape;
            UiModifier boxModifier = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.b.b, background,
                    rectangle);
            BoxPolicy boxPolicy = BoxHelpers.boxMeasurePolicy(Alignments.topCenter, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            UiModifier modifier = LayoutDefaults.materializeModifier(composer, boxModifier);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setCompositionLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, modifier);
            StepsUiState value = (StepsUiState) state.getValue();
            // States are checked in order: loading, then unavailable, then data. Each outcome has
            // its own group key, so a change of state replaces the content.
            if (value instanceof StepsLoading) {
                composer.startGroupWithKey(474359115);
                StepsLoadingState(composer, 0);
                composer.endGroup(false);
            } else if (value instanceof StepsUnavailable) {
                composer.startGroupWithKey(474361359);
                SensorUnavailableState(composer, 0);
                composer.endGroup(false);
            } else {
                // For a state of any other type, an empty group is opened and closed so the group
                // structure stays balanced before Assertions.noWhenBranchMatched is called.
                if (!(value instanceof StepsData)) {
                    composer.startGroupWithKey(474357501);
                    composer.endGroup(false);
                    Assertions.noWhenBranchMatched();
                    return;
                }
                composer.startGroupWithKey(474366667);
                StepsData data = (StepsData) value;
                int steps = data.steps;
                int calories = data.calories;
                boolean simulated = data.simulated;
                List weekly = data.weekly;
                // The reset handler uses a second remember slot with the same rule as the effect
                // callback. A new StepsTapHandler is made only when the view model instance
                // changed or the slot is still empty, so StepsCard sees the same callback instance
                // across passes and can skip.
                boolean changedAgain = composer.changedInstance(viewModel);
                Object resetHandler = composer.rememberedValue();
                if (changedAgain || resetHandler == empty) {
                    resetHandler = new StepsTapHandler(4, viewModel);
                    composer.updateRememberedValue(resetHandler);
                }
                // changed is passed as 0, so StepsCard compares every argument itself using its
                // bit pairs.
                StepsCard(steps, calories, simulated, weekly, (Content) resetHandler, composer, 0);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenUpdate(changed, 5, viewModel);
        }
    }

    /**
     * Draws up to the last seven DailySteps as a row of bars scaled to the highest count, with a
     * row of one-letter day labels beneath. The entry whose date equals today's date is drawn in
     * full accent colour; the others are faded. Dates must be ISO yyyy-MM-dd strings, because both
     * the match against today and LocalDate.parse depend on that format.
     */
    public static void WeeklyStepsChart(List weeklySteps, UiComposer composer, int changed) {
        VerticalAlign bottom = Alignments.bottom;
        composer.startRestartGroup(-1170916691);
        int dirty;
        // When the caller has already put the list's change state in bits 2 and 4, as StepsCard
        // does, no comparison happens here; otherwise the list is compared as an instance.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(weeklySteps) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Today comes from the system clock and default time zone when the body runs, so the
            // highlight only moves to a new day when this function recomposes.
            String today = LocalDate.now().toString();
            // takeLast keeps the list's own order and drops earlier entries. A list of ten days
            // keeps days four to ten; a list of fewer than seven keeps all of them.
            Iterable lastWeek = CollectionsKt.takeLast(weeklySteps, 7);
            Iterator iterator = lastWeek.iterator();
            Long maxSteps;
            // One pass finds the largest step count; an empty list leaves the maximum null.
            if (!iterator.hasNext()) {
                maxSteps = null;
            } else {
                maxSteps = ((DailySteps) iterator.next()).steps;
                while (iterator.hasNext()) {
                    Long current = ((DailySteps) iterator.next()).steps;
                    if (maxSteps.compareTo(current) < 0) {
                        maxSteps = current;
                    }
                }
            }
            long maxValue;
            if (maxSteps != null) {
                maxValue = maxSteps;
            } else {
                // The fallback of 1 avoids dividing by zero for an empty week. A week of all zeros
                // gives maxValue 0, which the guard inside the loop handles.
                maxValue = 1L;
            }
            // Indonesian one-letter day labels
            Pair[] dayLetters = new Pair[7];
            // Monday, Tuesday and Saturday all map to S, so the labels are not unique. Lookup uses
            // the upper-case java.time DayOfWeek name.
            dayLetters[0] = new Pair("MONDAY", "S");
            dayLetters[1] = new Pair("TUESDAY", "S");
            dayLetters[2] = new Pair("WEDNESDAY", "R");
            dayLetters[3] = new Pair("THURSDAY", "K");
            dayLetters[4] = new Pair("FRIDAY", "J");
            dayLetters[5] = new Pair("SATURDAY", "S");
            dayLetters[6] = new Pair("SUNDAY", "M");
            // mapOf turns the seven pairs into the lookup map used by the label row.
            Map letterByDay = MapsKt.mapOf(dayLetters);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.top, composer, 48);
            int keyHash = composer.compoundKeyHash;
            CompositionLocals locals = composer.currentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.instance;
            UiModifier modifier = LayoutDefaults.materializeModifier(composer, empty);
            NodeFactory factory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeNodeKeys.setCompositionLocals;
            NodeUpdater.set(composer, setLocals, locals);
            NodeSetter setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = ComposeNodeKeys.setModifier;
            NodeUpdater.set(composer, setModifier, modifier);
            // The bar row spaces its children by 4 and uses the bottom vertical alignment for bars
            // of different heights.
            SpacingDp barSpacing = new SpacingDp(4.0F);
            UiModifier barsModifier = androidx.compose.foundation.layout.b.c(empty, 24.0F);
            RowPolicy barsPolicy = RowPolicies.rowMeasurePolicy(barSpacing, bottom, composer, 54);
            int barsKeyHash = composer.compoundKeyHash;
            CompositionLocals barsLocals = composer.currentCompositionLocalMap();
            UiModifier barsMaterialized = LayoutDefaults.materializeModifier(composer, barsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, barsPolicy);
            NodeUpdater.set(composer, setLocals, barsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barsKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(barsKeyHash, composer, barsKeyHash, setKeyHash);
            }
            NodeUpdater.set(composer, setModifier, barsMaterialized);
            composer.startGroupWithKey(1711487409);
            // The loop has its own group, so the number of bars can change between passes.
            for (DailySteps day : (Iterable<DailySteps>) lastWeek) {
                float ratio;
                // Example with a maximum of 8000: 8000 steps gives ratio 1.0 and height 22, and
                // 2000 gives 0.25 and height 5.5. Zero steps gives 0, which the floor below raises
                // to 0.05, a height of 1.1. When maxValue is 0, every bar ends up at that floor.
                if (maxValue > 0L) {
                    ratio = (float) day.steps / maxValue;
                } else {
                    ratio = 0.0F;
                }
                // keep a minimal visible bar
                if (ratio < 0.05F) {
                    ratio = 0.05F;
                }
                float barHeight = 22.0F * ratio;
                // This is string equality with today's ISO date, so a date stored in any other
                // format is never highlighted.
                boolean isToday = day.date.equals(today);
                UiModifier barModifier = androidx.compose.foundation.layout.b.c(androidx.compose.foundation.layout.b.j(10.0F),
                        barHeight).then(new VerticalAlignElement());
                RoundedShape defaultShape = Shapes.defaultShape;
                // Each bar's shape has two corners of 3 and two of 0. Today's bar is filled with
                // the full accent colour and the others with accent at 35 percent alpha.
                BoxHelpers.box(androidx.compose.foundation.a.a(UiUtils.clip(barModifier,
                        new RoundedShape(new Corner(3.0F), new Corner(3.0F), new Corner(0.0F), new Corner(0.0F))),
                        isToday ? Palette.accent : ColorValue.withAlpha(Palette.accent, 0.35F),
                        MaterialParts.rectangleShape), composer, 0);
            }
            // Closes the loop group and then the bar row node. The column stays open for the label
            // row.
            composer.endGroup(false);
            composer.endGroup(true);
            Widgets.spacer(composer, androidx.compose.foundation.layout.b.c(empty, 2.0F));
            RowPolicy labelsPolicy = RowPolicies.rowMeasurePolicy(new SpacingDp(4.0F), Alignments.centerVertically, composer,
                    6);
            int labelsKeyHash = composer.compoundKeyHash;
            CompositionLocals labelsLocals = composer.currentCompositionLocalMap();
            UiModifier labelsModifier = LayoutDefaults.materializeModifier(composer, empty);
            NodeFactory labelsFactory = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(labelsFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, labelsPolicy);
            NodeUpdater.set(composer, ComposeNodeKeys.setCompositionLocals, labelsLocals);
            NodeSetter labelsSetKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), labelsKeyHash)) {
                ComposeHelpers.applyCompositeKeyHash(labelsKeyHash, composer, labelsKeyHash, labelsSetKeyHash);
            }
            NodeUpdater.set(composer, ComposeNodeKeys.setModifier, labelsModifier);
            composer.startGroupWithKey(-775026398);
            for (DailySteps day : (Iterable<DailySteps>) lastWeek) {
                // "?" remains when the date cannot be parsed. Every parsed date produces one of
                // the seven day names, and all of them are keys in letterByDay.
                String dayName = "?";
                try {
                    dayName = LocalDate.parse(day.date).getDayOfWeek().name();
                } catch (Exception e) {
                    // an unparsable date keeps the "?" placeholder
                }
                // Because DayOfWeek names always match the keys, a miss here happens only for the
                // "?" fallback.
                String letter = (String) letterByDay.get(dayName);
                if (letter == null) {
                    int length = dayName.length();
                    // This caps the prefix length at 1, so the fallback label is the first
                    // character of dayName, which is "?".
                    if (1 <= length) {
                        length = 1;
                    }
                    letter = dayName.substring(0, length);
                }
                // Labels use the same rule for today as the bars, so the highlighted bar and its
                // letter share the accent colour.
                boolean isToday = day.date.equals(today);
                UiModifier letterModifier = androidx.compose.foundation.layout.b.j(10.0F);
                BoxPolicy letterPolicy = BoxHelpers.boxMeasurePolicy(Alignments.topCenter, false);
                int letterKeyHash = composer.compoundKeyHash;
                CompositionLocals letterLocals = composer.currentCompositionLocalMap();
                UiModifier letterMaterialized = LayoutDefaults.materializeModifier(composer, letterModifier);
                NodeFactory letterFactory = ComposeNodeKeys.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(letterFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setMeasurePolicy, letterPolicy);
                NodeUpdater.set(composer, ComposeNodeKeys.setCompositionLocals, letterLocals);
                NodeSetter letterSetKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), letterKeyHash)) {
                    ComposeHelpers.applyCompositeKeyHash(letterKeyHash, composer, letterKeyHash, letterSetKeyHash);
                }
                NodeUpdater.set(composer, ComposeNodeKeys.setModifier, letterMaterialized);
                long letterSize = TextUnits.sp(7);
                TextHelpers.text(letter, null, isToday ? Palette.accent : Palette.textMuted, letterSize, null, 0L,
                        new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 130546);
                composer.endGroup(true);
            }
            // Closes the label loop group, then the label row node, then the outer column node, in
            // that order.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new WeeklyChartUpdate(changed, 2, weeklySteps);
        }
    }

    // Returns the task result at once when it is complete, otherwise suspends until it completes
    public static final Object awaitTask(TaskState task, Continuation continuation) {
        boolean complete;
        // The completion flag is read under the task's lock and the lock is released before the
        // result or exception is read.
        synchronized (task.lock) {
            complete = task.complete;
        }
        // A completed task returns at once. A stored exception is rethrown unchanged through
        // sneakyThrow, whether checked or not; otherwise the result is returned.
        if (complete) {
            Exception exception = task.exception();
            if (exception != null) {
                throw sneakyThrow(exception);
            }
            return task.result();
        }
        // For an incomplete task, the continuation is intercepted and wrapped in a cancellable
        // waiter. initCancellability is called on it before it is handed to any listener.
        CancellableContinuationImpl waiter = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        waiter.initCancellability();
        DirectExecutors direct = DirectExecutors.direct;
        ResumeCallback callback = new ResumeCallback(waiter);
        CompletionListener listener = new CompletionListener(direct, callback);
        ((ListenerQueue) task.listeners).add(listener);
        // The listener has to be in the queue before notifyListeners is called, so that this call
        // can already reach it.
        task.notifyListeners();
        return waiter.getResult();
    }

    /**
     * Maps a numeric status code to its constant name. Codes without a case, such as 1, 9, 11, 12
     * or anything above 22, go to the default branch, which passes the "unknown status code: "
     * prefix and the number to ComposeHelpers.concat.
     */
    public static String statusCodeToString(int statusCode) {
        switch (statusCode) {
            case -1: return "SUCCESS_CACHE";
            case 0: return "SUCCESS";
            case 2: return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3: return "SERVICE_DISABLED";
            case 4: return "SIGN_IN_REQUIRED";
            case 5: return "INVALID_ACCOUNT";
            case 6: return "RESOLUTION_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 10: return "DEVELOPER_ERROR";
            case 13: return "ERROR";
            case 14: return "INTERRUPTED";
            case 15: return "TIMEOUT";
            case 16: return "CANCELED";
            case 17: return "API_NOT_CONNECTED";
            case 18: return "DEAD_CLIENT";
            case 19: return "REMOTE_EXCEPTION";
            case 20: return "CONNECTION_SUSPENDED_DURING_CALL";
            case 21: return "RECONNECTION_TIMED_OUT_DURING_UPDATE";
            case 22: return "RECONNECTION_TIMED_OUT";
            default: return ComposeHelpers.concat("unknown status code: ", statusCode);
        }
    }

    /**
     * Maps the whole content behind the URI into a read-only buffer. It returns null when the
     * resolver gives no descriptor or when opening, sizing or mapping throws IOException, which
     * includes FileNotFoundException. Try-with-resources closes both the stream and the descriptor
     * before returning, and the mapped buffer stays valid after its channel is closed. Other
     * exceptions from the resolver, such as SecurityException, are not caught.
     */
    public static MappedByteBuffer mapUriToBuffer(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();

        // Attempt to open a file descriptor directly from the content URI
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                // The mapping starts at offset 0 and covers the channel's full size, so an empty
                // file gives a buffer with zero capacity.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns the PoolingHolder stored in the view's tag under the pooling container tag id,
     * creating and storing one on first use. Every later call for the same view returns that same
     * instance.
     */
    public static PoolingHolder getPoolingContainerListenerHolder(View view) {
        // The cast expects nothing else to store a different type under this tag id; a value of
        // another type would throw ClassCastException.
        PoolingHolder holder = (PoolingHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (holder == null) {
            holder = new PoolingHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, holder);
        }
        return holder;
    }

    /**
     * Reports whether app-level tracing is on. API 29 and later defer to TraceApi. Earlier levels
     * reach Trace's TRACE_TAG_APP field and isTagEnabled method by reflection and cache both in
     * the static fields above.
     */
    public static boolean isTracingEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return TraceApi.isEnabled();
        } else {
            try {
                // Both lookups happen together on the first call. If either throws,
                // isTagEnabledMethod stays null and the next call tries again.
                if (isTagEnabledMethod == null) {
                    traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                    isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
                }
                // isTagEnabled is static, so the receiver is null; the boxed Boolean it returns is
                // unboxed for the result.
                return (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
            } catch (Exception e) {
                // An exception thrown inside isTagEnabled arrives wrapped in
                // InvocationTargetException. Its cause is rethrown directly if it is a
                // RuntimeException and wrapped in a new RuntimeException otherwise, so only lookup
                // and access failures reach the logging path.
                if (e instanceof InvocationTargetException) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    } else {
                        throw new RuntimeException(cause);
                    }
                }
                // Lookup or access failures are logged at verbose level and reported as tracing
                // being off instead of being thrown.
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
                return false;
            }
        }
    }

    /**
     * Opens a trace section with the given name, cut to 127 characters when longer, so a
     * 200-character name becomes its first 127. The caller must close it with a matching
     * Trace.endSection on the same thread. A null name throws NullPointerException at the length
     * check.
     */
    public static void beginTrace(String str) {
        String name = str;
        // section names are limited to 127 characters
        if (name.length() > 127) {
            name = str.substring(0, 127);
        }
        // Trace.beginSection rejects longer names with IllegalArgumentException, which is why the
        // name is shortened first.
        Trace.beginSection(name);
    }

    /**
     * Builds a SavedState from one of two bundles. When bundle is set, it must hold parallel
     * "keys" and "values" lists of equal length, which are paired by index into an
     * insertion-ordered map. When only bundle2 is set, all its entries are copied into a HashMap,
     * whose order is unspecified. When neither is set, an empty SavedState is returned.
     */
    public static SavedState restoreState(Bundle bundle, Bundle bundle2) {
        if (bundle == null) {
            if (bundle2 == null) {
                return new SavedState();
            }
            // bundle2 values are read with the generic get, so values of any stored type go into
            // the map unchanged.
            HashMap hashMap = new HashMap<>();
            for (String str : bundle2.keySet()) {
                hashMap.put(str, bundle2.get(str));
            }
            return new SavedState(hashMap);
        } else {
            // The bundle gets SavedState's class loader so the parcelable lists below are read
            // with classes that loader can see.
            ClassLoader classLoader = SavedState.class.getClassLoader();
            // Calling a method on the loader makes a null loader throw NullPointerException here,
            // before it is set on the bundle.
            classLoader.getClass();
            bundle.setClassLoader(classLoader);
            ArrayList keys = bundle.getParcelableArrayList("keys");
            ArrayList values = bundle.getParcelableArrayList("values");
            // A missing list or a length mismatch, for example three keys and two values, is
            // reported through Assertions.illegalState; the null return after it is the only exit
            // on this path.
            if (keys == null || values == null || keys.size() != values.size()) {
                Assertions.illegalState("Invalid bundle passed as restored state");
                return null;
            }
            LinkedHashMap restored = new LinkedHashMap<>();
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                Object key = keys.get(i);
                // Keys are cast to String. If the same key appears twice, the later value wins and
                // the key keeps its first position.
                restored.put((String) key, values.get(i));
            }
            return new SavedState(restored);
        }
    }

    /**
     * Walks the sequence stateOwner builds from its start (with the true flag), keeps the items
     * Predicates.bundleFilter accepts, and returns the last of them. The whole sequence is
     * consumed, so the cost grows with its length. An empty filtered sequence throws
     * NoSuchElementException.
     */
    public static StateBundle lastElement(StateOwner stateOwner) {
        Iterator it = SequencesKt.filter(stateOwner.sequence(stateOwner.start, true), Predicates.bundleFilter).iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Sequence is empty.");
        }
        Object last = it.next();
        // Each step overwrites last, so once the loop ends it holds the final matching item.
        while (it.hasNext()) {
            last = it.next();
        }
        return (StateBundle) last;
    }

    /**
     * Halves both floats of a size packed in the packFloats layout (width high, height low) and
     * repacks them in the same layout, so (30, 5) becomes (15, 2.5). NaN and infinity stay as they
     * are.
     */
    public static final long halveSize(long packedSize) {
        final float w = Float.intBitsToFloat((int) (packedSize >> 32L)) / 2.0f;
        final float h = Float.intBitsToFloat((int) (packedSize >> 0L)) / 2.0f;
        long high = Float.floatToRawIntBits(w);
        // The low half is masked before the OR so a negative height cannot sign-extend into the
        // width's bits.
        return Float.floatToRawIntBits(h) & 0xffffffffL | high << 32;
    }

    /**
     * Looks up key in source.entries and returns whatever lookup gives, including for a missing
     * key.
     */
    public static final Object findOrNull(FindSource source, FindKey key) {
        return source.entries.lookup(key);
    }

    /**
     * Compares the signed byte with -65, so the result is false only for -128 to -65, the bytes
     * 0x80 to 0xBF that UTF-8 uses as continuation bytes. Everything else returns true, including
     * lead bytes such as 0xC3 (-61). For example, 0x41 gives true and 0xA9, which is -87, gives
     * false.
     */
    public static boolean isAsciiByte(byte b) {
        return b > -65;
    }

    /**
     * Subclasses supply the Outline; none of the static helpers here call it.
     */
    public abstract Outline getOutline();

    /**
     * Builds a C-style escaped string from the bytes. Control characters, quotes and backslash get
     * named escapes, printable ASCII from 32 to 126 is copied as-is, and every other byte becomes
     * a three-digit octal escape. Empty input gives an empty string.
     */
    public static String escapeBytes(ByteString input) {
        // The initial capacity equals the input size, which is exact for all-printable input; the
        // builder grows for escapes that take two or four characters.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 7: // \a
                    builder.append("\\a");
                    break;
                case 8: // \b
                    builder.append("\\b");
                    break;
                case 12: // \f
                    builder.append("\\f");
                    break;
                case 10: // \n
                    builder.append("\\n");
                    break;
                case 13: // \r
                    builder.append("\\r");
                    break;
                case 9: // \t
                    builder.append("\\t");
                    break;
                case 11: // \v
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    // Bytes are signed, so values 128 to 255 arrive negative and fail this range
                    // check. They go to the octal branch along with 0 to 31 and 127.
                    if (b >= 32 && b <= 126) {
                        builder.append((char) b);
                    } else {
                        // three-digit octal escape
                        builder.append('\\');
                        // The byte widens to a sign-extended int, but the masks keep only its own
                        // bits. 0xE9 (-23) gives the digits 3, 5 and 1, so "\351", since 3*64 +
                        // 5*8 + 1 = 233. Byte 0 gives "\000" and 127 gives "\177".
                        builder.append((char) ((b >>> 6 & 0x3) + '0'));
                        builder.append((char) ((b >>> 3 & 0x7) + '0'));
                        builder.append((char) ((b & 0x7) + '0'));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Throws any Throwable without a throws clause at the call site: the cast to T is unchecked
     * and erased, so it does nothing at run time. The RuntimeException return type only lets
     * callers write throw sneakyThrow(e) to end a branch; the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
