package com.jallenia.base.util

import java.io.File

object FileUtil {
    /** The whole text of an asset file (UTF-8). */
    fun ReadAsset(path: String): String =
        Utils.getApp().assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }

    /** Makes sure [path] is a file, creating its parent folders and the file if needed. */
    fun createOrExistsFile(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        // A directory already at the path counts as failure.
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        // If the folders cannot be made, this stops before creating the file.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return try {
            // This is also false when the file appeared in the meantime.
            file.createNewFile()
        } catch (e: Exception) {
            false
        }
    }
}
