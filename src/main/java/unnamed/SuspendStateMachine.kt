/*
 * Implements one FlowCollector whose emit behaviour is chosen by the state code given at
 * construction, with coroutine and exitCall holding whatever objects that branch needs. Codes 0
 * and 1 are hand-written suspend state machines: each keeps a continuation object whose label
 * records where a suspended call must resume, and that object is reused when the caller resumes
 * it. Code 2 folds DeviceEvent values into a MonitorViewModel's state, and code 3 tracks active
 * interactions in a list and publishes them as bit flags. Code 4 drives a RippleNode's press
 * handling and state layer, and any other code collects oxygen readings into a SpO2ViewModel
 * assessment.
 */
package unnamed

import java.util.ArrayList

class SuspendStateMachine : FlowCollector {

    /**
     * Selects the branch of emit. Only 0 and 1 come from the secondary constructors; every other
     * code needs the primary constructor.
     */
    val state: Int
    /**
     * Branch-specific context object, cast to a different type in each branch of emit, just as
     * exitCall is.
     */
    val coroutine: Any?
    val exitCall: Any?

    constructor(helped: Any?, order: Int, exitCall: Any?) {
        this.state = order
        this.coroutine = helped
        this.exitCall = exitCall
    }

    /**
     * Distinct-until-changed setup: the flow argument is not stored, the factory keeps the last
     * passed value, and nm is the downstream collector.
     */
    constructor(flow: DistinctFlow, throttleFactory: OpenWriteThrottleFactory, nm: FlowCollector) : this(throttleFactory, 0, nm)

    /**
     * Predicate setup: the controller is invoked for each value, and the registry receives the
     * value that matches.
     */
    constructor(setController: AbstractController, registry: OpenWriteThrottleFactory) : this(registry, 1, setController)

