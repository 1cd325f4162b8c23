/*
 * Stand-in for Jetpack Compose's composer (no renderer). It runs composable code as written and
 * keeps a small slot tree: each group (restart group, plain group or node) is matched by key to
 * the group at its place in the last pass, keeps its remembered slots, and holds what was shown
 * inside it, so a skipped group keeps its content. shown() reads back what the screen shows.
 * A state change invalidates a restart scope, which is composed again through its block; effects
 * run after the pass.
 */
package unnamed;

import android.content.Context;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class UiComposer {
    /** One thing a screen shows: a text, an image, a box, the button or the progress indicator. */
    public static final class Shown {
        public final String kind;
        /** The text, the button's label or the image's resource name. */
        public final String text;
        /** Text colour, box background or button container; 0 when not set. */
        public final long color;
        /** Font size of a text, height of a box. */
        public final float size;
        public final float width;
        public final boolean enabled;
        public final Content onClick;

        Shown(String kind, String text, long color, float size, float width, boolean enabled, Content onClick) {
            this.kind = kind;
            this.text = text;
            this.color = color;
            this.size = size;
            this.width = width;
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public String toString() {
            String colour = color == 0 ? "" : String.format(" #%08X", color);
            switch (kind) {
                case "text": return "text \"" + text + "\"" + colour;
                case "button": return "button \"" + text + "\"" + (enabled ? " enabled" : " disabled") + colour;
                case "box": return "box " + width + "x" + size + colour;
                case "image": return "image " + text;
                default: return kind;
            }
        }
    }

    static final class Group {
        final int key;
        final boolean node;
        final List<Object> slots = new ArrayList<>();
        List<Object> items = new ArrayList<>();
        ScopeUpdate scope;
        Shown button;

        Group(int key, boolean node) {
            this.key = key;
            this.node = node;
        }
    }

    private static final class Frame {
        final Group group;
        final List<Object> old;
        final boolean inserting;
        final int hash;
        int oldCursor;
        int slot;

        Frame(Group group, List<Object> old, boolean inserting, int hash) {
            this.group = group;
            this.old = old;
            this.inserting = inserting;
            this.hash = hash;
            group.items = new ArrayList<>();
        }
    }

    public final Context context;
    public int compoundKeyHash;
    public boolean inserting;
    private final Group root = new Group(0, false);
    private final Deque<Frame> frames = new ArrayDeque<>();
    private final CompositionLocals locals = new CompositionLocals();
    private final List<ScopeCallback> effects = new ArrayList<>();
    private final Set<ScopeUpdate> invalid = new LinkedHashSet<>();
    private boolean draining;

    public UiComposer(Context context) {
        this.context = context;
    }

    public void provide(CompositionLocals.Key<?> key, Object value) {
        locals.values.put(key, value);
    }

    /** Composes content from scratch (changed = 0), then runs effects and pending recompositions. */
    public void setContent(ComposableBlock content) {
        pass(root, root.items, 0, () -> content.invoke(this, 0));
        drain();
    }

    /** What the screen shows now, in order. */
    public List<Shown> shown() {
        List<Shown> out = new ArrayList<>();
        collect(root.items, out);
        return out;
    }

    private static void collect(List<Object> items, List<Shown> out) {
        for (Object item : items) {
            if (item instanceof Shown) {
                out.add((Shown) item);
                continue;
            }
            Group group = (Group) item;
            if (group.button == null) {
                collect(group.items, out);
                continue;
            }
            List<Shown> inner = new ArrayList<>();
            collect(group.items, inner);
            StringBuilder label = new StringBuilder();
            for (Shown s : inner) {
                if (s.kind.equals("text")) {
                    label.append(s.text);
                }
            }
            Shown b = group.button;
            out.add(new Shown("button", label.toString(), b.color, 0, 0, b.enabled, b.onClick));
        }
    }

    private void pass(Group holder, List<Object> old, int hash, Runnable body) {
        Frame frame = new Frame(holder, old, false, hash);
        frames.push(frame);
        sync();
        body.run();
        if (frames.pop() != frame) {
            throw new IllegalStateException("a group was left open");
        }
        sync();
    }

    private void drain() {
        if (draining || !frames.isEmpty()) {
            return;
        }
        draining = true;
        try {
            while (!effects.isEmpty() || !invalid.isEmpty()) {
                if (!effects.isEmpty()) {
                    effects.remove(0).invoke();
                    continue;
                }
                ScopeUpdate scope = invalid.iterator().next();
                invalid.remove(scope);
                if (scope.block != null) {
                    List<Object> only = new ArrayList<>();
                    only.add(scope.group);
                    pass(new Group(0, false), only, scope.parentHash, () -> scope.block.invoke(this, 1));
                }
            }
        } finally {
            draining = false;
        }
    }

    void invalidate(ScopeUpdate scope) {
        invalid.add(scope);
        drain();
    }

    void runAfterPass(ScopeCallback effect) {
        effects.add(effect);
    }

    void emit(Shown shown) {
        frames.peek().group.items.add(shown);
    }

    void markButton(boolean enabled, Content onClick, long color) {
        frames.peek().group.button = new Shown("button", "", color, 0, 0, enabled, onClick);
    }

    /** The innermost restart scope, which a state read ties to later changes of that state. */
    ScopeUpdate currentScope() {
        for (Frame frame : frames) {
            if (frame.group.scope != null) {
                return frame.group.scope;
            }
        }
        return null;
    }

    private void sync() {
        Frame top = frames.peek();
        inserting = top != null && top.inserting;
        compoundKeyHash = top == null ? 0 : top.hash;
    }

    private Frame start(int key, boolean node) {
        Frame parent = frames.peek();
        Group group = null;
        for (int i = parent.oldCursor; !parent.inserting && i < parent.old.size(); i++) {
            Object item = parent.old.get(i);
            if (item instanceof Group && ((Group) item).key == key && ((Group) item).node == node) {
                group = (Group) item;
                parent.oldCursor = i + 1;
                break;
            }
        }
        boolean fresh = group == null;
        if (fresh) {
            group = new Group(key, node);
        }
        parent.group.items.add(group);
        Frame frame = new Frame(group, group.items, parent.inserting || fresh, parent.hash * 31 + key);
        frames.push(frame);
        sync();
        return frame;
    }

    private Group end(boolean node) {
        if (frames.size() < 2 || frames.peek().group.node != node) {
            throw new IllegalStateException("group end does not match its start");
        }
        Group group = frames.pop().group;
        sync();
        return group;
    }

    public void startRestartGroup(int key) {
        int parentHash = compoundKeyHash;
        Frame frame = start(key, false);
        if (frame.group.scope == null) {
            frame.group.scope = new ScopeUpdate(this, frame.group, parentHash);
        }
    }

    public ScopeUpdate endRestartGroup() {
        return end(false).scope;
    }

    /** Runs the body when a parameter changed, the caller forces it (bit 0) or the group is new. */
    public boolean shouldExecute(int force, boolean parametersChanged) {
        return parametersChanged || force != 0 || inserting;
    }

    /** Keeps what the current group showed in the last pass. */
    public void skipToGroupEnd() {
        Frame top = frames.peek();
        top.group.items = new ArrayList<>(top.old);
    }

    public void startGroupWithKey(int key) {
        start(key, false);
    }

    public void endGroup(boolean node) {
        end(node);
    }

    public void startReusableNode() {
        start(125, true);
    }

    /** Layout nodes are not built: a node is only its group. */
    public void createNode(NodeFactory factory) {
    }

    public void useNode() {
    }

    public void startDefaults() {
        start(-127, false);
    }

    public void endDefaults() {
        end(false);
    }

    public boolean defaultsInvalid() {
        return false;
    }

    public void startDefaultsGroupWithKey(int key) {
        start(key, false);
    }

    public CompositionLocals currentCompositionLocalMap() {
        return locals;
    }

    public Object consume(CompositionLocals.Key<?> key) {
        return locals.get(key);
    }

    public Object rememberedValue() {
        Frame top = frames.peek();
        if (top.inserting) {
            return ComposerConstants.empty;
        }
        if (top.slot >= top.group.slots.size()) {
            top.group.slots.add(ComposerConstants.empty);
        }
        return top.group.slots.get(top.slot++);
    }

    public void updateRememberedValue(Object value) {
        Frame top = frames.peek();
        if (top.inserting) {
            top.group.slots.add(value);
            top.slot++;
        } else {
            top.group.slots.set(top.slot - 1, value);
        }
    }

    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) {
            return false;
        }
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedLong(long value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }
}
