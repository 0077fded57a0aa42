/*
 * Wraps one untyped target object, chosen by the constructor and a kind byte, and exposes many
 * unrelated operations, each of which casts the target to the type it needs. Depending on the
 * target, it acts as a keyboard and focus helper for a view, a canvas transform helper, a
 * multi-value hash map, a Parcel or SharedPreferences writer, a ViewModel factory, a background
 * loader, an emoji load-state observer or a pointer-state merger. The game persistence methods
 * expect the target to be another TaggedHolder whose own target is SharedPreferences. saveGame
 * writes the line format that loadGame reads back. Calling a method on a holder whose target has
 * another type fails at its cast.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Parcel
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import kotlin.coroutines.coroutineContext
import kotlin.reflect.KClass

open class TaggedHolder : MetadataLoader, ViewModelProvider.Factory, SuspendSource, IndexedSpecs {

    /**
     * Object that every method casts to its own needed type. Which constructor ran decides which
     * methods can be used, and it stays null after the (Byte, Boolean) constructor alone.
     */
    @JvmField var target: Any? = null
    /**
     * Set from the constructor argument, or to 23 by the View constructor. toString reads it.
     */
    val kind: Byte
    companion object {
        /**
         * Holder whose target is this float array and whose kind is 0, so its toString yields
         * "Bradford".
         */
        val bradford = TaggedHolder( 
            floatArrayOf(
            0.8951f, -0.7502f, 0.0389f,
            0.2664f,  1.7135f,-0.0685f,
            -0.1614f,0.0367f,1.0296f
            ), 0)
    }

    /**
     * Base constructor that the others delegate to; the Boolean is ignored and target is left
     * null.
     */
    constructor(b: Byte, z: Boolean) {   kind = b }

    /**
     * On API 30 and later the target is a ViewInsetsHelper over the view; earlier versions wrap
     * the view in a nested TaggedHolder with kind 22.
     */
    constructor(g: View) {kind = 23
        if (Build.VERSION.SDK_INT >= 30) {
            val helper = ViewInsetsHelper(g, 22)
            helper.view = g
            target = helper
        } else   target = TaggedHolder( g, 22)
    }

    constructor(target: Any, b: Byte) : this(b, false) {
        this.target = target
    }

    /**
     * Kind 7 keeps the application context; every other kind opens the private SharedPreferences
     * file named "reversi".
     */
    constructor(context: Context, b: Byte) : this(b, false) {
        target = when (b.toInt()) {
            7 -> context.applicationContext
            else -> context.getSharedPreferences("reversi", Context.MODE_PRIVATE)
        }
    }
    /**
     * Picks the container by kind. Unlisted kinds, including 4, get a NodeTreeSet, which toString
     * and the node methods cast to.
     */
    constructor(b: Byte) : this(b, false) {
        target = when (b.toInt()) {
            10 -> {
                SparseArray<Any>(10)
            }
            14 -> {
                val v2 = CopyOnWriteArrayList<Any>()
                HashMap<Any, Any>()
                v2
            }
            16 -> {
                (if (Build.VERSION.SDK_INT >= 28) VersionedImpl(8) else VersionedImpl(9))
            }
            17 -> LongKeyedArray(10)
            28 -> {
                SizedContainer(8)
            }
            21 -> {
                val emptyGroup = HashTableDefaults.EMPTY_GROUP
                HashSlotMap()
            }
            else -> {
                val mode = LazyMode.NONE
                ArrayFactory.ensureMode(mode)
                val t = ComparatorFactory(8)
                NodeTreeSet(t)
            }
        }
    }
    constructor(f: Float, f1: Float) : this(29, false) {
        target = DampedSpringSpec(f, f1, 0.01f)
    }
    constructor(dispatcher: TaskDispatcher) : this(24, false) {
        target = DispatchWrapper(DefaultValues.INSTANCE, dispatcher)
    }
    /**
     * Hides the soft keyboard for the target view's window; a null target makes this a no-op.
     */
    fun   hideKeyboard() {
        val e = target as View?
        if (e != null) {
            (e.context.getSystemService("input_method") as (InputMethodManager))
                .hideSoftInputFromWindow(e.windowToken, 0)
        }


    }

    fun   focusView() {
        val view0 = target as View?
        if (view0 != null) {
            // A view in edit mode or acting as a text editor takes focus itself. Otherwise the
            // focused view under the root is used, falling back to the root's content view.
            val focused =
                if (view0.isInEditMode() ||
                    view0.onCheckIsTextEditor() ) {view0.requestFocus()
                    view0
                } else view0.rootView.findFocus()
            var v: View? = focused
            v = v ?: view0.rootView.findViewById(
                android.R.id.content)
            // The runnable is posted only while that view's window has focus.
            if (v != null && v.hasWindowFocus()) {
                v.post(ViewRunnable(v, 10))
            }
        }
    }

    /**
     * Shrinks the size by f+f2 horizontally and f1+f3 vertically and shifts the origin by (f, f1).
     * For example, 100x50 with (10, 5, 10, 5) becomes 80x40, translated by (10, 5).
     */
    fun   scrollBy(f: Float, f1: Float, f2: Float, f3: Float) {
        val e = target as CanvasState
        val af1 = e.transform()
        val b = SizeFactory.size(
            SizeOps.width( e.size()) - (f2 + f),
            SizeOps.height( e.size()) - (f3 + f1))
        // Size and transform change only after both dimensions pass this check, so an oversized
        // inset leaves the state untouched when the error is raised.
        if (SizeOps.width(b) >= 0.0f && SizeOps.height(b) >= 0.0f) {
            e.setSize(b)
            af1.translate(f, f1)
            return
        }
        ColorTransferFunction.throwIllegalArgument("Width and height must be greater than or equal to zero")

    }
    fun   moveBy(f: Float, f1: Float) {
        val af1 = (target as CanvasState).transform()
        af1.translate(f, f1)
    }

    /**
     * Translating to the pivot, scaling, then translating back scales about the point packed in l
     * rather than about the origin.
     */
    fun   scaleAround(f: Float, f1: Float, l: Long) {
        val af1 = (target as CanvasState).transform()
        af1.translate(OffsetOps.x(l), OffsetOps.y(l))
        af1.scale(f, f1)
        af1.translate(-OffsetOps.x(l), -OffsetOps.y(l))
    }

    /**
     * Same translate, operate, translate-back pattern, rotating by f about the packed point l.
     */
    fun   rotateAround(f: Float, l: Long) {
        val af1 = (target as CanvasState).transform()
        af1.translate(OffsetOps.x(l), OffsetOps.y(l))
        af1.rotate(f)
        af1.translate(-OffsetOps.x(l), -OffsetOps.y(l))
    }

    /**
     * Adds o1 under key o, keeping several values per key. A missing key stores o1 directly, an
     * existing set receives o1, and a different single value is replaced by a set of both. An
     * identical value is left as is.
     */
    fun   putValue(o: Any, o1: Any?) {
        val e = target as HashSlotMap
        // A negative result means the key is absent and encodes the free slot as its bitwise
        // inverse, so -6 means slot 5.
        val d = e.findInsertIndex(o)
        val i = if (d < 0) 1 else 0
        val o2: Any? = if (i != 0) null else e.values[d]
        var value = o1
        if (o2 != null) {
            if (o2 is HashSlotSet) {
                o2.add(o1)
                value = o2
            } else if (o2 !== o1) {
                val ze = HashSlotSet()
                ze.add(o2)
                ze.add(o1)
                value = ze
            } else value = o2
        }
        if (i != 0) {
            val i1 = d.inv()
            e.keys[i1] = o
            e.values[i1] = value
        } else e.values[d] = value
    }

    fun   writeFloat(f: Float) {
        (target as Parcel).writeFloat(f)
    }

    fun   writeByte(b: Byte) {
        (target as Parcel).writeByte(b)
    }

    fun   putInt(s: String, i: Int) {
        (target as SharedPreferences).edit().putInt(s, i).apply()
    }

    fun   putBoolean(s: String, z: Boolean) {
        (target as SharedPreferences).edit().putBoolean(s, z).apply()
    }

    /**
     * Writes tag 0, 1 or 2 for type bits equal to 0, 1 shl 32 or 2 shl 32. The float value follows
     * only when the type bits are nonzero.
     */
    fun   writePackedLong(l: Long) {
        val b = PackedUnit.typeBits(l)
        var i = 0
        i = if (UnitTypes.same(b, 0L)) 0
        else if (UnitTypes.same(b, 4294967296L)) 1
        else if (UnitTypes.same(b, 8589934592L)) 2 else 0
        writeByte((i.toByte()))
        if (!UnitTypes.same((PackedUnit.typeBits(l)), 0L)) writeFloat(
            PackedUnit.value(l))
    }
    /**
     * Runs the target as a suspend lambda with the wrapping collector as receiver. The finally
     * block releases the wrapper even when the block throws or is cancelled.
     */
    override suspend fun   runSuspend(mw1: ValueCollector) {
        val ds = SafeValueCollector(mw1, coroutineContext)
        try {
            (target as suspend SafeValueCollector.() -> Unit)(ds)
        } finally {
            ds.release()
        }
    }

    /**
     * Computes the selection at offset l and sets Cursor handles when it is collapsed, Selection
     * handles otherwise.
     */
    fun   updateSelection(i: TextLayoutInfo, l: Long, z: Boolean, k: ColorTransferFunction) {
        (target as SelectionController).setHandleMode((if (TextRanges.isCollapsed(
                (target as SelectionController).computeSelection((i), l, z, false, k, false)))
            HandleMode.Cursor else HandleMode.Selection))
    }
    /**
     * Ignores modelClass and always builds a GameViewModel from the target, which must itself be a
     * TaggedHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = GameViewModel(target as TaggedHolder) as T

    /**
     * Core size 0 with an unbounded queue and core timeout runs work on at most one thread. That
     * thread is created on demand and ends after 15 idle seconds; the executor itself is handed to
     * the task.
     */
    override fun   initialize(i: LoaderCallback) {
        val yk1 = NamedThreadFactory("EmojiCompatInitializer")
        val deque = (LinkedBlockingDeque<Runnable>())
        val unit = TimeUnit.SECONDS
        val executor = ThreadPoolExecutor(0, 1, 15L, unit, deque, yk1)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(MetadataLoadTask(this, i, executor))

    }
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = GameViewModel(target as TaggedHolder) as T
    /**
     * Delegates to the Java-class overload, which also ignores its arguments.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return create(modelClass.java, extras)
    }

    /**
     * Returns a loaded flag as Compose state. Load state 1 gives a fixed true state; otherwise a
     * false state is returned and a callback holding it is registered.
     */
    fun   loadAsync(): State<Any?> {
        val registry = EmojiRegistry.instance()
        if (registry.loadState() == 1) return FixedState(true)
        val loaded = mutableStateOf<Any?>(false, structuralEqualityPolicy())
        val callback: LoadCallback = LoadCallback((loaded), this )
        (registry.lock as ReadWriteLock).writeLock().lock()
        try {
            if (registry.state != 1.toByte() && registry.state != 2.toByte()) registry.callbacks.add(callback)
            else registry.mainHandler.post(CallbackDispatch(Arrays.asList(callback), registry.state, null))
        } finally {
            (registry.lock as ReadWriteLock).writeLock().unlock()
        }
        return loaded
    }
    /**
     * Ignores the index and returns the one spring spec held in target.
     */
    override fun   get(i: Int): FloatAnimSpec  {
        return target as DampedSpringSpec

    }

    fun   doNothing() {}

    /**
     * Parses the "scores" preference: one entry per line, with seven comma fields (difficulty
     * name, int, int, long, int, long, int).
     */
    fun   loadScores(): ArrayList<ScoreEntry> {
        val string = ((target as TaggedHolder).target as SharedPreferences).getString("scores", "")
        val iterable = (string ?: "").split('\n')
        return (iterable as Iterable<String>).run {
            val arrayList = ArrayList<ScoreEntry>()
            for (s in this) {
                var st: ScoreEntry? = null

                try {
                    val list0 = s.split(',')
                    // Lines without exactly seven fields, or whose fields fail to parse, leave st
                    // null and are skipped. An empty or missing preference splits into one empty
                    // line, which gives an empty list.
                    st = if (list0.size == 7) ScoreEntry(Difficulty.valueOf(list0[0]),
                        Integer.parseInt(list0[1] as String),
                        Integer.parseInt(list0[2] as String),
 (list0[3] as String).toLong(),Integer.parseInt(list0[4] as String ),
                       (list0[5] as String).toLong(), Integer.parseInt(list0[6] as String)
                    ) else null
                } catch (e: Exception) {
                }
                if (st != null) arrayList.add(st)
            }
            arrayList}
    }
    /**
     * Reads lines in this order: header "save-r1", difficulty, player, time, two counts and an
     * optional comma-separated move list.
     */
    fun   loadGame(): SavedGame? {
        val string = ((target as TaggedHolder).target as SharedPreferences).getString("saved_game", null )
        if (string != null) {
            try {
                val parts = string.split('\n')
                val header = parts[0]
                val expected = "save-r1"
                if (header != expected) {
                    throw IllegalArgumentException("Failed requirement.")
                } else {
                    val mode = Difficulty.valueOf(parts[1])
                    val parseInt = Integer.parseInt(parts[2] as String)
                    // Only players 1 and 2 are accepted.
                    val validPlayer = parseInt == 1 || parseInt == 2
                    if (!validPlayer) {
                        throw IllegalArgumentException("Failed requirement.")
                    } else {
                        // A seventh line that is missing or empty means no moves were made.
                        val list = if (parts.size > 6 && (parts[6] as CharSequence).length > 0) {
                            parts[6].split(',').run {
                                val arrayList = ArrayList<MoveRecord>(CollectionUtils.sizeOrDefault(this))
                                for (s in this) {
                                    arrayList.add(OffsetFactory.parse(s))
                                }
                                arrayList
                            }
                        } else emptyList()
                        val ts = SavedGame(mode, parseInt, list, (parts[3] as String).toLong(), (parts[4] as String).toInt(), (parts[5] as String).toInt())
                        // Replaying the moves must succeed and must not end in a finished game, or
                        // the save is rejected.
                        val list2 = GameReplay.positions(parseInt, list)
                        if (list2 == null || (list2.last() as ReversiBoard).isGameOver()) {
                            throw IllegalArgumentException("Failed requirement.")
                        } else {
                            return ts
                        }
                    }
                }
            } catch (e2: Exception) {
            }
        }
        // Every rejection, parse error or missing line is caught above, so an unusable save yields
        // null just like an absent one.
        return null
    }
    /**
     * Only attached nodes may be removed; an unattached node is reported through
     * throwIllegalState.
     */
    fun   removeNode(node: TreeNode): Boolean {
        return if (node.isAttached()) (target as NodeTreeSet).remove(node) else {
            ColorTransferFunction.throwIllegalState("DepthSortedSet.remove called on an unattached node"); false
        }
    }

    fun   addNode(node: TreeNode) {
        if (node.isAttached()) (target as NodeTreeSet).add(node)
        else {
            ColorTransferFunction.throwIllegalState("DepthSortedSet.add called on an unattached node")
        }
    }
    /**
     * Null clears the saved game. Otherwise it writes the format loadGame parses, with moves
     * joined by commas via TaggedFunction(18).
     */
    fun   saveGame(ts: SavedGame?) {
        val e = target as TaggedHolder
        val s: String? = if (ts != null) "save-r1\n${  ts.mode.name }\n${  ts.player }\n${  ts.time }\n${  ts.countFirst }\n${  ts.countSecond }\n${  ts.moves.joinToString(",",
                    transform = TaggedFunction(18))}" else null
        val e1 = e.target as SharedPreferences
        return  if(s  == null) (e1.edit().remove("saved_game").apply()) else e1.edit().putString("saved_game", s).apply()
    }
    override  fun toString(): String { return when (kind.toInt() ) {4 -> (target  as NodeTreeSet).toString() ; 0 -> "Bradford" ; else -> super.toString() } }

    /**
     * Turns raw pointers into changes that carry the previous uptime, position and down state from
     * a per-id memo, then updates the memo for the next batch.
     */
    fun    mergeState(k: EventBatch, m: PositionMapper): EventBatch {
        val f = ArrayMarkers.DELETED
        val e = this  .target  as LongKeyedArray
        val e1: ArrayList<RawPointer> = (k.changes as ArrayList<RawPointer>)
        val merged = LongKeyedArray(e1.size)
        val size = e1.size
        for (i in 0 until size) {
            val input = e1[i]
            val a = input.id
            val l = ObjectUtils.binarySearch(e.keys, e.size, a )
            // The DELETED marker counts as no memo, the same as a missing key.
            val en = (if (l  >= 0) e.values[l]
            else null).let{ if(it    === f) null  else  it as PointerMemo?    }
            // Without a memo, the previous uptime and position fall back to the current ones and
            // previous down is false, so a new pointer shows no movement.
            val b = if (en == null) input.uptime else en.uptime
            val z = en?.down  ?: false
            // The stored screen position is mapped into local coordinates at merge time through m.
            val d = if (en == null) input.position else m.screenToLocal(en.screenPosition)
            val a1 = input.id
            merged.put(a1, PointerChange(a1, input.uptime, input.position, input.down, input.pressure, b, d, z, input.type, input.historical, input.scrollDelta, input.originalEvent))
            // Pointers still down keep a memo. Released ones get their slot marked DELETED and the
            // garbage flag set, rather than being removed from the arrays.
            if (input.down) {
                e.put(a, PointerMemo(input.uptime, input.screenPosition, input.down))
            } else {
                val l2 = ObjectUtils.binarySearch(e.keys, e.size, a)
                if (l2  >= 0 && e.values[l2] !== f) {
                    e.values[l2] = f
                    e.garbage = true
                }
            }
        }
        return EventBatch(merged, k, 8, false)
    }

    /**
     * Removes o under every key. Sets drop o and their slot is removed once empty; single values
     * identical to o are removed.
     */
    fun   removeAllValues(o: Any) {
        val e = target as HashSlotMap
        val a = e.metadata
        val iLimitLong2 = a.size - 2
        if (iLimitLong2 >= 0) {
            var iLimitLong = 0
            while (true) {
                var l2 = a[iLimitLong]
                // skip groups whose slots are all empty or deleted
                if ((l2.inv() shl 7 and l2 and -9187201950435737472L) != -9187201950435737472L) {
                    // i4 is 1 only for the last group, index iLimitLong2, so earlier groups scan 8
                    // slots and the last scans 7. With 3 metadata words, groups 0 and 1 cover
                    // slots 0–7 and 8–14.
                    val i4 = (iLimitLong - iLimitLong2).inv().ushr(31)
                    val i5 = 8 - i4
                    var i6 = 0
                    var drawSrc = l2
                    while (i6 < i5) {
                        // A control byte below 128 has its high bit clear and marks an occupied
                        // slot, whose index is the group times 8 plus the byte position.
                        if ((drawSrc and 255) < 128) {
                            val i7 = (iLimitLong shl 3) + i6
                            val key = e.keys[i7]
                            val value = e.values[i7]
                            val g = if (value is HashSlotSet) {
                                value.remove(o)
                                value.isEmpty()
                            } else (value === o)
                            if (g) {
                                e.removeValueAt(i7)
                            }
                        }
                        drawSrc = drawSrc shr 8
                        i6++
                    }
                    // Only the last group scans fewer than 8 slots, so this ends the loop after
                    // it.
                    if (i5 != 8)
                        return
                }
                // Reached when the last group had no occupied slot and was skipped.
                if (iLimitLong == iLimitLong2) return
                iLimitLong++
            }
        }
    }

    /**
     * Removes the single value o1 under key o and returns whether anything was removed. A set that
     * becomes empty takes its key with it, and a lone value is compared with equals here rather
     * than identity.
     */
    fun   removeValue(o: Any, o1: Any?): Boolean {
    val e = target as HashSlotMap
    val current = e.lookup(o)
    return if (current != null) {
        if (current is HashSlotSet) {
            val j = current.remove(o1)
            if (j && current.isEmpty()) {
                e.removeKey(o)
            }
            j
        } else if (current   == o1) {
            e.removeKey(o)
            true
        } else false
    } else {
        false
    }
}}
