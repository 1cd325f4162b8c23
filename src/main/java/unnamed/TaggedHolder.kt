/*
 * Wraps one untyped value with an integer kind tag, and the kind chosen at construction decides
 * which of many unrelated roles the object plays: growable list, node set, float matrix holder,
 * remote-call dispatcher, view model lookup, profile install callback or sensor data sender.
 * Secondary constructors build the value with companion helpers and pass the matching kind to the
 * primary constructor. Every method casts value to the type its role expects, so calling it on a
 * holder of another kind throws ClassCastException. Only get, toString and dispatchRemoteCall
 * branch on kind themselves. The companion also keeps a lazily created shared instance.
 */
package unnamed

import android.content.Context
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.autofill.AutofillManager

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.profileinstaller.ProfileInstallReceiver

import com.google.android.gms.common.api.Status

import kotlin.coroutines.cancellation.CancellationException

/**
 * Both fields are public and mutable, so code outside the class can change kind or value after
 * construction.
 */
class TaggedHolder(@JvmField var kind: Int, @JvmField var value: Any?) : eb, PointerInputEventHandler, vr0, w8, fb {

    /**
     * The byte marker only selects this overload. The value comes from initialValue, so kind 9,
     * for example, gets an empty access-ordered LinkedHashMap.
     */
    constructor(kind: Int, marker: Byte) : this(kind, initialValue(kind))

    /**
     * The char marker gives a null value. getInstance uses this form with kind 0.
     */
    constructor(kind: Int, marker: Char) : this(kind, null)

    /**
     * Kind 16 holds a presized ArrayList, which spreadAll and addItem append to.
     */
    constructor(capacity: Int) : this(16, ArrayList<Any?>(capacity))

    /**
     * Kind 5 holds the li1 that the post methods send their requests through.
     */
    constructor(context: Context) : this(5, li1(context, n00.c))

    /**
     * Delegates to the three-argument form with xm.b as extras, which builds an n9 under kind 20.
     */
    constructor(store: gf1, factory: df1, flags: Int) : this(store, factory, xm.b)

    constructor(store: gf1, factory: df1, extras: om1) : this(20, n9(store, factory, extras))

    /**
     * Kind 15. A null array gives an empty buffer of capacity 16.
     */
    constructor(ls: LongArray?) : this(15, createLongBuffer(ls))

    /**
     * Kind 18 holds one ow per entry of all, and get indexes this array.
     */
    constructor(x: Float, y: Float, all: v8) : this(18, buildOws(x, y, all))

    // ------------------------------------------------------------------ Implementations

    override fun a(result: il) {
        // A result whose e is zero counts as success. Any other code goes to the d handler of the
        // service's o settings, and nothing happens if o is null.
        val isSuccess = result.e == 0
        val service = value as com.google.android.gms.common.internal.a
        if (isSuccess) {
            service.m(null, service.w)
        } else {
            val clientSettings = service.o
            if (clientSettings != null) (clientSettings.d as r00).b(result)
        }
    }

    /**
     * For kind 18 the index selects an array element, and an out-of-range index throws. Every
     * other kind ignores the index and returns value itself cast to lw.
     */
    override fun get(index: Int): lw {
        return when (kind) {
            18 -> (value as Array<ow>)[index]
            else -> value as lw
        }
    }

