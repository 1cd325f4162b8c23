/*
 * Stand-in for Compose's collectAsState: reads the flow's current value and ties the current
 * recompose scope to it, so a later change composes that scope again.
 */
package unnamed;

public final class StateHelpers {
    private StateHelpers() {
    }

    public static StateValue collectAsState(ObservableState<?> state, UiComposer composer) {
        ScopeUpdate scope = composer.currentScope();
        if (scope != null) {
            state.collectors.add(scope);
        }
        return new StateValue(state.getValue());
    }
}
