/*
 * Standalone top-level helpers with no shared state. They cover small conversions (stage codes to
 * labels, string building), creating views with preset ids, argument null checks that report the
 * caller's parameter names, map helpers that store and return a fresh list, and writing value
 * pairs into a SparseArray. @file:JvmName makes Java callers see them as static methods of a class
 * named Utils.
 */
@file:JvmName("Utils")

package app.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.SparseArray
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lorradex.ju.AdListener
import com.lorradex.lz.DensityUtil
import com.lorradex.xh.RecyclerView
import app.res.SingletonComponent
import app.res.SwitchProvider
import inject.ScopedProvider
import inject.ScopedProviders
import kotlin.jvm.internal.Intrinsics
import java.io.File

/**
 * TextUtils.equals treats two nulls as equal, so this returns true when both the info type and the
 * argument are null.
 */
fun AdListener.hasType(type: String?): Boolean = TextUtils.equals(this.getInfo().type, type)

/**
 * Only 1 through 6 have labels; any other value, including 0 or a negative, yields the literal
 * text "null", not a null reference.
 */
fun Int.stageName(): String = when (this) {
    1 -> "INITIALIZE"
    2 -> "RESOURCE_CACHE"
    3 -> "DATA_CACHE"
    4 -> "SOURCE"
    5 -> "ENCODE"
    6 -> "FINISHED"
    else -> "null"
}

/**
 * The two steps are independent: the color goes to the drawable and the dp conversion is returned.
 * An unparseable color string makes Color.parseColor throw before any conversion happens.
 */
fun applyBackgroundColor(colorString: String, drawable: GradientDrawable, context: Context, value: Float): Int {
    drawable.setColor(Color.parseColor(colorString))
    return DensityUtil.dpToPx(context, value)
}

fun exists(path: String): Boolean = File(path).exists()

// Null-checks both arguments, reporting them under the given names, then returns the length.
fun length(sequence: CharSequence?, sequenceName: String, function: Function1<*, *>?, functionName: String): Int {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.length
}

/**
 * A negative Int wraps when converted, so 5u + (-1) becomes 5u + 4294967295u, which overflows back
 * to 4u.
 */
operator fun UInt.plus(b: Int): UInt = plus(b.toUInt())

/**
 * Adds to the range's last element only, so (1..10) + 5 is 15.
 */
operator fun IntRange.plus(b: Int): Int = endInclusive + b

inline fun Context.newLinearLayout(id: Int) = LinearLayout(this).apply {
    this.id = id
}
inline fun Context.newTextView(id: Int) = TextView(this).apply {
    this.id = id
}
inline fun Context.newImageView(id: Int) = ImageView(this).apply {
    this.id = id
}
/**
 * Inside apply, the qualified id assignment sets the receiving TextView's id, not a field of the
 * params. The params are returned without being set on the view.
 */
inline fun TextView.layoutParamsFor(id: Int, width: Int, height: Int) = LinearLayout.LayoutParams(width, height).apply {
    this@layoutParamsFor.id = id
}

fun SingletonComponent.wrapFlow(providerId: Int): ScopedProvider = ScopedProviders.of(SwitchProvider(this, providerId))


/**
 * Reads the element at index and passes it through mm, so "abc"[1, { it.uppercaseChar() }] gives
 * 'B'. An out-of-range index throws just as plain indexing does.
 */
operator fun <R> CharSequence.get(index: Int, mm: (Char) -> R): R = mm(this[index])
operator fun <R> UByteArray.get(index: Int, mm: (UByte) -> R): R = mm(this[index])
operator fun <R> UIntArray.get(index: Int, mm: (UInt) -> R): R = mm(this[index])
operator fun <R> ULongArray.get(index: Int, mm: (ULong) -> R): R = mm(this[index])
operator fun <R> UShortArray.get(index: Int, mm: (UShort) -> R): R= mm(this[index])

/**
 * A null suffix is rendered as text, so 42L.plus("#", null) gives "#42null".
 */
fun Long.plus(prefix: String, suffix: String?): String = "$prefix$this$suffix"

// Appends the view's label to the builder and returns the builder's whole text.
operator fun RecyclerView.plus(builder: StringBuilder): String {
    builder.append(v())
    return builder.toString()
}

/**
 * Uses the boxed runtime class name, not the number's value: plus("!", 3) gives
 * "java.lang.Integer!".
 */
fun plus(suffix: String, number: Number): String = "${number::class.java.name}$suffix"

/**
 * Any list already stored under key is replaced. The returned list is the stored instance, so
 * adding to it changes the map's contents.
 */
fun <K, V> LinkedHashMap<K, in ArrayList<V>>.putNewLinkedList(key: K): ArrayList<V> {
    val value = ArrayList<V>()
    this[key] = value
    return value
}
fun <K, V> MutableMap<K, in ArrayList<V>>.putNewMapList(key: K): ArrayList<V> {
    val value = ArrayList<V>()
    this[key] = value
    return value
}
fun String?.singletonHashMap(value: String?): HashMap<String?, String?> = hashMapOf(this to value)


// Null-checks both arguments, reporting them under the given names, then returns an iterator.
fun <T> iterator(iterable: Iterable<T>?, iterableName: String, function: Function1<*, *>?, functionName: String): Iterator<T> {
    Intrinsics.checkNotNullParameter(iterable, iterableName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return iterable!!.iterator()
}
fun <T> iterator(sequence: Sequence<T>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<T> {
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(function, functionName)
    return sequence!!.iterator()
}

// noImpl() always throws; the returned exception is only there for callers that expect one.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal fun unimplemented(): KotlinNothingValueException {
    kotlinx.coroutines.flow.noImpl()
    return KotlinNothingValueException()
}

/**
 * Puts run in order, so if key equals secondKey the second value overwrites the receiver.
 */
fun Int.putStringPair(array: SparseArray<Any?>, key: Int, secondKey: Int, value: String?) {
    array.put(key, this)
    array.put(secondKey, value)
}
/**
 * Unlike the other two pair helpers, the second value comes before its key here.
 */
fun Int.putIntPair(array: SparseArray<Any?>, key: Int, secondValue: Int, secondKey: Int) {
    array.put(key, this)
    array.put(secondKey, secondValue)
}
fun Int.putClassPair(array: SparseArray<Any?>, key: Int, secondKey: Int, type: Class<*>?) {
    array.put(key, this)
    array.put(secondKey, type)
}
