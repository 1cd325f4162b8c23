/*
 * Stand-in for AndroidX's HasDefaultViewModelProviderFactory.
 */
package unnamed;

public interface HasDefaultFactory {
    ExtrasBundle defaultExtras();
}
