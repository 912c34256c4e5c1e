/*
 * Keeps process-wide state that screens read and write directly: a static handle to the app, surah
 * names, fonts, adPos and purchase flags. onCreate publishes the instance, registers the download
 * notification channel and creates the app-open ad manager, in that order. Fonts stay null until
 * setTypeFace is called, and isPurchase changes only through checkPurchase. initNativeAd loads one
 * native ad into a given TemplateView.
 */
package com.renvibex.qurankareem.activity

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.view.View

import androidx.multidex.MultiDex

import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvibex.qurankareem.R
import com.renvibex.qurankareem.adapters.SurahInfoModel
import com.renvibex.qurankareem.ads.AppOpenManager
import com.renvibex.qurankareem.downloadManager.DownloadUtils
import com.renvibex.qurankareem.model.DownloadModel
import com.renvibex.qurankareem.sharedPreference.PurchasePreferences

import dagger.hilt.android.HiltAndroidApp

import java.util.ArrayList

// Without Hilt's Gradle plugin, Hilt accepts a class that extends its generated base only in this long form.
@HiltAndroidApp(Application::class)
class MyApp : Hilt_MyApp() {

    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    @JvmField
    var surahArbiNameGlb: String? = null


    @JvmField
    var surahEngnameGlb: String? = null

    var textFont: Typeface? = null
    var headingFont: Typeface? = null
    var arabicFont1: Typeface? = null
    var arabicFont2: Typeface? = null
    var arabicFont3: Typeface? = null
    @JvmField
    var adPos = 0
    @JvmField
    var splashInterstitial: Boolean = true
    @JvmField
    var allRecords: ArrayList<SurahInfoModel> = arrayListOf()

    @JvmField
    var purchasePref: PurchasePreferences? = null
    @JvmField
    var isPurchase: Boolean = false

    lateinit var appOpenManager: AppOpenManager

    /**
     * Reading this before onCreate throws, since mInstance is lateinit.
     */
    @get:Synchronized
    val instance: MyApp
        get() = mInstance

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so code reached from the steps below can already use mInstance.
        mInstance = this
        createNotificationChannels()
        appOpenManager = AppOpenManager(this)
    }

    private fun createNotificationChannels() {
        // Notification channels exist only from API 26, so older versions skip this.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Notifications posted to "channel_id" need this channel registered first;
            // IMPORTANCE_LOW shows them without sound.
            val downloadChannel = NotificationChannel(
                    "channel_id",
                    "Channel_name",
                    NotificationManager.IMPORTANCE_LOW
            )
            downloadChannel.description = "Channel Description"
            val manager = DownloadUtils.getNotificationManager(this)
            // If no manager comes back, the channel is simply not created.
            manager?.createNotificationChannel(downloadChannel)
        }
    }

    /**
     * headingFont and textFont load the same file as two separate instances.
     */
    fun setTypeFace(ctx: Context) {
        headingFont = Typeface.createFromAsset(ctx.assets, "bariol_regular_webfont.ttf")
        textFont = Typeface.createFromAsset(ctx.assets, "bariol_regular_webfont.ttf")
        arabicFont1 = Typeface.createFromAsset(ctx.assets, "android_font.ttf")
        arabicFont2 = Typeface.createFromAsset(ctx.assets, "iosfont.ttf")
        arabicFont3 = Typeface.createFromAsset(ctx.assets, "quran.ttf")
    }

    object DownloadData {
        /**
         * One shared record for the whole process; assigning a new model changes what every reader
         * sees.
         */
        var downloadedData: DownloadModel = DownloadModel()
    }

    companion object {
        val TAG: String = "MyApp"

        @JvmStatic
        lateinit var mInstance: MyApp

    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Secondary dex files must be loaded before any class inside them is used.
        MultiDex.install(this)
    }

    fun checkPurchase(context: Context?): Boolean {
        // Read each time, so that a purchase recorded later stops the ads at once.
        purchasePref = PurchasePreferences(context)
        // The !! cannot fail, because the line above has just assigned purchasePref.
        isPurchase = purchasePref!!.purchased
        return isPurchase
    }

    fun initNativeAd(templateView: TemplateView) {
        // A new loader is built on each call, so each TemplateView makes its own request.
        val builder: AdLoader.Builder = AdLoader.Builder(this, getString(R.string.native_id))

        builder.forNativeAd { unifiedNativeAd -> // Show the ad.
            templateView.setVisibility(View.VISIBLE)
            templateView.setNativeAd(unifiedNativeAd)
        }

        val adLoader: AdLoader = builder.build()
        val adRequest: AdRequest = AdRequest.Builder().build()
        adLoader.loadAd(adRequest)
    }
}
