/*
 * Lets worker code refer to observer.IdObserver as IdCallback; both names mean one type.
 */
package worker

typealias IdCallback = observer.IdObserver
