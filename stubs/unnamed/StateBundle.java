// Stands for the element type that Kotlin's filterIsInstance keeps from a sequence of saved states.
package unnamed;

public class StateBundle {
}
