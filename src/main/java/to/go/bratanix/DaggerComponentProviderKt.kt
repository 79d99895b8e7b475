/*
 * Extension properties let activities, fragments, services, views and contexts reach the
 * application's DaggerComponentProvider. Each cast throws ClassCastException if the application
 * does not implement it. Activity receivers get a new DaggerComponentProviderImpl on every read,
 * while Service, View and Context receive the application object itself.
 */
@file:JvmName("DaggerComponentProviderKt")

package to.go.bratanix

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import to.go.bratanix.login.LoginActivity

val Activity.injector: DaggerComponentProviderImpl
    get() = (application as DaggerComponentProvider).let { DaggerComponentProviderImpl(this, it) }

val FragmentActivity.injector: DaggerComponentProviderImpl
    get() = (application as DaggerComponentProvider).let { DaggerComponentProviderImpl(this, it) }

/**
 * Null while the fragment is not attached to an activity.
 */
val Fragment.injector: DaggerComponentProviderImpl?
    get() = activity?.injector

val Service.injector: DaggerComponentProvider
    get() = application as DaggerComponentProvider

val View.injector: DaggerComponentProvider
    get() = context.applicationContext as DaggerComponentProvider

val Context.injector: DaggerComponentProvider
    get() = applicationContext as DaggerComponentProvider

/**
 * When injector yields no session component, this starts LoginActivity as a new task and clears
 * the old one. It then returns null, which callers must handle.
 */
val BaseActivity.sessionComponent
    get() = injector.sessionComponent ?: run {
        val intent = Intent(this, LoginActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        null
    }
