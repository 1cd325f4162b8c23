/*
 * Stand-in for Play services' task completion callback, called on success and on failure.
 */
package z0;

public interface OnCompleteListener {
    void onComplete(L0.a_2 task);
}
