// Stands for a library map key, compared by identity.
package unnamed;

public final class FindKey {
}
