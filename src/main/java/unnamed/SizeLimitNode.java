/*
 * Measure-time size limit that turns up to four optional lengths into pixel constraints and
 * applies them to a single child. q0 builds the target constraints, with NaN meaning a side is
 * unset, and the intrinsic-size methods and V all start from it. When enforceIncoming is set, V
 * combines the incoming and target constraints through ql.e. Otherwise each unset side comes from
 * the incoming constraints, bounded by the target.
 */
package unnamed;

public final class SizeLimitNode extends bf0 implements d90 {
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;
    public boolean enforceIncoming;

    /**
     * Recomputed on every call because scope.F maps each length to pixels. minWidth and
     * minHeight feed the minimums, and maxWidth and maxHeight the maximums.
     */
    public final long q0(je0 scope) {
        int maxWidth;
        int minWidth;
        int minHeight = 0;
        boolean isNaN = Float.isNaN(this.maxWidth);
        int maxHeight = Integer.MAX_VALUE;
        if (!isNaN) {
            int px = scope.F(this.maxWidth);
            maxWidth = px >= 0 ? px : 0;
        } else {
            maxWidth = Integer.MAX_VALUE;
        }
        if (!Float.isNaN(this.maxHeight)) {
            int px = scope.F(this.maxHeight);
            maxHeight = px >= 0 ? px : 0;
        }
        if (!Float.isNaN(this.minWidth)) {
            int px = scope.F(this.minWidth);
            if (px < 0) {
                px = 0;
            }
            // A minimum above the maximum is lowered to it: minWidth giving 150 px with maxWidth
            // giving 100 px yields a minimum width of 100. An unbounded Integer.MAX_VALUE minimum
            // becomes 0.
            if (px > maxWidth) {
                px = maxWidth;
            }
            minWidth = px == Integer.MAX_VALUE ? 0 : px;
        } else {
            minWidth = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int px = scope.F(this.minHeight);
            if (px < 0) {
                px = 0;
            }
            if (px > maxHeight) {
                px = maxHeight;
            }
            if (px != Integer.MAX_VALUE) {
                minHeight = px;
            }
        }
        return ql.a(minWidth, maxWidth, minHeight, maxHeight);
    }

    @Override // unnamed.d90
    public final int H(oc0 scope, ce0 measurable, int dimension) {
        long constraints = q0(scope);
        // When pl.f holds for the target, its pl.h value is returned without asking the child.
        // Otherwise, unless enforceIncoming is set, the given dimension is first passed through
        // ql.f with the target, and the child's answer is passed through ql.g.
        if (pl.f(constraints)) {
            return pl.h(constraints);
        }
        return ql.g(measurable.D(!this.enforceIncoming ? ql.f(dimension, constraints) : dimension), constraints);
    }

    @Override // unnamed.d90
    public final int v(oc0 scope, ce0 measurable, int dimension) {
        long constraints = q0(scope);
        // Same shape as H with the roles swapped: pl.e and pl.g decide the early return, ql.g
        // adjusts the input and ql.f adjusts the result.
        if (pl.e(constraints)) {
            return pl.g(constraints);
        }
        return ql.f(measurable.L(!this.enforceIncoming ? ql.g(dimension, constraints) : dimension), constraints);
    }

    @Override // unnamed.d90
    public final int d(oc0 scope, ce0 measurable, int dimension) {
        long constraints = q0(scope);
        if (pl.f(constraints)) {
            return pl.h(constraints);
        }
        return ql.g(measurable.J(!this.enforceIncoming ? ql.f(dimension, constraints) : dimension), constraints);
    }

    @Override // unnamed.d90
    public final ie0 V(je0 scope, ce0 measurable, long incoming) {
        long target = q0(scope);
        long constraints;
        if (this.enforceIncoming) {
            constraints = ql.e(incoming, target);
        } else {
            int minWidth;
            if (!Float.isNaN(this.minWidth)) {
                minWidth = pl.j(target);
            } else {
                // With minWidth unset, the incoming minimum is kept but capped by the target
                // maximum; for example, incoming 200 and a target maximum of 120 give 120.
                minWidth = pl.j(incoming);
                int bound = pl.h(target);
                if (minWidth > bound) {
                    minWidth = bound;
                }
            }
            int maxWidth;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidth = pl.h(target);
            } else {
                maxWidth = pl.h(incoming);
                int bound = pl.j(target);
                if (maxWidth < bound) {
                    maxWidth = bound;
                }
            }
            int minHeight;
            if (!Float.isNaN(this.minHeight)) {
                minHeight = pl.i(target);
            } else {
                minHeight = pl.i(incoming);
                int bound = pl.g(target);
                if (minHeight > bound) {
                    minHeight = bound;
                }
            }
            int maxHeight;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeight = pl.g(target);
            } else {
                // With maxHeight unset, the incoming maximum is kept but raised to at least the target
                // minimum.
                int incomingMax = pl.g(incoming);
                int bound = pl.i(target);
                if (incomingMax >= bound) {
                    bound = incomingMax;
                }
                maxHeight = bound;
            }
            constraints = ql.a(minWidth, maxWidth, minHeight, maxHeight);
        }
        final jp0 placeable = measurable.d(constraints);
        return scope.Q(placeable.d, placeable.e, gt.d, new yt(placeable, 6));
    }

    @Override // unnamed.d90
    public final int i(oc0 scope, ce0 measurable, int dimension) {
        long constraints = q0(scope);
        if (pl.e(constraints)) {
            return pl.g(constraints);
        }
        return ql.f(measurable.e(!this.enforceIncoming ? ql.g(dimension, constraints) : dimension), constraints);
    }
}
