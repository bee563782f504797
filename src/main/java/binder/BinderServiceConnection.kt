/*
 * Gives service.BinderConnection a second name in this package; both names are the same type.
 */
package binder

typealias BinderServiceConnection = service.BinderConnection
