/*
 * Stand-in for Play services' preconditions (shrunk name m0.t_2).
 */
package m0;

public final class t_2 {
    private t_2() {
    }

    public static Object d(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static String b(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }
}
