/*
 * Success callback of registerWearListeners: hands the task's result to its function.
 */
package C0;

import java.util.function.Function;

import z0.OnSuccessListener;

public final class SuccessForwarder implements OnSuccessListener {
    public final int kind;
    public final Function<Object, Object> function;

    public SuccessForwarder(int kind, Function<Object, Object> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.apply(result);
    }
}
