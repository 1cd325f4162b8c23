/*
 * Stand-in for Play services' result converter (shrunk name B0.p_2): turns an answered
 * connected-nodes request into the task's result, the list of node ids.
 */
package B0;

import java.util.Collections;
import java.util.List;

public final class p_2 {
    public static final p_2 c = new p_2();

    public List<String> a(h0_2 result) {
        return Collections.unmodifiableList(result.nodes);
    }
}
