// Stands for the Kotlin stdlib's internal exception helpers (throw of kotlin.NoSuchElementException).
/*
 * Throws the exceptions that library iterators report.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    private Errors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
