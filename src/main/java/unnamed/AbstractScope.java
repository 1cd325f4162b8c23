/*
 * Abstract scope base that exposes STABLE, a constant set to zero when the class loads.
 */
package unnamed;

public abstract class AbstractScope extends ScopeBase implements ScopeContract
{
    public static final int STABLE;

    static {
        STABLE = 0;
    }
}
