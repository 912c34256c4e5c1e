/*
 * Hilt-injected view model for work on downloaded files. clearFiles empties the app's external
 * Downloads directory on an IO coroutine, then signals through LiveData. The check methods look up
 * a surah's file path synchronously on the caller's thread.
 */
package com.renvibex.qurankareem.model

import android.content.Context
import android.os.Environment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvibex.qurankareem.deleteDirectoryFiles
import com.renvibex.qurankareem.downloadManager.DownloadUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel(){

    var clearFiles = MutableLiveData<Unit>()
    var checkIfFileExists = MutableLiveData<Boolean>()

    fun clearFiles(
        @ApplicationContext context: Context) {

        viewModelScope.launch(Dispatchers.IO) {
            File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString()).deleteDirectoryFiles()
            // Switches back to Main because setting a LiveData value from a background thread
            // throws.
            withContext(Dispatchers.Main){ clearFiles.value = Unit}
        }
    }
    fun checkIfFileExists (
        @ApplicationContext context: Context, surahname:String
    ): Boolean{


        return File(DownloadUtils.getFilePath(context, surahname)).exists()
    }

    fun checkFileSize (
        @ApplicationContext context: Context, surahname:String
    ): Long{


        // File.length() returns 0 when the file is missing, so a zero result can also mean absent.
        return File(DownloadUtils.getFilePath(context, surahname)).length()

    }

}
