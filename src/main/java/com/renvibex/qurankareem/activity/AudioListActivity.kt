/*
 * Lists the 114 surahs from resource arrays, plays a surah's downloaded audio file with a seek bar
 * and elapsed and remaining seconds, and offers a download when the file is missing or its size
 * differs from the expected one. A row click or the next and prev buttons set suraNo.
 * prepareSurahData then either plays the file, offers a download, or reports that a download is
 * already running. Playback goes through a programmatic click on the play button, which calls
 * playSurah to start or pause depending on the pause flag. The shared surahData list in the
 * companion holds each surah's downloading flag: downloadDialog sets it and onDownloadComplete
 * clears it by name.
 */
package com.renvibex.qurankareem.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.ads.nativetemplates.TemplateView
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvibex.qurankareem.R
import com.renvibex.qurankareem.adapters.surahLisAdapter
import com.renvibex.qurankareem.ads.AppOpen
import com.renvibex.qurankareem.databinding.ActivityAudioListBinding
import com.renvibex.qurankareem.downloadManager.DownloadTask
import com.renvibex.qurankareem.downloadManager.DownloadUtils
import com.renvibex.qurankareem.model.ItemsViewModel
import com.renvibex.qurankareem.model.MainViewModel
import com.renvibex.qurankareem.model.SurahClickListner
import com.renvibex.qurankareem.showToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class AudioListActivity : AppCompatActivity(), SurahClickListner, AppOpen {
    private lateinit var binding: ActivityAudioListBinding
    /**
     * Set in onCreate from the application context, and every use dereferences it with !!, so it
     * may only be read after onCreate has assigned it.
     */
    var controller: MyApp? = null

    lateinit var title: TextView

    /**
     * True once playSurah has started the player. It is set back to false by a pause press, the
     * stop button, playback completion, and every new surah selection, so the next play press
     * starts rather than pauses.
     */
    private var pause: Boolean = false
    lateinit var seekBar: SeekBar
    private lateinit var mediaPlayer: MediaPlayer
    private var handler: Handler = Handler()
    private lateinit var runnable: Runnable
    /**
     * 1-based number of the selected surah, 0 until one is chosen. surahData is always indexed
     * with suraNo - 1, so surah 1 is surahData[0].
     */
    var suraNo: Int = 0

    /**
     * Filled from resources in onCreate together with the next three arrays. Index i describes
     * surah i + 1, and each array needs at least as many entries as arabicSuraNames or building
     * the rows throws.
     */
    private var engSuraNames: Array<String> = emptyArray()
    private var revelPlaces: Array<String> = emptyArray()
    private var noOfVerses: IntArray = IntArray(0)
    private var surahSizesalsudais: IntArray = IntArray(0)
    private var surahUrlalsudais: Array<String> = emptyArray()
    lateinit var musicLayout: RelativeLayout

    companion object {
        /**
         * Shared by every instance of this activity, so it outlives a single screen.
         * setOnClickListeners clears and refills it on each onCreate.
         */
        val surahData = ArrayList<ItemsViewModel>()

        /**
         * Clears the downloading flag on every row whose name equals title, so duplicate names are
         * all cleared. An empty list or an unmatched title changes nothing.
         */
        fun onDownloadComplete(title: String) {
            Log.d("DOWNLOAD", title)
            for (i in 0..surahData.size - 1) {
                if (surahData[i].surahname == title) {
                    surahData[i].suraDownloading = false
                }
            }
        }
    }

    /**
     * Its 114 entries fix the number of rows; setOnClickListeners builds one row per entry and
     * reads the other arrays at the same index.
     */
    private val arabicSuraNames = intArrayOf(
        R.drawable.sname_1,
        R.drawable.sname_2,
        R.drawable.sname_3,
        R.drawable.sname_4,
        R.drawable.sname_5,
        R.drawable.sname_6,
        R.drawable.sname_7,
        R.drawable.sname_8,
        R.drawable.sname_9,
        R.drawable.sname_10,
        R.drawable.sname_11,
        R.drawable.sname_12,
        R.drawable.sname_13,
        R.drawable.sname_14,
        R.drawable.sname_15,
        R.drawable.sname_16,
        R.drawable.sname_17,
        R.drawable.sname_18,
        R.drawable.sname_19,
        R.drawable.sname_20,
        R.drawable.sname_21,
        R.drawable.sname_22,
        R.drawable.sname_23,
        R.drawable.sname_24,
        R.drawable.sname_25,
        R.drawable.sname_26,
        R.drawable.sname_27,
        R.drawable.sname_28,
        R.drawable.sname_29,
        R.drawable.sname_30,
        R.drawable.sname_31,
        R.drawable.sname_32,
        R.drawable.sname_33,
        R.drawable.sname_34,
        R.drawable.sname_35,
        R.drawable.sname_36,
        R.drawable.sname_37,
        R.drawable.sname_38,
        R.drawable.sname_39,
        R.drawable.sname_40,
        R.drawable.sname_41,
        R.drawable.sname_42,
        R.drawable.sname_43,
        R.drawable.sname_44,
        R.drawable.sname_45,
        R.drawable.sname_46,
        R.drawable.sname_47,
        R.drawable.sname_48,
        R.drawable.sname_49,
        R.drawable.sname_50,
        R.drawable.sname_51,
        R.drawable.sname_52,
        R.drawable.sname_53,
        R.drawable.sname_54,
        R.drawable.sname_55,
        R.drawable.sname_56,
        R.drawable.sname_57,
        R.drawable.sname_58,
        R.drawable.sname_59,
        R.drawable.sname_60,
        R.drawable.sname_61,
        R.drawable.sname_62,
        R.drawable.sname_63,
        R.drawable.sname_64,
        R.drawable.sname_65,
        R.drawable.sname_66,
        R.drawable.sname_67,
        R.drawable.sname_68,
        R.drawable.sname_69,
        R.drawable.sname_70,
        R.drawable.sname_71,
        R.drawable.sname_72,
        R.drawable.sname_73,
        R.drawable.sname_74,
        R.drawable.sname_75,
        R.drawable.sname_76,
        R.drawable.sname_77,
        R.drawable.sname_78,
        R.drawable.sname_79,
        R.drawable.sname_80,
        R.drawable.sname_81,
        R.drawable.sname_82,
        R.drawable.sname_83,
        R.drawable.sname_84,
        R.drawable.sname_85,
        R.drawable.sname_86,
        R.drawable.sname_87,
        R.drawable.sname_88,
        R.drawable.sname_89,
        R.drawable.sname_90,
        R.drawable.sname_91,
        R.drawable.sname_92,
        R.drawable.sname_93,
        R.drawable.sname_94,
        R.drawable.sname_95,
        R.drawable.sname_96,
        R.drawable.sname_97,
        R.drawable.sname_98,
        R.drawable.sname_99,
        R.drawable.sname_100,
        R.drawable.sname_101,
        R.drawable.sname_102,
        R.drawable.sname_103,
        R.drawable.sname_104,
        R.drawable.sname_105,
        R.drawable.sname_106,
        R.drawable.sname_107,
        R.drawable.sname_108,
        R.drawable.sname_109,
        R.drawable.sname_110,
        R.drawable.sname_111,
        R.drawable.sname_112,
        R.drawable.sname_113,
        R.drawable.sname_114
    )


    private var templateView: TemplateView? = null
    lateinit var toolbar: Toolbar

    /**
     * Scoped to this activity. It answers the file-exists and file-size questions in
     * prepareSurahData and feeds the LiveData watched in setObservers.
     */
    private val mainViewModel:MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioListBinding.inflate(layoutInflater)
        setContentView(binding.root)



        // Cast to MyApp, which supplies the heading font, the app-open manager, the purchase
        // check, the native ad and the analytics holder used below.
        controller = applicationContext as MyApp


        engSuraNames = resources.getStringArray(R.array.eng_surah_names)
        revelPlaces = resources.getStringArray(R.array.makkimadni)
        noOfVerses = resources.getIntArray(R.array.totalVerses)
        surahSizesalsudais = resources.getIntArray(R.array.surah_sizes_sudais)
        surahUrlalsudais = resources.getStringArray(R.array.surah_url_sudais)

        musicLayout = findViewById<RelativeLayout>(R.id.music_layout)

        toolbar = findViewById<Toolbar>(R.id.toolbar)
        title = findViewById<TextView>(R.id.surah_title)
        title.typeface = controller!!.headingFont
        seekBar = findViewById<SeekBar>(R.id.seek_bar)
        tv_pass = findViewById<TextView>(R.id.tv_pass)
        tv_due = findViewById<TextView>(R.id.tv_due)

        // Hands this activity to the manager as an AppOpen, so the manager can reach restoreAds
        // and closeAds.
        controller!!.appOpenManager.setAppOpen(this@AudioListActivity)
        // The native ad is loaded only when checkPurchase returns false; otherwise templateView
        // stays null.
        if (!controller!!.checkPurchase(this)) {
            initNativeAd()
        }
        sendAnalyticsData()

        setOnClickListeners()
        setObservers()

        // Seek bar units are whole seconds while MediaPlayer works in milliseconds. A user drag to
        // 75 seeks to 75000 ms; progress set by code is ignored because fromUser is false.
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mediaPlayer.seekTo(progress * 1000)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

    }

    /**
     * Integer division drops the remainder, so a 125400 ms track reports 125 seconds.
     */
    fun MediaPlayer.getSeconds() : Int {
        return duration / 1000
    }

    lateinit var tv_due: TextView
    lateinit var tv_pass: TextView

    fun MediaPlayer.getCurrentSeconds(): Int {
        return currentPosition / 1000
    }

    fun initNativeAd() {
        templateView = findViewById<TemplateView>(R.id.ad_container)

        controller!!.initNativeAd(templateView!!)
    }


    private fun sendAnalyticsData() {
        controller!!.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Audio Quran Activity")
        controller!!.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * The player is paused, stopped and released and the tick runnable removed before the screen
     * goes away, so no audio keeps playing.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        if (this::mediaPlayer.isInitialized) {
            mediaPlayer.pause()
            mediaPlayer.stop()
            mediaPlayer.release()
            handler.removeCallbacks(runnable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A rotation or a finish ends the screen too: the player is released and the ticks stop,
        // so neither outlives this activity.
        if (this::mediaPlayer.isInitialized) {
            mediaPlayer.release()
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * Sets the bar's range from the current player, then starts a self-reposting tick one second
     * later. An IllegalStateException from a player in a bad state is caught and only printed.
     */
    private fun initializeSeekBar() {

        try {
            if (this::mediaPlayer.isInitialized) {
                seekBar.max = mediaPlayer.getSeconds()

                // Refreshes the progress and the elapsed/remaining labels every second
                runnable = Runnable {
                    // Read every tick from the player, so the bar follows the real playback
                    // position, including positions reached by seeking.
                    seekBar.progress = mediaPlayer.getCurrentSeconds()
                    tv_pass.setText("${mediaPlayer.getCurrentSeconds()} sec")

                    // Remaining seconds, e.g. 125 total and 40 elapsed gives 85.
                    val diff: Int = mediaPlayer.getSeconds() - mediaPlayer.getCurrentSeconds()
                    tv_due.setText("$diff sec")

                    // Each tick schedules the next, so the loop runs until removeCallbacks is
                    // called with this runnable.
                    handler.postDelayed(runnable, 1000)
                }

                handler.postDelayed(runnable, 1000)
            }
        } catch (e: IllegalStateException) {

            e.printStackTrace()
        }
    }

    private fun setOnClickListeners() {
        binding.apply {
            surahList.layoutManager = LinearLayoutManager(this@AudioListActivity)
            // Cleared first because the list lives in the companion; rebuilding without it would
            // append a second set of 114 rows each time the activity is created.
            surahData.clear()

            for (i in 0 until arabicSuraNames.size) {
                val suraData = ItemsViewModel(
                    arabicSuraNames[i],
                    i + 1,
                    engSuraNames[i],
                    revelPlaces[i],
                    noOfVerses[i],
                    surahSizesalsudais[i].toLong(),
                    surahUrlalsudais[i],
                    false
                )
                surahData.add(suraData)
            }

            // The adapter takes this activity, which is the SurahClickListner whose
            // onItemClickListener receives row taps.
            val adapter = surahLisAdapter(this@AudioListActivity)
            surahList.adapter = adapter

            // Toggles playback for the current surah. A completion listener is then put on the
            // current player that resets the button to play, clears pause and disables stop.
            playBtn.setOnClickListener {
                playSurah(surahData[suraNo - 1].surahname)
                mediaPlayer.setOnCompletionListener {
                    playBtn.isEnabled = true
                    playBtn.setBackgroundResource(R.drawable.btn_play)
                    pause = false
                    stopBtn.isEnabled = false
                }
            }

            stopBtn.setOnClickListener {
                // Pausing and seeking to 0 keeps the prepared player, so the next play press
                // restarts from the beginning without reopening the file.
                mediaPlayer.pause()
                mediaPlayer.seekTo(0)
                seekBar.progress = 0
                handler.removeCallbacks(runnable)
                playBtn.setBackgroundResource(R.drawable.btn_play)
                pause = false
                tv_pass.setText("${mediaPlayer.getCurrentSeconds()} sec")

                val diff: Int = mediaPlayer.getSeconds() - mediaPlayer.getCurrentSeconds()
                tv_due.setText("$diff sec")
            }

            nextBtn.setOnClickListener {
                try {
                    // Next is disabled once suraNo passes 113, e.g. moving from 113 to 114,
                    // because surahData has no entry after index 113.
                    suraNo += 1
                    if (suraNo > 113) {
                        nextBtn.isEnabled = false
                    }
                    prevBtn.isEnabled = true
                    val model = surahData[suraNo - 1]
                    pause = false
                    prepareSurahData(model)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }

            prevBtn.setOnClickListener {
                try {
                    // Prev is disabled when suraNo reaches 1, e.g. moving from 2 to 1, since there
                    // is no surah 0.
                    suraNo -= 1
                    if (suraNo <= 1) {
                        prevBtn.isEnabled = false
                    }
                    nextBtn.isEnabled = true
                    val model = surahData[suraNo - 1]

                    pause = false
                    prepareSurahData(model)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun setObservers(){
        // Both observers only show a toast; they run on this activity's lifecycle, so updates
        // posted while it is stopped arrive when it becomes visible.
        mainViewModel.clearFiles.observe(this){
            showToast("Downloads cleared !!")
        }
        mainViewModel.checkIfFileExists.observe(this){
            if (it){
                showToast("File exists")
            }else{
                showToast("File does not exists")
            }
        }
    }

    override fun onItemClickListener(surahdata: ItemsViewModel) {
        pause = false
        suraNo = surahdata.surahno
        // A row may lie at either end of the list, where prev or next has no surah to go to.
        binding.prevBtn.isEnabled = suraNo > 1
        // Next stays enabled up to 113; choosing surah 114 disables it.
        binding.nextBtn.isEnabled = suraNo <= 113
        prepareSurahData(surahdata)
    }

    private fun prepareSurahData(data: ItemsViewModel) {
        // Reads the flag through suraNo, so callers must set suraNo to the surah of data before
        // calling.
        if (!surahData[suraNo - 1].suraDownloading) {
            // Playing needs two checks: the file must exist, and its size must equal the expected
            // surahSize. A partial or different file fails the size check and leads to the
            // download offer instead.
            val fileExist = mainViewModel.checkIfFileExists(this, data.surahname)
            if (fileExist) {
                val fileSize = mainViewModel.checkFileSize(
                    this,
                    data.surahname
                )
                if (fileSize == data.surahSize) {
                    val musicPath =
                        DownloadUtils.getFilePath(applicationContext, data.surahname)
                    // The path is parsed as a Uri with no scheme, and MediaPlayer.create resolves
                    // it against the application context.
                    val uri = Uri.parse(File(musicPath).toString())
                    // MediaPlayer.create returns null when the file cannot be prepared. Then the
                    // current player, if any, stays as it is and the screen does not change.
                    val prepared = MediaPlayer.create(applicationContext, uri)
                    if (prepared == null) {
                        showToast("${data.surahname} cannot be played")
                        return
                    }
                    musicLayout.visibility = View.VISIBLE
                    toolbar.visibility = View.GONE
                    // The old player is stopped and released only after the new one was created,
                    // so a failed create leaves the current playback untouched.
                    if (this::mediaPlayer.isInitialized) {
                        mediaPlayer.stop()
                        mediaPlayer.release()
                    }
                    // pause was set to false by every caller, so the simulated click makes
                    // playSurah start the new player and attaches the completion listener to it.
                    mediaPlayer = prepared
                    binding.playBtn.performClick()
                } else {
                    downloadDialog(false, data.surahname, data.suraURL)
                    // While the dialog is open, any current playback is paused and the button
                    // shows play again. pause is left as the caller set it.
                    if (this::mediaPlayer.isInitialized) {
                        mediaPlayer.pause()
                        binding.playBtn.setBackgroundResource(R.drawable.btn_play)
                    }
                }
            } else {
                downloadDialog(false, data.surahname, data.suraURL)
                if (this::mediaPlayer.isInitialized) {
                    mediaPlayer.pause()
                    binding.playBtn.setBackgroundResource(R.drawable.btn_play)
                }
            }
        } else {
            // A download started from downloadDialog keeps this surah blocked until
            // onDownloadComplete clears its flag.
            Toast.makeText(
                this@AudioListActivity,
                "${data.surahname} is downloading please wait",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun playSurah(suraName: String) {
        // Also (re)starts the one-second tick that updates the bar and labels.
        initializeSeekBar()
        //Title
        findViewById<TextView>(R.id.surah_title).text = suraName

        // pause true means the player is running, so this press pauses it and the next press
        // resumes from the same position.
        if (pause) {
            binding.playBtn.setBackgroundResource(R.drawable.btn_play)
            mediaPlayer.seekTo(mediaPlayer.currentPosition)
            mediaPlayer.pause()
            pause = false
        } else {
            // Starting flips the flag so the following press takes the pause branch.
            pause = true
            binding.playBtn.setBackgroundResource(R.drawable.btn_pause)
            mediaPlayer.start()
        }
    }

    private fun downloadDialog(surahExist: Boolean, surahname: String, suraURL: String) {
        val builder = AlertDialog.Builder(this)
        // The dialog can't be dismissed by tapping outside it. Download starts the task and marks
        // the current suraNo row as downloading; Cancel only closes the dialog.
        builder.setMessage("Do you want to Download Surah $surahname")
            .setCancelable(false)
            .setPositiveButton("Download") { dialog, id ->
                DownloadTask(
                    this@AudioListActivity,
                    suraURL,
                    surahname
                )
                    .initiateDownload()
                //INIT DL
                surahData[suraNo - 1].suraDownloading = true
            }
            .setNegativeButton("Cancel") { dialog, id -> dialog.cancel() }
        val alert = builder.create()

        alert.setTitle("Download Surah")
        alert.show()
    }

    // Shows the native ad again
    override fun restoreAds() {
        templateView!!.visibility = View.VISIBLE
    }

    // Hides the native ad
    override fun closeAds() {
        templateView!!.visibility = View.INVISIBLE
    }

}
