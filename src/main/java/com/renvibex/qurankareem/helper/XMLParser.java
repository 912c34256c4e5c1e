package com.renvibex.qurankareem.helper;

import android.content.Context;
import android.util.Log;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Reads the res/xml texts, all in one format:
 * {@code <quran><sura index="1"><aya index="1" text="..."/>...</sura>...</quran>}.
 */
public class XMLParser {

    /**
     * Returns the text of each aya of one sura, in file order. {@code surah} is the 1-based sura
     * number (SurahFragment's POSITION). A sura the file lacks gives an empty list.
     */
    public static ArrayList<String> getTranslatedAyaList(Context context, XmlPullParser xpp, int surah) {
        ArrayList<String> ayas = new ArrayList<String>();
        String wanted = String.valueOf(surah);
        boolean inSura = false;
        try {
            for (int event = xpp.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xpp.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if (xpp.getName().equals("sura")) {
                        inSura = wanted.equals(xpp.getAttributeValue(null, "index"));
                    } else if (inSura && xpp.getName().equals("aya")) {
                        ayas.add(xpp.getAttributeValue(null, "text"));
                    }
                } else if (event == XmlPullParser.END_TAG && inSura && xpp.getName().equals("sura")) {
                    break;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("XMLParser", "Cannot read sura " + surah, e);
        }
        return ayas;
    }
}
