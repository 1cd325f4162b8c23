/*
 * Stand-in for Play services' status listener (shrunk name m0.n_2): once the pending result is
 * answered it completes the task source, with the converted result or with the failure.
 */
package m0;

public final class n_2 {
    private final z0.b_2 source;
    private final B0.p_2 converter;

    public n_2(B0.h0_2 pending, z0.b_2 source, B0.p_2 converter) {
        this.source = source;
        this.converter = converter;
    }

    public void a(B0.h0_2 result) {
        if (result.failure != null) {
            source.a.setException(result.failure);
        } else {
            source.a.setResult(converter.a(result));
        }
    }
}
