/*
 * Success callback of registerWearListeners: hands the task's result to its function.
 */
package C0;

import java.util.function.Function;

import z0.OnSuccessListener;

public final class c_2 implements OnSuccessListener {
    public final int kind;
    public final Function<Object, Object> function;

    public c_2(int kind, Function<Object, Object> function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void onSuccess(Object result) {
        function.apply(result);
    }
}
