/*
 * Stand-in for a Compose click callback (Kotlin's () -> Unit).
 */
package unnamed;

public interface Content {
    void invoke();
}
