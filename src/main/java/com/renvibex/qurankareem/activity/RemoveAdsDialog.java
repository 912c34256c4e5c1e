/*
 * Declares an Activity subclass with no behaviour of its own.
 */
package com.renvibex.qurankareem.activity;

import android.app.Activity;

public class RemoveAdsDialog extends Activity
{
}
