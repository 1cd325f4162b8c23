/*
 * Stand-in for AndroidX's CreationExtras (the stand-in's view models need none).
 */
package unnamed;

public class ExtrasBundle {
}
