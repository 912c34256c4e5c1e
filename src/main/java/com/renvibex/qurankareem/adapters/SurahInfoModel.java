/*
 * Plain data holder for several query shapes: surah list entries (number, name, type, verse count,
 * Arabic name), ayah rows (ayah number, Arabic text, Urdu translation) and tafseer text. Each
 * constructor fills only its own fields and leaves the rest at 0 or null. Callers must therefore
 * read the getters that match the constructor used. The fields are public and also have getters
 * and setters.
 */
package com.renvibex.qurankareem.adapters;

public class SurahInfoModel {
    public int surahno;
    public String surahname;
    public String surahtype;
    public int surahverses;
    public String surahArbiName;
    public int surahAyahNo;
    public String surahArbi;
    public String surahUrduTrans;
    public String surahTafseer;
    /**
     * Surah-list form; SurahListAdapterTafseer reads exactly these five fields.
     */
    public SurahInfoModel(int surahno,String surahname,String surahtype,int surahverses,String surahArbiName)
    {
       this.surahno=surahno;
       this.surahname=surahname;
       this.surahtype=surahtype;
       this.surahverses=surahverses;
       this.surahArbiName=surahArbiName;


    }


    /**
     * Argument order is ayah number, Arabic text, then Urdu translation.
     */
    public SurahInfoModel(int surahAyahNo,String surahArbi,String surahUrduTrans)
    {
        this.surahAyahNo = surahAyahNo;
        this.surahArbi=surahArbi;
        this.surahUrduTrans=surahUrduTrans;


    }

    public SurahInfoModel(String surahTafseer){
        this.surahTafseer = surahTafseer;
    }
    /**
     * Here the order is Urdu, Arabic, tafseer, so Arabic and Urdu are swapped compared with the
     * int constructor; callers must match each order exactly.
     */
    public SurahInfoModel(String surahUrduTrans, String surahArbi, String surahTafseer){
        this.surahUrduTrans = surahUrduTrans;
        this.surahArbi = surahArbi;
        this.surahTafseer = surahTafseer;
    }

    /**
     * Stores its argument in surahAyahNo, not surahno, so getSurahno returns 0 on an object built
     * this way.
     */
    public SurahInfoModel(int surahno) {
        this.surahAyahNo = surahno;
    }

    public int getSurahno() {
        return surahno;
    }

    public void setSurahno(int surahno) {
        this.surahno = surahno;
    }

    public String getSurahname() {
        return surahname;
    }

    public void setSurahname(String surahname) {
        this.surahname = surahname;
    }

    public String getSurahtype() {
        return surahtype;
    }

    public void setSurahtype(String surahtype) {
        this.surahtype = surahtype;
    }

    public int getSurahverses() {
        return surahverses;
    }

    public void setSurahverses(int surahverses) {
        this.surahverses = surahverses;
    }

    public String getSurahArbiName() {
        return surahArbiName;
    }

    public void setSurahArbiName(String surahArbiName) {
        this.surahArbiName = surahArbiName;
    }

    public int getSurahAyahNo() {
        return surahAyahNo;
    }

    public void setSurahAyahNo(int surahAyahNo) {
        this.surahAyahNo = surahAyahNo;
    }

    public String getSurahArbi() {
        return surahArbi;
    }

    public void setSurahArbi(String surahArbi) {
        this.surahArbi = surahArbi;
    }

    public String getSurahUrduTrans() {
        return surahUrduTrans;
    }

    public void setSurahUrduTrans(String surahUrduTrans) {
        this.surahUrduTrans = surahUrduTrans;
    }

    public String getSurahTafseer() {
        return surahTafseer;
    }

    public void setSurahTafseer(String surahTafseer) {
        this.surahTafseer = surahTafseer;
    }
}
