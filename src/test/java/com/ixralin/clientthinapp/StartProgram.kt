/*
 * Smoke run rather than an assertion test. It builds MainActivity through setup() and drains the
 * main looper so posted work and composition run. Then it prints the app and activity classes, the
 * status-bar icon setting and an indented tree of every view with its size. Native graphics mode
 * lets the decor view draw into a real bitmap, saved as PNG.
 */
package com.ixralin.clientthinapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program as Android would (ThinApp.onCreate, then MainActivity through
 * create/start/resume), prints what the screen shows and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Without idling, posted work such as the first composition may not have run, and view
        // sizes could still read zero.
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        println("Activity: ${activity.javaClass.name}, application: ${activity.application.javaClass.name}")
        println("Light status bar icons: ${WindowCompat.getInsetsController(activity.window, decor).isAppearanceLightStatusBars}")
        fun dump(view: View, depth: Int) {
            println("  ".repeat(depth) + "${view.javaClass.simpleName} ${view.width}x${view.height}")
            // Depth-first walk, two spaces of indent per level.
            if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
        }
        dump(decor, 0)
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Relative path, resolved against the test run's working directory.
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
