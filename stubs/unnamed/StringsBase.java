// Stands for the Kotlin stdlib's kotlin.text string-extension facade base class.
/*
 * Base of the string helpers; it has no members.
 */
package unnamed;

public abstract class StringsBase {
}
