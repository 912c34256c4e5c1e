/*
 * Gives File a recursive tree delete and Context a one-call toast.
 */
package com.renvibex.qurankareem

import android.content.Context
import android.widget.Toast
import java.io.File

fun File.deleteDirectoryFiles() {
    this.listFiles()?.forEach { file ->
        if (file.isDirectory) {
            file.deleteDirectoryFiles()
        } else {
            file.delete()
        }
    }
    // Runs after the children are removed, because deleting a non-empty directory fails.
    this.delete()
}

fun Context.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}