    /**
     * Returns UnitValue.INSTANCE when the value has been handled and COROUTINE_SUSPENDED when a
     * nested call suspended. It returns null after an unexpected label or enum branch.
     */
    override fun emit(value: Any?, continuation: Continuation<*>?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED

        return when (state) {

            // Passes a value on only when it differs from the previous one
            0 -> {
                val throttleFactory = coroutine as OpenWriteThrottleFactory
                // A continuation with the high label bit set is resuming this call
                val registry: EmitContinuation =
                    if (continuation is EmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        // Clearing the bit restores the plain label that the when below dispatches
                        // on.
                        continuation.apply { label -= Int.MIN_VALUE }
                    } else {
                        // A fresh call wraps the caller's continuation, so the downstream emit can
                        // resume this method through it.
                        EmitContinuation(this, continuation)
                    }
                val result = registry.result
                when (registry.label) {
                    0 -> {
                        // The result stored in the continuation carries any failure from a
                        // previous step, and it is rethrown before going on.
                        ResultUtils.throwOnFailure(result)
                        val previous = throttleFactory.current
                        // When current is FlowSymbols.NULL the value passes without an equality
                        // check; afterwards, values 1, 1, 2 reach the collector as 1 and 2.
                        if (previous === FlowSymbols.NULL || !CommonUtils.areEqual(previous, value)) {
                            // The stored value is updated before emitting, so an equal value is
                            // dropped even if this downstream emit fails.
                            throttleFactory.current = value
                            val collector = exitCall as FlowCollector
                            // Label 1 is set before the call, so a suspended downstream emit
                            // resumes into the branch that only checks the result.
                            registry.label = 1
                            if (collector.emit(value, registry) === suspended) return suspended
                        }
                    }
                    // Resumed after the downstream emit finished; nothing is left to do beyond
                    // surfacing its failure.
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                    }
                    else -> {
                        Easing.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            // Stops the flow with the first value that matches the predicate
            1 -> {
                val registry: PredicateContinuation =
                    if (continuation is PredicateContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                        continuation.apply { label -= Int.MIN_VALUE }
                    } else {
                        PredicateContinuation(this, continuation)
                    }
                var it: Any? = registry.result
                var emitted: Any? = value
                var suspendStateMachine: SuspendStateMachine = this
                when (registry.label) {
                    0 -> {
                        ResultUtils.throwOnFailure(it)
                        val predicate = exitCall as AbstractController
                        // Owner and value are saved in the continuation because locals are lost if
                        // the predicate suspends; branch 1 reloads them.
                        registry.owner = this
                        registry.value = value
                        registry.label = 1
                        // The predicate returns a Boolean, or COROUTINE_SUSPENDED while it is
                        // still running.
                        it = predicate.invoke(value, registry)
                        if (it === suspended) return suspended
                    }
                    1 -> {
                        emitted = registry.value
                        suspendStateMachine = registry.owner
                        ResultUtils.throwOnFailure(it)
                    }
                    else -> {
                        Easing.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On true, the matching value is stored in the owner's factory before
                // UpdatesBatchJob is thrown with the owner instance. On false, the collector
                // simply waits for the next value.
                if (it as Boolean) {
                    (suspendStateMachine.coroutine as OpenWriteThrottleFactory).current = emitted
                    throw UpdatesBatchJob(suspendStateMachine)
                }
                UnitValue.INSTANCE
            }
            2 -> {
                val action = value as DeviceEvent
                val kinodev = coroutine as MonitorViewModel
                val _state = kinodev.state

                // Dispatches on the event type's ordinal: 0 is a new reading, 1 sets the waiting
                // status, 2 stops and cancels the job, and 3 returns to idle.
                when (action.type.ordinal) {
                    0 -> {
                        val reading = action.reading
                        // Type-0 events without a reading change nothing.
                        if (reading != null) {
                            val statisticString = reading.value
                            val job = kinodev.job
                            // A new timer job is launched only when none exists or the previous
                            // one is no longer active, so at most one runs from here.
                            if (job == null || !job.isActive()) {
                                // A startTime of zero means the session has not started, so the
                                // current time is recorded once and kept when the job is
                                // relaunched.
                                if ((_state.value as MonitorState).startTime == 0L) {
                                    _state.updateState(
                                        null,
                                        MonitorState.copyDefault(
                                            _state.value as MonitorState, null, null, false, 0L, null,
                                            System.currentTimeMillis(), 31
                                        )
                                    )
                                }
                                kinodev.job = Builders.launchDefault(
                                    CommonUtils.scopeOf(kinodev), null, SelectorLambda(kinodev, null, 4), 3
                                )
                            }
                            // The level is derived from the reading's value, and the value is
                            // appended to the history as a new list for the state copy.
                            val level = LevelLookup.fromValue(statisticString)
                            val history = CollectionsKt.plus((_state.value as MonitorState).history, statisticString)
                            _state.updateState(
                                null,
                                MonitorState.copyDefault(
                                    _state.value as MonitorState, DataStatus(reading), level, false, 0L, history, 0L, 44
                                )
                            )
                            // A separate coroutine is launched in the scope held in exitCall for
                            // every reading, independent of the timer job.
                            Builders.launchDefault(
                                exitCall as CoroutineScope, null, SelectorArgLambda(kinodev, reading, null, 8), 3
                            )
                        }
                    }
                    1 -> {
                        _state.updateState(
                            null,
                            MonitorState.copyDefault(
                                _state.value as MonitorState, WaitingStatus.INSTANCE, null, false, 0L, null, 0L, 62
                            )
                        )
                    }
                    2 -> {
                        _state.updateState(
                            null,
                            MonitorState.copyDefault(
                                _state.value as MonitorState, StoppedStatus.INSTANCE, null, false, 0L, null, 0L, 58
                            )
                        )
                        // Cancelling the job lets the next reading launch a fresh one, since the
                        // check above treats an inactive job as absent.
                        val job = kinodev.job
                        if (job != null) {
                            job.cancel(null)
                        }
                    }
                    3 -> {
                        _state.updateState(
                            null,
                            MonitorState.copyDefault(
                                _state.value as MonitorState, IdleStatus.INSTANCE, null, false, 0L, null, 0L, 62
                            )
                        )
                    }
                    else -> {
                        Easing.noWhenBranchMatched()
                        return null
                    }
                }
                UnitValue.INSTANCE
            }
            3 -> {
                val resolver = value as Interaction?
                val consumer = exitCall as InteractionState
                val registry = coroutine as MutableObjectList
                // Start interactions are added, and end interactions remove the start they refer
                // to, so the list holds only interactions still in progress.
                if (resolver is HoverEnter || resolver is Focus || resolver is Press) {
                    registry.add(resolver)
                } else if (resolver is HoverExit) {
                    registry.remove(resolver.enter)
                } else if (resolver is Unfocus) {
                    registry.remove(resolver.focus)
                } else if (resolver is Release) {
                    registry.remove(resolver.press)
                } else if (resolver is PressCancel) {
                    registry.remove(resolver.press)
                }
                // Flags are rebuilt from the whole list on every event: Focus sets 1, HoverEnter 2
                // and Press 4, so a hovered and pressed item gives 6.
                val content = registry.content
                val size = registry.size
                var queue = 0
                for (index in 0 until size) {
                    when (content[index] as Interaction?) {
                        is HoverEnter -> queue = queue or 2
                        is Focus -> queue = queue or 1
                        is Press -> queue = queue or 4
                    }
                }
                consumer.flags.setIntValue(queue)
                UnitValue.INSTANCE
            }
            4 -> {
                val event = value as Interaction?
                val z: Boolean = event is PressInteraction
                val aid = coroutine as RippleNode
                // Press interactions go to handlePress once the node is ready; before that they
                // are queued in pending.
                if (z) {
                    if (aid.ready) {
                        aid.handlePress(event as PressInteraction)
                    } else {
                        aid.pending.add(event)
                    }
                } else {
                    val scope = exitCall as CoroutineScope
                    var layer = aid.stateLayer
                    // The state layer is created lazily on the first non-press interaction, and
                    // FlowSymbols.invalidate is called on the node before the layer is stored.
                    if (layer == null) {
                        val bounded = aid.bounded
                        val defaultConfig = RippleConfig.DEFAULT
                        layer = StateLayer(bounded)
                        FlowSymbols.invalidate(aid)
                        aid.stateLayer = layer
                    }
                    val listeners = layer.interactions
                    val isHover = event is HoverEnter
                    if (isHover) {
                        listeners.add(event)
                    } else if (event is HoverExit) {
                        listeners.remove(event.enter)
                    } else if (event is Focus) {
                        listeners.add(event)
                    } else if (event is Unfocus) {
                        listeners.remove(event.focus)
                    } else if (event is DragStart) {
                        listeners.add(event)
                    } else if (event is DragStop) {
                        listeners.remove(event.start)
                    } else {
                        // Any other interaction type leaves the layer untouched and returns at
                        // once.
                        if (event !is DragCancel) {
                            return UnitValue.INSTANCE
                        }
                        listeners.remove(event.start)
                    }
                    // The newest remaining interaction decides what the layer shows, and work is
                    // done only when it differs from the one currently shown.
                    val newest = CollectionsKt.lastOrNull(listeners) as Interaction?
                    if (!CommonUtils.areEqual(layer.currentInteraction as Interaction?, newest)) {
                        if (newest != null) {
                            val defaultConfig = RippleConfig.DEFAULT
                            val alphaConfig = RippleConfig.DEFAULT
                            // The target comes from newest: hover gives 0.08, focus 0.1, drag
                            // start 0.16, and any other interaction 0.
                            val threshold = if (newest is HoverEnter) 0.08f else if (newest is Focus) 0.1f else if (newest is DragStart) 0.16f else 0.0f
                            var spec = StateLayerDefaults.DEFAULT_SPEC
                            // Hover keeps the default spec, while focus and drag start use a
                            // linear tween of duration 45.
                            if (newest !is HoverEnter) {
                                if (newest is Focus) {
                                    spec = TweenSpec(45, 0, Easings.LINEAR)
                                } else if (newest is DragStart) {
                                    spec = TweenSpec(45, 0, Easings.LINEAR)
                                }
                            }
                            Builders.launchDefault(scope, null, StateLayerShowTask(layer, threshold, spec, null), 3)
                        } else {
                            // With the list empty, the layer is hidden using a linear tween of 150
                            // only when the last shown interaction was a drag start, and the
                            // default spec otherwise.
                            val previous = layer.currentInteraction as Interaction?
                            var spec = StateLayerDefaults.DEFAULT_SPEC
                            if (previous !is HoverEnter && previous !is Focus && previous is DragStart) {
                                spec = TweenSpec(150, 0, Easings.LINEAR)
                            }
                            Builders.launchDefault(scope, null, SelectorArgLambda(layer, spec, null, 14), 3)
                        }
                        // Recording newest keeps the next event from relaunching the same
                        // animation.
                        layer.currentInteraction = newest
                    }
                }
                UnitValue.INSTANCE
            }
            else -> {
                // Readings arrive as any Number, are truncated to Int and clamped to 0..100, so
                // 97.8 becomes 97 and 120 becomes 100.
                val floatValue = (value as Number).toFloat()
                val viewModel = exitCall as SpO2ViewModel
                val measurement = viewModel.state
                @Suppress("UNCHECKED_CAST")
                val readings = coroutine as ArrayList<Int>
                val reading = RangesKt.coerceIn(floatValue.toInt(), 0, 100)
                // A zero reading is discarded without touching the list or the state.
                if (reading != 0) {
                    readings.add(reading)
                    val current = measurement.value as MeasurementState
                    val currentTimeMillis = System.currentTimeMillis()
                    val sample = Sample(reading, currentTimeMillis)
                    // Each accepted reading is published as the latest sample, together with the
                    // count so far.
                    measurement.updateState(null, MeasurementState.copyDefault(current, DataStatus(sample), readings.size, 2))
                    // After five readings, the average of the last three decides the level
                    if (readings.size >= 5) {
                        // The average is truncated: readings 96, 94, 93 give 94.33, which is
                        // stored as 94. The list is never cleared, so each later reading repeats
                        // the assessment.
                        val sp02 = CollectionsKt.average(CollectionsKt.takeLast(3, readings)).toInt()
                        val job = viewModel.job
                        // Any running job is cancelled and cleared once an assessment is made.
                        if (job != null) {
                            job.cancel(null)
                        }
                        viewModel.job = null

                        // The bands are 95 and above normal, 90 to 94 mild, 85 to 89 moderate, and
                        // below 85 severe, so the 94 above is mild.
                        val ordinal = (if (sp02 >= 95) HypoxiaLevel.Normal
                            else if (sp02 >= 90) HypoxiaLevel.HypoxiaMild
                            else if (sp02 >= 85) HypoxiaLevel.HypoxiaModerate
                            else HypoxiaLevel.HypoxiaSevere).ordinal

                        // The enum ordinal picks the status text, description, colour and emoji
                        // stored with the result.
                        val info = when (ordinal) {
                            0 -> LevelInfo(
                                status = "NORMAL",
                                description = "Tidak ada tanda hipoksia",
                                color = 0xFF4CAF50,
                                emoji = "😊"
                            )
                            1 -> LevelInfo(
                                status = "HIPOKSIA RINGAN",
                                description = "Mulai menunjukkan gejala ringan",
                                color = 0xFFFFA500,
                                emoji = "⚠️"
                            )
                            2 -> LevelInfo(
                                status = "HIPOKSIA SEDANG",
                                description = "Menunjukkan penurunan signifikan",
                                color = 0xFFFF6B00,
                                emoji = "⚠️"
                            )
                            3 -> LevelInfo(
                                status = "HIPOKSIA BERAT",
                                description = "Risiko tinggi kerusakan otak",
                                color = 0xFFFF4444,
                                emoji = "😰"
                            )
                            else -> {
                                Easing.noWhenBranchMatched()
                                return null
                            }
                        }

                        // State is read again because the sample update above replaced it.
                        val latest = measurement.value as MeasurementState
                        measurement.updateState(
                            null,
                            MeasurementState.copyDefault(
                                latest,
                                AssessmentResult(sp02, info.status, info.description, info.color, info.emoji),
                                0,
                                4
                            )
                        )
                    }
                }
                UnitValue.INSTANCE
            }
        }
    }
}
