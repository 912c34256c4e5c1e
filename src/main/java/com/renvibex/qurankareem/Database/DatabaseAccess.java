package com.renvibex.qurankareem.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.renvibex.qurankareem.adapters.SurahInfoModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The tafseer database. It is built on first open from the schema and data in
 * assets/tafseer.sql (tables surah, ayah and tafseer). Surah and ayah numbers are 1-based, as the
 * callers pass them. Callers open() before a query and close() after it.
 */
public class DatabaseAccess {

    private static final String DATABASE_NAME = "tafseer.db";
    private static final String SQL_FILE = "tafseer.sql";
    private static DatabaseAccess instance;

    private final Context context;
    private final SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    private DatabaseAccess(Context context) {
        this.context = context;
        this.openHelper = new OpenHelper(context);
    }

    /**
     * One instance per application object. A new application (as in each Robolectric test) gets a
     * new instance, so it never keeps a context whose files are gone.
     */
    public static DatabaseAccess getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new DatabaseAccess(app);
        }
        return instance;
    }

    public void open() {
        database = openHelper.getReadableDatabase();
    }

    public void close() {
        openHelper.close();
        database = null;
    }

    /**
     * All 114 surahs in order: number, English name, Makki/Madani, verse count and Arabic name.
     */
    public List<SurahInfoModel> getSurahList() {
        List<SurahInfoModel> list = new ArrayList<SurahInfoModel>();
        Cursor cursor = database.rawQuery(
                "SELECT surah_no, name_en, type, verses, name_ar FROM surah ORDER BY surah_no", null);
        while (cursor.moveToNext()) {
            list.add(new SurahInfoModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getInt(3), cursor.getString(4)));
        }
        cursor.close();
        return list;
    }

    /**
     * The ayahs of one surah in order: ayah number, Arabic text and Urdu translation.
     */
    public ArrayList<SurahInfoModel> getAyahDetails(int surah) {
        ArrayList<SurahInfoModel> list = new ArrayList<SurahInfoModel>();
        Cursor cursor = database.rawQuery(
                "SELECT ayah_no, arabic, urdu FROM ayah WHERE surah_no = ? ORDER BY ayah_no",
                new String[]{String.valueOf(surah)});
        while (cursor.moveToNext()) {
            list.add(new SurahInfoModel(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return list;
    }

    /**
     * The tafseer entries of one ayah in their stored order; empty when the ayah has none.
     */
    public List<SurahInfoModel> getTafseer(int surah, int ayah) {
        List<SurahInfoModel> list = new ArrayList<SurahInfoModel>();
        Cursor cursor = database.rawQuery(
                "SELECT tafseer FROM tafseer WHERE surah_no = ? AND ayah_no = ? ORDER BY id",
                new String[]{String.valueOf(surah), String.valueOf(ayah)});
        while (cursor.moveToNext()) {
            list.add(new SurahInfoModel(cursor.getString(0)));
        }
        cursor.close();
        return list;
    }

    /**
     * Creates the tables and rows by running the statements of assets/tafseer.sql, which end with
     * ";" at the end of a line.
     */
    private static class OpenHelper extends SQLiteOpenHelper {
        private final Context context;

        OpenHelper(Context context) {
            super(context, DATABASE_NAME, null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try (Scanner scanner = new Scanner(context.getAssets().open(SQL_FILE), "UTF-8")) {
                scanner.useDelimiter(";\n");
                while (scanner.hasNext()) {
                    String sql = scanner.next().trim();
                    if (!sql.isEmpty()) {
                        db.execSQL(sql);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read assets/" + SQL_FILE, e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
