/*
 * Resolves an Activity or Context from any LifecycleOwner and starts activities or result requests
 * from it. Fragments, activities and ComponentDialogs are matched by type. A fragment's view
 * lifecycle owner is recognized by class name, and its mFragment field is read by reflection. Any
 * other owner throws IllegalStateException. launchForResult attaches a throwaway headless fragment
 * so that a result contract can be registered even after the owner is created. The
 * LifecycleActivityUtils object republishes the extensions as static methods.
 */
package com.valvovik.base.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentDialog
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * 添加一个临时 Fragment，由它注册并启动 ActivityResult
 */
fun <I, O> LifecycleOwner.launchForResult(
    contracts: ActivityResultContract<I, O>,
    input: I?,
    callback: ActivityResultCallback<O>,
) {
    // A fragment owner hosts the helper in its child manager, which ties the helper to that
    // fragment's lifecycle; an owner of any other type throws before anything is added.
    val manager: FragmentManager = when (this) {
        is FragmentActivity -> supportFragmentManager
        is Fragment -> childFragmentManager
        else -> throw IllegalStateException()
    }
    val fragment = Fragment()
    // commit is asynchronous, so the helper may not be attached yet when the launcher is
    // registered below; registerForActivityResult is allowed on a fragment that is not yet
    // created.
    manager.beginTransaction().add(fragment, "result").commit()
    val launcher: ActivityResultLauncher<I> =
        fragment.registerForActivityResult(contracts, UiCallbackDispatcher(fragment, manager, callback))
    // The block built from the launcher and input is deferred until the helper fragment reaches
    // CREATED, which can only happen after the queued commit runs.
    fragment.lifecycleScope.launchWhenCreated(BaseBindingPage(launcher, input, null))
}

/**
 * Unwraps ContextWrapper layers until an Activity is found; tailrec turns the recursion into a
 * loop, and a chain that ends without an Activity throws.
 */
private tailrec fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("$this 无法获取Activity")
}

/**
 * A Fragment resolves through requireActivity, which throws when detached. A ComponentDialog
 * resolves to the activity its context wraps.
 */
val LifecycleOwner.activity: Activity
    get() {
        return when (this) {
            is Fragment -> requireActivity()
            is FragmentActivity -> this
            is Activity -> this
            is ComponentDialog -> context.findActivity()
            else -> {
                // A fragment's view lifecycle owner is neither a Fragment nor an Activity, so it
                // is matched by class name and the owning fragment is read from its private
                // mFragment field; Class.forName throws ClassNotFoundException if that class is
                // absent.
                val fragmentViewLifecycleOwnerClass = Class.forName("androidx.fragment.app.FragmentViewLifecycleOwner")

                if (fragmentViewLifecycleOwnerClass.isInstance(this)) {
                    val mFragmentField = this::class.java.getDeclaredField("mFragment")
                    mFragmentField.isAccessible = true
                    val fragment = mFragmentField.get(this) as Fragment
                    fragment.requireActivity()
                } else {
                    throw IllegalStateException("$this 无法获取Activity")
                }
            }
        }
    }
/**
 * Follows the same resolution as activity but stops at a Context: a ComponentDialog yields its own
 * context rather than the wrapped activity, and a FragmentActivity falls under the Activity
 * branch.
 */
val LifecycleOwner.context2: Context
    get() {
        return when (this) {
            is Fragment -> requireContext()
            is Activity -> this
            is ComponentDialog -> context
            else -> {
                val fragmentViewLifecycleOwnerClass = Class.forName("androidx.fragment.app.FragmentViewLifecycleOwner")

                if (fragmentViewLifecycleOwnerClass.isInstance(this)) {
                    val mFragmentField = this::class.java.getDeclaredField("mFragment")
                    mFragmentField.isAccessible = true
                    val fragment = mFragmentField.get(this) as Fragment
                    fragment.requireContext()
                } else {
                    throw IllegalStateException("$this 无法获取context")
                }
            }
        }
    }
fun LifecycleOwner.startActivity(intent: Intent, options: Bundle?) {
    when (this) {
        is Fragment -> startActivity(intent, options)
        is Activity -> startActivity(intent, options)
        else -> {
            // Reflection failures are rewrapped as IllegalStateException with the cause kept; the
            // IllegalStateException thrown for an unknown type is itself caught by the last catch
            // and wrapped again.
            try {
                val fragmentViewLifecycleOwnerClass =
                    Class.forName("androidx.fragment.app.FragmentViewLifecycleOwner")
                if (fragmentViewLifecycleOwnerClass.isInstance(this)) {
                    val mFragmentField =
                        fragmentViewLifecycleOwnerClass.getDeclaredField("mFragment")
                    mFragmentField.isAccessible = true
                    val fragment = mFragmentField.get(this) as Fragment
                    fragment.startActivity(intent, options)
                } else {
                    throw IllegalStateException("$this 不是一个可以调用 startActivity 的已知类型。")
                }
            } catch (e: ClassNotFoundException) {
                throw IllegalStateException(
                    "$this 无法调用 startActivity。未能确定具体类型。",
                    e
                )
            } catch (e: NoSuchFieldException) {
                throw IllegalStateException(
                    "$this 似乎是 FragmentViewLifecycleOwner 类型，但其 mFragment 字段缺失。",
                    e
                )
            } catch (e: Exception) {
                throw IllegalStateException("在 $this 上调用 startActivity 失败，类型检查期间发生意外错误。", e)
            }
        }
    }
}

/**
 * 用来代替[startActivity]方法
 */
inline fun <reified T : Activity> LifecycleOwner.startActivity(bundle: Bundle?, crossinline applyIntent: Intent.() -> Unit) {
    // The intent targets the reified T through the owner's resolved context, so any owner that
    // context2 accepts works, and applyIntent can add extras or flags before the launch.
    val type = context2
    val newIntent = Intent(type, T::class.java)
    newIntent.applyIntent()
    when (this) {
        is Fragment -> startActivity(newIntent, bundle)
        is Activity -> startActivity(newIntent, bundle)
        else -> startActivity(newIntent, bundle)
    }
}

/**
 * The extensions above in the static form that Java and the bindings call.
 */
object LifecycleActivityUtils {
    @JvmStatic fun contextOf(owner: LifecycleOwner): Context = owner.context2
    @JvmStatic fun getContext(owner: LifecycleOwner): Context = owner.context2
    @JvmStatic fun getContext2(owner: LifecycleOwner): Context = owner.context2
    @JvmStatic fun startActivity(owner: LifecycleOwner, intent: Intent, options: Bundle?) = owner.startActivity(intent, options)
}

