/*
 * A two-argument suspend lambda that moves an AnimationOwner to a target value. invoke copies it
 * with the coroutine scope through create and runs invokeSuspend. That call either returns at once
 * or prepares the animatable, seeks, and suspends in awaitAnimation. Label 0 is the first run and
 * label 1 the resumption after that wait, after which owner.finish is called.
 */
package unnamed

class AnimateValueSuspend(
    val fromValue: Any?,
    val toValue: Any?,
    val owner: AnimationOwner,
    val animatable: Animatable,
    val targetFraction: Float,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), AbstractController {

    /**
     * Coroutine scope passed in through create; it is read only on the first run.
     */
    var scope: Any? = null
    var label: Int = 0

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {
        val copy = AnimateValueSuspend(
            fromValue,
            toValue, owner,
            animatable, targetFraction, completion as Continuation<Unit>?
        )
        copy.scope = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? {
        val done = UnitValue.INSTANCE

        // Label 1 means the await below suspended and has now resumed; any other non-zero label is
        // rejected.
        if (label != 0) {
            if (label != 1) {
                Easing.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val launchScope = scope as CoroutineScope
            // When from and to differ, the owner is told the target changed. When they are equal,
            // the pending target is dropped.
            if (!CommonUtils.areEqual(fromValue, toValue)) {
                AnimationOwner.onTargetChanged(owner)
            } else {
                owner.pendingTarget = null
                // Nothing to animate when the value is already shown
                if (CommonUtils.areEqual(owner.currentState.value, fromValue)) {
                    return done
                }
            }
            val sameTarget = CommonUtils.areEqual(fromValue, toValue)
            // Only a real change resets the animatable to start from fromValue at play time zero
            // with the given fraction.
            if (!sameTarget) {
                animatable.setTargetValue(fromValue)
                animatable.setPlayTime(0L)
                owner.targetState.value = fromValue
                animatable.setFraction(targetFraction)
            }
            owner.seekTo(targetFraction)
            // With running animations a frame loop is launched in the scope; otherwise
            // lastFrameTime is reset to Long.MIN_VALUE.
            if (owner.runningAnimations.isNotEmpty()) {
                Builders.launchDefault(launchScope, null, SelectorLambda(owner, null, 7), 3)
            } else {
                owner.lastFrameTime = Long.MIN_VALUE
            }
            label = 1
            val outcome = AnimationOwner.awaitAnimation(owner, this)
            if (outcome === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        // Reached both when the await did not suspend and on resumption.
        owner.finish()
        return done
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val launchScope = p1 as CoroutineScope
        return (this.create(p2 as Continuation<*>?, launchScope) as AnimateValueSuspend).invokeSuspend(UnitValue.INSTANCE)
    }
}