    /**
     * Maps an install result code to its constant name, and code 9 or any unlisted code gives an
     * empty message. Codes 6, 7 and 8 are logged at error level with the throwable, and the rest
     * at debug level. Each code is then stored on the receiver, so code 2 logs
     * RESULT_ALREADY_INSTALLED at debug and sets resultCode to 2.
     */
    override fun h(resultCode: Int, throwable: Any?) {
        val action = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", action, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", action)
        }
        (value as ProfileInstallReceiver).resultCode = resultCode
    }

    /**
     * Logs the diagnostic only and changes no state.
     */
    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Kind 1 is the companion's float-matrix holder and prints its fixed name. Kind 7 delegates to
     * its mb1 set, and every other kind uses the default Object string.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> "Bradford"
            7 -> (value as mb1).toString()
            else -> super.toString()
        }
    }

    /**
     * Status codes 0 and 4001 both complete results successfully with null. Any other code, such
     * as 4002, fails it with the status wrapped in k9.
     */
    override fun i(result: Any?) {
        val results = value as a81
        val status = result as Status
        var n = true
        val d = status.d
        if (d != 0 && d != 4001) n = false
        if (n) results.b(null)
        else results.a(k9(status))
    }

    /**
     * Creates a parent job, then builds the pieces kr needs from the captured xr and hands the
     * assembled kr to a70.t. The two lr values differ only in their 0 or 1 argument.
     */
    override suspend fun iq0.invoke() {
        val parentJob = ke1()
        val captureRef = this@TaggedHolder.value as xr
        val shutdownJob = mr(captureRef, 0, parentJob)
        val watcherJob = o7(parentJob, this, captureRef, 4)
        val startFlag = lr(captureRef, 0)
        val shutdownFlag = lr(captureRef, 1)
        val finishHandler = z5(parentJob, 2, captureRef)
        a70.t(kr(captureRef, this, shutdownJob, watcherJob, startFlag, shutdownFlag, finishHandler, null))
    }

    // ------------------------------------------------------------------ Companion

    companion object {
        /**
         * Set by getInstance on first use. The field is public and writable, so it can also be
         * replaced directly.
         */
        @JvmField
        var instance: TaggedHolder? = null

        @JvmField
        val DEFAULT = kx0(0, false, false, 0, 0)

        /**
         * A kind 1 holder whose value is a nine-element float array, listed three values per line.
         */
        @JvmField
        val bradford: TaggedHolder = TaggedHolder(
            1,
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
            )
        )

        /**
         * Built once and shared by every bd0 that initialValue creates in its fallback branch.
         */
        @JvmField
        val defaultTable: cj0 = cj0(29)

        @Synchronized
        fun getInstance(): TaggedHolder {
            if (instance == null) instance = TaggedHolder(0, '\u0000')
            return instance!!
        }

        /**
         * Kinds 6, 7, 9, 12 and 25 get fresh containers. Every other kind gets a bd0 over u3.U and
         * defaultTable. The map for kind 9 passes true as its third argument, so it iterates from
         * least to most recently accessed.
         */
        private fun initialValue(kind: Int): Any? = when (kind) {
            6 -> HashSet<Any?>()
            7 -> mb1(a70.c)
            9 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            12 -> lc0(10)
            25 -> HashMap<Any?, Any?>()
            else -> {
                tl1.c
                val tables = arrayOf<hl1>(u3.U, defaultTable)
                val holder = bd0(tables)
                ok1.a
                holder
            }
        }

        private fun createLongBuffer(ls: LongArray?): dg0 = if (ls != null) {
            // The input is copied, so later changes to the caller's array do not reach the buffer.
            val copy = ls.copyOf()
            val buffer = dg0(copy.size)
            val start = buffer.b
            // A negative write position is reported through hh.g and then ends with a
            // NullPointerException.
            if (start < 0) {
                hh.g("")
                throw NullPointerException()
            }
            if (copy.size != 0) {
                // For example, writing 3 longs at position 2 into a 4-long array needs 5 slots, so
                // the array grows to max(5, 4*3/2) = 6.
                val needed = copy.size + start
                val current = buffer.a
                // grow the backing array by at least half its size
                if (current.size < needed) buffer.a = current.copyOf(maxOf(needed, current.size * 3 / 2))
                val target = buffer.a
                val end = buffer.b
                if (start != end) ga.U(target, target, copy.size + start, start, end)
                // Copies the whole input into the backing array at the write position, and b then
                // advances past it.
                ga.U(copy, target, start, 0, copy.size)
                buffer.b += copy.size
            }
            buffer
        } else dg0(16)

        private fun buildOws(x: Float, y: Float, all: v8): Array<ow> {
            // Every ow gets the same x and y and the i-th element of all. A count of zero gives an
            // empty array, on which every get call throws.
            return Array(all.b()) { i -> ow(x, y, all.a(i)) }
        }
    }

    /**
     * A null element adds nothing, and an empty array skips the capacity call. Collection is
     * tested before Iterable because every Collection is also Iterable, which lets collections go
     * through one bulk addAll. An iterator is consumed as it is copied, and any other type throws.
     */
    fun spreadAll(element: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = value as ArrayList<Any?>
        if (element != null) {
            when {
                element is Array<*> -> if (element.isNotEmpty()) {
                    list.ensureCapacity(list.size + element.size)
                    list.addAll(element)
                }
                element is Collection<*> -> list.addAll(element)
                element is Iterable<*> -> for (v in element) { list.add(v) }
                element is Iterator<*> -> while (element.hasNext()) { list.add(element.next()) }
                else -> throw UnsupportedOperationException(
                    "Don't know how to spread ${element.javaClass}"
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchRemoteCall(client: Any?, completion: Any?) {
        // Kind 23 writes the interface token, a 0 or 1 presence flag and then the parcelable. It
        // transacts code 1 with flag 1, which is the one-way flag in IBinder, so no reply is read.
        // The task completes with null right after sending. The parcel is recycled even if
        // transact throws, and in that case b is never called.
        when (kind) {
            23 -> {
                val gmsClient: com.google.android.gms.common.internal.a = client as mi1
                val taskSource = completion as a81
                val insets: fh1 = gmsClient.r() as hi1
                val icon = value as f81?
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(insets.c)
                rh1.a
                if (icon == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    icon.writeToParcel(parcel, 0)
                }
                try {
                    insets.b.transact(1, parcel, null, 1)
                } finally {
                    parcel.recycle()
                }
                taskSource.b(null)
            }
            else -> {
                // Every other kind treats value as the listener to remove from the dispatcher's
                // registry map, holding the map's lock for the whole removal.
                val dispatcher = client as ho1
                val taskResult = bd0(completion as a81)
                val listener = value as ln
                val registry = dispatcher.D
                val listeners = registry.value as HashMap<Any?, Any?>
                synchronized(listeners) {
                    val removed = (registry.value as HashMap<Any?, Any?>)
                        .remove(listener) as io1?
                    if (removed == null) {
                        if (Log.isLoggable("WearableClient", 2))
                            Log.v("WearableClient", "remove Listener unknown: $listener")
                        // An unknown listener fails the task with status 4002 and sends nothing.
                        taskResult.i(Status(4002, null, null, null))
                    } else {
                        // A known listener gets p called on it, and then request code 17 goes out
                        // with a jn1 callback holding the map, the listener and the task.
                        removed.p()
                        if (Log.isLoggable("WearableClient", 2))
                            Log.v("WearableClient", "service.removeListener: $listener")

                        val svc: fh1 = dispatcher.r() as in1
                        val callback = jn1(
                            registry.value as HashMap<Any?, Any?>,
                            listener,
                            taskResult
                        )
                        val parcel = Parcel.obtain()
                        parcel.writeInterfaceToken(svc.c)
                        zj1.a
                        parcel.writeStrongBinder(callback)
                        parcel.writeInt(1)
                        // The token returned by M is passed to P after fields 1 and 2 are written.
                        val token = mh0.M(parcel, 20293)
                        mh0.Q(parcel, 1, 4)
                        parcel.writeInt(1)
                        mh0.G(parcel, 2, removed.asBinder())
                        mh0.P(parcel, token)
                        svc.a(parcel, 17)
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onServiceConnected(binder: IBinder?) {
        val statuses = value as HashMap<Any?, Any?>
        synchronized(statuses) {
            val service: fh1? = if (binder == null) null
            else (binder.queryLocalInterface("com.google.android.gms.wearable.internal.IWearableService")
                as? in1) ?: in1(binder)

            val connectionStatus = ao1()
            for ((key, value) in statuses) {
                val listener = value as io1
                try {
                    val m = xm1(listener)
                    val parcel = Parcel.obtain()
                    parcel.writeInterfaceToken(service!!.c)
                    zj1.a
                    parcel.writeStrongBinder(connectionStatus)
                    parcel.writeInt(1)
                    m.writeToParcel(parcel, 0)
                    service.a(parcel, 16)
                    if (Log.isLoggable("WearableClient", 3))
                        Log.d("WearableClient", "onPostInitHandler: added: $key/$listener")
                } catch (e: RemoteException) {
                    Log.w("WearableClient", "onPostInitHandler: Didn't add: $key/$listener")
                }
            }
        }
    }

    /**
     * Builds a fresh lc0 keyed by each record's a field. The timestamp, deleted flag and wire
     * timestamp are carried over from the previous entry when one exists, and otherwise come from
     * the record. The previous map is then updated in place for the next call: records with e set
     * are stored as fq0, and all other records are removed.
     */
    fun copyState(ds: i5, fields: e5): i5 {
        val previous = value as lc0
        val records = ds.e as List<*>
        val newRecords = lc0(records.size)
        val size = records.size
        for (index in 0 until size) {
            val convert = records[index] as gq0
            val gkey = convert.a
            // A negative slot means the key is absent.
            val slot = t50.h(previous.e, previous.g, gkey)
            var stored: Any? = null
            if (slot >= 0) {
                stored = previous.f[slot]
                // the sentinel marks an empty slot
                if (stored === a70.f) stored = null
            }
            val old = stored as fq0?
            val timestamp: Long
            val deleted: Boolean
            val wireTimestamp: Long
            if (old == null) {
                timestamp = convert.b
                wireTimestamp = convert.d
                deleted = false
            } else {
                timestamp = old.a
                deleted = old.c
                // The stored b value is converted through fields.E instead of being taken from the
                // record.
                wireTimestamp = fields.E(old.b)
            }
            val convertAfterCapture = convert.a
            newRecords.b(convertAfterCapture, eq0(
                convertAfterCapture,
                convert.b, convert.d, convert.e, convert.f,
                timestamp, wireTimestamp, deleted,
                convert.g, convert.i, convert.j, convert.k
            ))
            val del2 = convert.e
            if (del2) previous.b(gkey, fq0(convert.b, convert.c, del2))
            else previous.c(gkey)
        }
        return i5(newRecords, 10, ds)
    }

    fun setViewVisibility(view: View, mode: Int, visibility: Boolean) {
        (value as AutofillManager).notifyViewVisibilityChanged(view, mode, visibility)
    }

    fun removeNode(node: l90): Boolean {
        // An unattached node is reported through h50.b before the removal is attempted. The result
        // is whatever the mb1 set's remove returns.
        if (!node.C()) h50.b("DepthSortedSet.remove called on an unattached node")
        return (value as mb1).remove(node)
    }

    fun addItem(element: Any?) {
        @Suppress("UNCHECKED_CAST")
        (value as ArrayList<Any?>).add(element)
    }

    /**
     * The lookup key is built from a class name, and local and anonymous classes have none, so
     * they are reported through hh.m and give null.
     */
    fun getViewModel(qtype: qg): af1? {
        val provider = value as n9
        qg.b
        val type: Class<*> = qtype.a
        val name: String?
        if (type.isAnonymousClass || type.isLocalClass) {
            name = null
        } else if (type.isArray) {
            val componentType = type.componentType
            // For a primitive component, a name returned by w5.o gets Array appended. Every other
            // array uses kotlin.Array.
            val primitiveName = if (componentType.isPrimitive) w5.o(componentType.name) else null
            var arrayName = if (primitiveName != null) primitiveName + "Array" else null
            if (arrayName == null) arrayName = "kotlin.Array"
            name = arrayName
        } else {
            name = w5.o(type.name) ?: type.canonicalName
        }
        if (name != null) {
            // The same class always yields the same key, so provider.s is asked for the same
            // stored instance each time.
            return provider.s(qtype, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name)
        }
        hh.m("Local and anonymous classes can not be ViewModels")
        return null
    }

    // Send failures are ignored.
    suspend fun postHeartRate(bpm: Int, timestamp: Long) {
        try {
            val req = i5.k("/sensor/heartrate")
            val dataMap = req.f as qn
            dataMap.d("bpm", bpm)
            dataMap.e("timestamp", timestamp)
            val urgent = req.j()
            urgent.g = 0L
            bi0.l((value as li1).c(urgent)) as jn
        } catch (e: Throwable) {
        }
    }

    /**
     * Unlike postHeartRate, the timestamp here is the current time at sending.
     */
    suspend fun postSteps(steps: Int, calories: Int) {
        try {
            val req = i5.k("/sensor/steps")
            val dataMap = req.f as qn
            dataMap.d("steps", steps)
            dataMap.d("calories", calories)
            dataMap.e("timestamp", System.currentTimeMillis())
            val urgent = req.j()
            urgent.g = 0L
            bi0.l((value as li1).c(urgent)) as jn
        } catch (e: Throwable) {
        }
    }

    suspend fun postStepHistory(entries: List<*>) {
        // Each entry is sent as its own request on the same path. Because every send has its own
        // try, one failure does not stop later entries, but cancellation ends the loop. An element
        // that is not a StepHistoryEntry throws outside the try and ends the loop.
        for (raw in entries) {
            val entry = raw as StepHistoryEntry
            try {
                val req = i5.k("/sensor/steps/history")
                (req.f as qn).a.put("date", entry.date)
                (req.f as qn).d("steps", entry.steps.toInt())
                (req.f as qn).d("calories", entry.calories)
                (req.f as qn).e("timestamp", System.currentTimeMillis())
                val urgent = req.j()
                urgent.g = 0L
                bi0.l((value as li1).c(urgent)) as jn
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
            }
        }
    }

    fun addNode(node: l90) {
        // An unattached node is reported through h50.b before it is added to the mb1 set.
        if (!node.C()) h50.b("DepthSortedSet.add called on an unattached node")
        (value as mb1).add(node)
    }
}
