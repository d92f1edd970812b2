/*
 * Subclasses name their generated binding class and fill in setupViews; onCreate makes the binding
 * by reflection and only then calls setupViews, and runWithLifecycle gives them coroutines tied to
 * the screen's lifecycle.
 */
package com.mirezo.dailytools.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A screen built from its view binding: onCreate inflates the class getBindingClass() names, sets
 * it as the content and hands it to setupViews.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity() {

    lateinit var viewBinding: B

    abstract fun getBindingClass(): Class<*>

    abstract fun setupViews(binding: B)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looks up the binding class's static inflate(LayoutInflater) and calls it with a null
        // receiver; a class without that method throws NoSuchMethodException here.
        @Suppress("UNCHECKED_CAST")
        viewBinding = getBindingClass().getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as B
        // viewBinding is set before setContentView and setupViews, so setupViews can rely on it.
        setContentView(viewBinding.root)
        setupViews(viewBinding)
    }

    fun launchActivity(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
    }

    /** Runs the block in this screen's lifecycle scope once the screen is resumed. */
    fun runWithLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launchWhenResumed(block)
}
