/*
 * Stand-in for Kotlin's Reflection.getOrCreateKotlinClass: the Java class stands for the KClass.
 */
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static Class<?> kotlinClass(Class<?> type) {
        return type;
    }
}
