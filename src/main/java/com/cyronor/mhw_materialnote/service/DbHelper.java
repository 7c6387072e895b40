/*
 * Serves lookups over a game-data SQLite database that ships in the app's assets as mhw.db. init
 * first runs checkDB, which copies the asset over the on-device file when that file is missing or
 * its stored version differs from DB_VERSION, and then creates the single shared helper. Each
 * query method opens the database through the helper and runs one parameterized rawQuery. It maps
 * every row by column position into an item object, then closes the cursor and the database. The
 * query methods are synchronized on the instance, so calls on the shared helper run one at a time.
 * init must run before the first query, because the helper never builds a schema of its own.
 */
package com.cyronor.mhw_materialnote.service;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyronor.mhw_materialnote.ui.common.MHW_Constant;
import com.cyronor.mhw_materialnote.ui.item.CustomItem;
import com.cyronor.mhw_materialnote.ui.item.CustomMaterialItem;
import com.cyronor.mhw_materialnote.ui.item.IndoMonstorItem;
import com.cyronor.mhw_materialnote.ui.item.MaterialItem;
import com.cyronor.mhw_materialnote.ui.item.MaterialMonstorGetItem;
import com.cyronor.mhw_materialnote.ui.item.MonstorItem;
import com.cyronor.mhw_materialnote.ui.item.MonstorMaterialItem;
import com.cyronor.mhw_materialnote.ui.item.MonstorPartItem;
import com.cyronor.mhw_materialnote.ui.item.MonstorSimpleItem;
import com.cyronor.mhw_materialnote.ui.item.StoneItem;
import com.cyronor.mhw_materialnote.ui.item.StoneLevelItem;
import com.cyronor.mhw_materialnote.ui.item.StoneMaterialItem;
import com.cyronor.mhw_materialnote.ui.item.YouTubeDataItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DbHelper extends SQLiteOpenHelper {
    /**
     * Must equal the user_version stored in the asset file. checkDB compares the installed file
     * against it, and the helper is opened with it, so a fresh copy opens without onCreate or
     * onUpgrade being called. For example, an installed file at version 10 with DB_VERSION 11 is
     * replaced by the asset. If the asset itself does not carry 11, it is copied again on every
     * init.
     */
    private static final int DB_VERSION = 11;
    private static final String DB_NAME = "mhw.db";
    /**
     * The one shared helper. Both init and getInstance set it under the class lock, and only while
     * it is still null.
     */
    private static DbHelper mInst;

    private DbHelper(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /**
     * Decides whether the asset must be copied. A missing file is copied at once. An existing file
     * is opened only long enough to read its header version. The method returns without copying
     * when getDatabasePath or openDatabase yields null.
     */
    private static void checkDB(Context context) {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (dbFile == null)
            return;
        if (dbFile.exists() == false) {
            copyDbFromAssets(context);
            return;
        }
        // Opening with NO_LOCALIZED_COLLATORS skips setting up the localized collator, since only
        // the version number is read here.
        SQLiteDatabase chkdb = SQLiteDatabase.openDatabase(dbFile.getPath(), null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        if (chkdb == null)
            return;
        int version = chkdb.getVersion();
        // Closed before copyDbFromAssets runs, because the copy deletes and recreates this same
        // file.
        chkdb.close();
        if (version != DbHelper.DB_VERSION) {
            copyDbFromAssets(context);
        }
    }

    /**
     * Replaces the database file with the asset byte for byte. A failure is printed and the
     * partial or empty file is deleted, because a partial copy already holds the asset's version
     * in its header and the next checkDB would keep it.
     */
    private static void copyDbFromAssets(Context context) {
        File dbFile = context.getDatabasePath(DbHelper.DB_NAME);
        if (dbFile == null)
            return;
        AssetManager assetManager = context.getResources().getAssets();
        InputStream is = null;
        FileOutputStream fo = null;
        // The databases directory may not exist yet on a fresh install, and the FileOutputStream
        // below needs it.
        if (!dbFile.getParentFile().exists()) {
            dbFile.getParentFile().mkdir();
        }
        // Any old file is removed so that the new content starts from an empty file, not on top of
        // old bytes.
        if (dbFile.exists()) {
            dbFile.delete();
        }
        try {
            dbFile.createNewFile();
            is = assetManager.open(DbHelper.DB_NAME, AssetManager.ACCESS_BUFFER);
            fo = new FileOutputStream(dbFile);
            byte[] buffer = new byte[2048];
            int length = 0;
            // Reads until read returns -1. A read of zero bytes writes nothing and the loop goes
            // on.
            while (length != -1) {
                length = is.read(buffer);
                if (length > 0)
                    fo.write(buffer, 0, length);
            }
            is.close();
            fo.close();
        }
        catch (IOException e) {
            e.printStackTrace();
            dbFile.delete();
        }
        finally {
            closeStreams(is, fo);
        }
    }

    /**
     * Closes the streams of a copy, whether it finished or failed partway. A failed close is only
     * printed.
     */
    private static void closeStreams(InputStream is, FileOutputStream fo) {
        try {
            if (is != null)
                is.close();
            if (fo != null)
                fo.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Exports the current database file byte for byte to the public Downloads directory as
     * mhw_new.db, first deleting an earlier export of that name. An IOException is only printed,
     * and whatever was written to the target stays in place.
     */
    public static void copyToDownload(Context context) {
        File dbFile = context.getDatabasePath(DB_NAME);
        // The target path is built before the null check on dbFile, but nothing is written until
        // the try block.
        File toFile = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS), "mhw_new.db");
        if (dbFile == null)
            return;
        InputStream is = null;
        FileOutputStream fo = null;
        try {
            if (toFile.exists()) {
                toFile.delete();
            }
            toFile.createNewFile();
            is = new FileInputStream(dbFile);
            fo = new FileOutputStream(toFile);
            byte[] buffer = new byte[2048];
            int length = 0;
            while (length != -1) {
                length = is.read(buffer);
                if (length > 0)
                    fo.write(buffer, 0, length);
            }
            is.close();
            fo.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            closeStreams(is, fo);
        }
    }

    /**
     * Runs checkDB on every call, even after the helper exists, so each call re-checks the file.
     * The class lock keeps two concurrent init calls from copying the asset at the same time. The
     * instance keeps the context exactly as it was passed in.
     */
    public static void init(Context context) {
        synchronized (DbHelper.class) {
            DbHelper.checkDB(context);
            if (mInst == null) {
                mInst = new DbHelper(context, DB_NAME, DB_VERSION);
            }
        }
    }

    /**
     * Creates the helper lazily with the application context and double-checked locking, but does
     * not run checkDB. If init never ran and the file is missing, the first query reaches onCreate
     * and throws.
     */
    public static DbHelper getInstance(Context context) {
        if (mInst == null) {
            synchronized (DbHelper.class) {
                if (mInst == null) {
                    mInst = new DbHelper(context.getApplicationContext(), DB_NAME, DB_VERSION);
                }
            }
        }
        return mInst;
    }

    /**
     * The schema comes entirely from the copied asset, which holds DB_VERSION. A database without a
     * version is therefore not the asset, as after a failed copy: throwing keeps the helper from
     * stamping it with DB_VERSION, so the next checkDB copies the asset again.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        throw new SQLiteException("mhw.db was not copied from the assets");
    }

    /**
     * Left empty. SQLiteOpenHelper calls it only when the file's version is below DB_VERSION at
     * open, and checkDB replaces such a file with the asset first whenever init has run.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    /**
     * Looks up one monster by num and joins type_monstor to get its type name as the fourth field.
     * Returns null when no row matches or the database cannot be opened.
     */
    public synchronized MonstorSimpleItem getMonstorSimple(int num) {
        SQLiteDatabase db = getReadableDatabase();
        MonstorSimpleItem item = null;
        Cursor cursor;

        if (db == null)
            return null;
        cursor = db.rawQuery(
                "select a.num, a.name, a.name2, b.name from monstor as a join type_monstor as b on a.type=b.num where a.num=?",
                new String[]{Integer.toString(num)});

        // The break keeps only the first row. Any further rows for the same num are ignored.
        while (cursor.moveToNext()) {
            item = new MonstorSimpleItem(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3)
            );
            break;
        }

        cursor.close();
        // Each query closes the database when it is done, and the next getReadableDatabase reopens
        // it. Because the methods are synchronized, another query on this helper cannot run while
        // the connection is closed under it.
        db.close();
        return item;
    }
    /**
     * Same lookup as getMonstorSimple, plus ten integer columns (fire through faint) and three
     * string columns (sword, hammer, shot). The select order, 0 through 16, must match the
     * MonstorItem constructor order, so adding a column means changing both places.
     */
    public synchronized MonstorItem getMonstor(int num) {
        SQLiteDatabase db = getReadableDatabase();
        MonstorItem item = null;
        Cursor cursor;

        if (db == null)
            return null;
        cursor = db.rawQuery(
                "select a.num, a.name, a.name2, b.name, " +
                        "fire, water, lightning, ice, dragon, poison, sleep, paralysis, explosion, faint, " +
                        "sword, hammer, shot " +
                        "from monstor as a join type_monstor as b " +
                        "on a.type=b.num where a.num=?;",

                new String[]{Integer.toString(num)});

        while (cursor.moveToNext()) {
            item = new MonstorItem(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getInt(4),
                    cursor.getInt(5),
                    cursor.getInt(6),
                    cursor.getInt(7),
                    cursor.getInt(8),
                    cursor.getInt(9),
                    cursor.getInt(10),
                    cursor.getInt(11),
                    cursor.getInt(12),
                    cursor.getInt(13),
                    cursor.getString(14),
                    cursor.getString(15),
                    cursor.getString(16)
            );
            break;
        }

        cursor.close();
        db.close();
        return item;
    }
    /**
     * The parameter is a material number, matched against material.num. Returns
     * null when that number is absent.
     */
    public synchronized MaterialItem getMaterial(int materialNum) {
        SQLiteDatabase db = getReadableDatabase();
        MaterialItem item = null;
        Cursor cursor;

        if (db == null)
            return null;
        cursor = db.rawQuery(
                "select type, name, description " +
                        "from material " +
                        "where num=?;",
                new String[]{Integer.toString(materialNum)});

        while (cursor.moveToNext()) {
            item = new MaterialItem(
                    materialNum,
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2)
            );
            break;
        }

        cursor.close();
        db.close();
        return item;
    }

    /**
     * Builds the monster list from two optional criteria. An empty or null sFilter means no name
     * filter, and nType 0 means no type filter. The four branches cover each combination. The
     * filter is wrapped in % signs for a substring LIKE on both name columns, so % or _ typed by
     * the user also act as wildcards.
     */
    public synchronized List<MonstorItem> selectMonstor(String sFilter, int nType) {
        SQLiteDatabase db = getReadableDatabase();
        List<MonstorItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        // For example, sFilter "rath" with nType 0 takes the second branch with the arguments
        // "%rath%" and "%rath%". An empty filter with nType 3 takes the third branch with "3".
        if ((sFilter == null || sFilter.equals("")) && nType == 0) {   // No Query
            cursor = db.rawQuery(
                    "select a.num, a.name, a.name2, b.name, " +
                            "fire, water, lightning, ice, dragon, poison, sleep, paralysis, explosion, faint, " +
                            "sword, hammer, shot " +
                            "from monstor as a join type_monstor as b " +
                            "on a.type=b.num;",
                    new String[]{});
        } else if (!(sFilter == null || sFilter.equals("")) && nType == 0) {   // Only Filter
            cursor = db.rawQuery(
                    "select a.num, a.name, a.name2, b.name, " +
                            "fire, water, lightning, ice, dragon, poison, sleep, paralysis, explosion, faint, " +
                            "sword, hammer, shot " +
                            "from monstor as a join type_monstor as b " +
                            "on a.type=b.num where a.name like ? or a.name2 like ?;",
                    new String[]{"%" + sFilter + "%", "%" + sFilter + "%"});
        } else if ((sFilter == null || sFilter.equals("")) && nType != 0) {   // Only Type
            cursor = db.rawQuery(
                    "select a.num, a.name, a.name2, b.name, " +
                            "fire, water, lightning, ice, dragon, poison, sleep, paralysis, explosion, faint, " +
                            "sword, hammer, shot " +
                            "from monstor as a join type_monstor as b " +
                            "on a.type=b.num " +
                            "where a.type=?;",
                    new String[]{Integer.toString(nType)});
        } else {                                //Filter and Type
            cursor = db.rawQuery(
                    "select a.num, a.name, a.name2, b.name, " +
                            "fire, water, lightning, ice, dragon, poison, sleep, paralysis, explosion, faint, " +
                            "sword, hammer, shot " +
                            "from monstor as a join type_monstor as b " +
                            "on a.type=b.num " +
                            "where (a.name like ? or a.name2 like ?) and a.type=?;",
                    new String[]{"%" + sFilter + "%", "%" + sFilter + "%", Integer.toString(nType)});
        }

        while (cursor.moveToNext()) {
            list.add(new MonstorItem(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getInt(4),
                    cursor.getInt(5),
                    cursor.getInt(6),
                    cursor.getInt(7),
                    cursor.getInt(8),
                    cursor.getInt(9),
                    cursor.getInt(10),
                    cursor.getInt(11),
                    cursor.getInt(12),
                    cursor.getInt(13),
                    cursor.getString(14),
                    cursor.getString(15),
                    cursor.getString(16)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Lists only materials whose type is 4 or 5. Ordering by type puts all type-4 rows before
     * type-5 rows. Within a type the order is whatever SQLite returns.
     */
    public synchronized List<MaterialItem> selectIndoMaterial(String sFilter) {
        SQLiteDatabase db = getReadableDatabase();
        List<MaterialItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;
        if (sFilter == null || sFilter.equals("")) {
            cursor = db.rawQuery(
                    "select num, type, name, description from material where type=4 or type=5 order by type;",
                    new String[]{});
        } else {
            cursor = db.rawQuery(
                    "select num, type, name, description from material where (type=4 or type=5) and name like ? order by type;",
                    new String[]{"%" + sFilter + "%"});
        }
        while (cursor.moveToNext()) {
            list.add(new MaterialItem(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getString(3)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Finds the materials linked to a monster in indo_material for one hard value. Only rows whose
     * material_num exists in material survive the inner join.
     */
    public synchronized List<MaterialItem> selectIndoMaterial_by_MonNum(int mon_num, int hard) {
        SQLiteDatabase db = getReadableDatabase();
        List<MaterialItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        cursor = db.rawQuery(
                "select a.material_num, b.type, b.name, b.description from indo_material as a join material as b on a.material_num=b.num where mon_num=? and hard=?;",
                new String[]{Integer.toString(mon_num), Integer.toString(hard)});
        while (cursor.moveToNext()) {
            list.add(new MaterialItem(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getString(3)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Builds one item per indo_monstor row at a location. The seven lv columns are read at indices
     * 2 through 8 in the order of item.frequency. That array must therefore have no more than
     * seven entries, or getInt is asked for a column the cursor does not have.
     */
    public synchronized List<IndoMonstorItem> selectIndoMonstor_by_Location(int location) {
        SQLiteDatabase db = getReadableDatabase();
        List<IndoMonstorItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        cursor = db.rawQuery(
                "select a.mon_num, b.name, a.lv1, a.lv2, a.lv3, a.lv4, a.lv5, a.lv6, a.lv7 from indo_monstor as a join monstor as b on a.mon_num=b.num where a.location=?;",
                new String[]{Integer.toString(location)});
        while (cursor.moveToNext()) {
            IndoMonstorItem item = new IndoMonstorItem();
            item.num = cursor.getInt(0);
            item.name = cursor.getString(1);
            int cursorIndex = 2;
            for (IndoMonstorItem.IndoMonstorItemFrequency frequencyItem : item.frequency) {
                int fq = cursor.getInt(cursorIndex++);
                // A frequency above 10 marks the entry hard. For example, 12 gives hard 1, while
                // 10 or 0 gives hard 0.
                if(fq > 10)
                    frequencyItem.hard = 1;
                else
                    frequencyItem.hard = 0;
                frequencyItem.frequency = fq;
            }
            list.add(item);
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * The material filter sits in the ON clause. For an inner join this selects the same rows as a
     * WHERE clause would. Only the num and name fields are filled; the other two are empty
     * strings.
     */
    public synchronized List<MonstorSimpleItem> selectIndoMonstor_by_Material(int materialNum) {
        SQLiteDatabase db = getReadableDatabase();
        List<MonstorSimpleItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        cursor = db.rawQuery(
                "select a.mon_num, b.name from indo_material as a join monstor as b on a.mon_num=b.num and material_num=?;",
                new String[]{Integer.toString(materialNum)});
        while (cursor.moveToNext()) {
            list.add(new MonstorSimpleItem(
                    cursor.getInt(0),
                    cursor.getString(1),
                    "",
                    ""
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Returns one array per location for the monster. Each array has eight values: the location at
     * index 0, then lv1 through lv7 at indices 1 through 7.
     */
    public synchronized List<Integer[]> selectIndoMonstorFrequency(int monNum) {
        SQLiteDatabase db = getReadableDatabase();
        List<Integer[]> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        cursor = db.rawQuery(
                "select location, lv1, lv2, lv3, lv4, lv5, lv6, lv7 from indo_monstor where mon_num=?;",
                new String[]{Integer.toString(monNum)});
        while (cursor.moveToNext()) {
            list.add(new Integer[]{
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getInt(3),
                    cursor.getInt(4),
                    cursor.getInt(5),
                    cursor.getInt(6),
                    cursor.getInt(7)
            });
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Names starting with a Hangul character sort first (group 1), Latin letters next (group 2),
     * and everything else last (group 3). Within a group the order follows the device's localized
     * collation.
     */
    public synchronized List<MaterialItem> selectMaterial(String filter) {
        SQLiteDatabase db = getReadableDatabase();
        List<MaterialItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        if (filter == null || filter.equals("")) {
            // The CASE groups rows by the first character of name, compared as text. COLLATE
            // LOCALIZED then orders names within each group. That collator exists because the
            // helper opens the database normally, unlike the bare open in checkDB.
            cursor = db.rawQuery(
                    "select num, type, name, description from material " +
                            "ORDER BY (CASE WHEN substr(name ,1, 1) BETWEEN 'ㄱ' AND '힣' THEN 1 " +
                                            " WHEN substr(name, 1, 1) BETWEEN 'A' AND 'Z' THEN 2" +
                                            " WHEN substr(name, 1, 1) BETWEEN 'a' AND 'z' THEN 2" +
                                            " ELSE 3 END),  name COLLATE LOCALIZED ASC;",
                    new String[]{});
        } else {
            cursor = db.rawQuery(
                    "select num, type, name, description from material where name like ? " +
                            "ORDER BY (CASE WHEN substr(name ,1, 1) BETWEEN 'ㄱ' AND '힣' THEN 1 " +
                                            " WHEN substr(name, 1, 1) BETWEEN 'A' AND 'Z' THEN 2" +
                                            " WHEN substr(name, 1, 1) BETWEEN 'a' AND 'z' THEN 2" +
                                            " ELSE 3 END),  name COLLATE LOCALIZED ASC;",
                    new String[]{"%" + filter + "%"});
        }
        while (cursor.moveToNext()) {
            list.add(new MaterialItem(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getString(3)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Lists every monster, part and level that yields a material, with the part and monster names.
     * A monstor_material row whose part or monster number has no match in the other tables is
     * dropped by the inner joins.
     */
    public synchronized List<MaterialMonstorGetItem> selectMaterialMonstorGet(int materialNum) {
        SQLiteDatabase db = getReadableDatabase();
        List<MaterialMonstorGetItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        cursor = db.rawQuery(
                "select a.level, a.mon_part_num, b.name, a.mon_num, c.name, a.frequency from monstor_material as a join type_monstor_part as b on a.mon_part_num=b.num join monstor as c on a.mon_num=c.num where material_num=?;",
                new String[]{Integer.toString(materialNum)});
        while (cursor.moveToNext()) {
            list.add(new MaterialMonstorGetItem(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getInt(3),
                    cursor.getString(4),
                    cursor.getInt(5)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Returns each distinct custom name available at a weapon level, ordered by the type_custom
     * number. The level string is bound to the query exactly as given.
     */
    public synchronized List<String> getCustomName(String sLevel) {
        SQLiteDatabase db = getReadableDatabase();
        List<String> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        cursor = db.rawQuery(
                "select distinct(b.name) from custom as a join type_custom as b on a.type_custom=b.num where weapon_level=? order by b.num;",
                new String[]{sLevel});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }

        cursor.close();
        db.close();

        return list;
    }

    /**
     * Resolves the custom name to its type number first. An unknown name gives 0, which then
     * filters type_custom=0.
     */
    public synchronized List<CustomItem> selectCustom(int level, String custom) {
        // This is called before this method opens its own database, because getCustomType closes
        // the database when it finishes.
        int customNum = getCustomType(custom);
        SQLiteDatabase db = getReadableDatabase();
        List<CustomItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        // Rows come back ordered by level. Every item carries the name that was passed in, not a
        // name read from the table.
        cursor = db.rawQuery(
                "select num, level  from custom " +
                        "where  weapon_level=? and type_custom=? " +
                        "order by level;",
                new String[]{Integer.toString(level), Integer.toString(customNum)});
        while (cursor.moveToNext()) {
            list.add(new CustomItem(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    custom
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Lists the materials and counts needed for one custom entry. As in
     * selectIndoMonstor_by_Material, the custom_num filter in the ON clause acts as a row filter
     * for this inner join.
     */
    public synchronized List<CustomMaterialItem> selectCustomMaterial(int num) {
        SQLiteDatabase db = getReadableDatabase();
        List<CustomMaterialItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        cursor = db.rawQuery(
                "select a.material_num, b.type, b.name, a.material_count, b.description " +
                        "from custom_material as a " +
                        "join material as b " +
                        "on a.custom_num=? and a.material_num=b.num;",
                new String[]{Integer.toString(num)});
        while (cursor.moveToNext()) {
            list.add(new CustomMaterialItem(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getInt(3),
                    cursor.getString(4)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Returns all stones, or those whose name contains nameFilter when it is non-empty. There is
     * no ORDER BY, so the order is whatever SQLite returns.
     */
    public synchronized List<StoneItem> selectStone(String nameFilter) {
        SQLiteDatabase db = getReadableDatabase();
        List<StoneItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        if (nameFilter == null || nameFilter.equals("")) {
            cursor = db.rawQuery(
                    "select num, name, description from stone",
                    new String[]{});
        } else {
            cursor = db.rawQuery(
                    "select num, name, description from stone where name like ?",
                    new String[]{"%" + nameFilter + "%"});
        }
        while (cursor.moveToNext()) {
            list.add(new StoneItem(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Collects the distinct level numbers for the monster from monstor_material. Each one is
     * turned into a display string by MHW_Constant.getLevel, and no sort order is set.
     */
    public synchronized List<String> selectMonsterDetailMonstorLevel(int monnum) {
        SQLiteDatabase db = getReadableDatabase();
        List<String> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        cursor = db.rawQuery(
                "select DISTINCT(level) from monstor_material where mon_num=?;",
                new String[]{Integer.toString(monnum)});
        while (cursor.moveToNext()) {
            list.add(MHW_Constant.getLevel(cursor.getInt(0)));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Lists the distinct parts of a monster at one level, with their names. The monnum and level
     * arguments are copied into every item rather than read from the row.
     */
    public synchronized List<MonstorPartItem> selectMonstorPart(int monnum, int level) {
        SQLiteDatabase db = getReadableDatabase();
        List<MonstorPartItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        cursor = db.rawQuery(
                "select DISTINCT(mon_part_num), b.name from monstor_material as a join type_monstor_part as b on a.mon_part_num=b.num where mon_num=? and level=?;",
                new String[]{Integer.toString(monnum), Integer.toString(level)});
        while (cursor.moveToNext()) {
            list.add(new MonstorPartItem(
                    monnum,
                    level,
                    cursor.getInt(0),
                    cursor.getString(1)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * The partNum parameter is matched against mon_part_num, the monster part, not material.type.
     */
    public synchronized List<MonstorMaterialItem> selectMaterail(int monnum, int level, int partNum) {
        SQLiteDatabase db = getReadableDatabase();
        List<MonstorMaterialItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        // Frequency comes from the monstor_material row, while type and name come from the joined
        // material row.
        cursor = db.rawQuery(
                "select a.material_num, b.type, b.name, a.frequency from monstor_material as a join material as b on a.material_num=b.num where mon_num=? and level=? and mon_part_num=?;",
                new String[]{Integer.toString(monnum), Integer.toString(level), Integer.toString(partNum)});
        while (cursor.moveToNext()) {
            list.add(new MonstorMaterialItem(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getInt(3)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }


    /**
     * Lists the distinct levels recorded for a stone. No sort order is set.
     */
    public synchronized List<StoneLevelItem> selectStoneLevel(int stone_num) {
        SQLiteDatabase db = getReadableDatabase();
        List<StoneLevelItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;
        cursor = db.rawQuery(
                "select DISTINCT(level)  from stone_material where stone_num=?;",
                new String[]{Integer.toString(stone_num)});
        while (cursor.moveToNext()) {
            list.add(new StoneLevelItem(
                    stone_num,
                    cursor.getInt(0)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Lists the materials and counts a stone needs at one level. Only rows whose material_num
     * exists in material are kept.
     */
    public synchronized List<StoneMaterialItem> selectMaterail_by_stone(int stone_num, int level) {
        SQLiteDatabase db = getReadableDatabase();
        List<StoneMaterialItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        cursor = db.rawQuery(
                "select a.material_num, b.type, b.name, a.count from stone_material as a join material as b on a.material_num=b.num where stone_num=? and level=?;",
                new String[]{Integer.toString(stone_num), Integer.toString(level)});
        while (cursor.moveToNext()) {
            list.add(new StoneMaterialItem(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getInt(3)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    public synchronized List<YouTubeDataItem> selectYoutubeData() {
        SQLiteDatabase db = getReadableDatabase();
        List<YouTubeDataItem> list = new ArrayList<>();
        Cursor cursor;
        if (db == null)
            return list;

        // desc is written in backquotes because DESC is an SQL keyword. The rows come back with
        // the highest num first.
        cursor = db.rawQuery(
                "select videoid, title, `desc` from video order by num desc;",
                new String[]{});
        while (cursor.moveToNext()) {
            list.add(new YouTubeDataItem(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2)
            ));
        }
        cursor.close();
        db.close();

        return list;
    }

    /**
     * Returns the type_custom number of the first row whose name matches exactly. It returns 0
     * when no row matches or the database cannot be opened. It closes the database before
     * returning, as every query here does.
     */
    private synchronized int getCustomType(String customName) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor;
        int ret = 0;
        if (db == null)
            return 0;
        cursor = db.rawQuery(
                "select num from type_custom where name=?;",
                new String[]{customName});
        while (cursor.moveToNext()) {
            ret = cursor.getInt(0);
            break;
        }
        cursor.close();
        db.close();
        return ret;
    }
}
