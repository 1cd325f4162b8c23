/*
 * Stand-in for Play services' task success listener.
 */
package z0;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
