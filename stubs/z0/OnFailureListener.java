/*
 * Stand-in for Play services' task failure listener.
 */
package z0;

public interface OnFailureListener {
    void onFailure(Exception failure);
}
