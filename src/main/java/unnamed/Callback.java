/*
 * Callback interface that NoOpCallback implements; it has no members.
 */
package unnamed;

public interface Callback {
}
