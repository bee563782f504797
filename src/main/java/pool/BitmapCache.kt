/*
 * BitmapCache is another name for bitmap.BitmapSource, the same type.
 */
package pool

typealias BitmapCache = bitmap.BitmapSource
