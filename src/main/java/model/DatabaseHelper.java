/*
 * Opens the local SQLite database through OrmLite, creating the single Instractions table on first
 * creation and handing out one cached DAO for it.
 */
package model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.meltaro.news.Instractions;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {
	private static final String DATABASE_NAME = "fmdbsqlite";
	/**
	 * Raising this number makes Android call onUpgrade with the old and new values.
	 */
	private static final int DATABASE_VERSION = 1;

	Dao<Instractions, Integer> NewsDao = null;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase sqliteDB, ConnectionSource connectionSource) {

		try {

			TableUtils.createTable(connectionSource, Instractions.class);

		} catch (SQLException e) {
			// Creation failure is logged only, so the database still opens without the table.
			Log.e(DatabaseHelper.class.getName(), "Can't create database", e);
			e.printStackTrace();
		}

	}

	@Override
	public void onUpgrade(SQLiteDatabase sqliteDB, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		List<String> allSql = new ArrayList<String>();

		// Statements added to allSql run in list order on upgrade.
		for (String sql : allSql) {
			sqliteDB.execSQL(sql);
		}

	}

	public Dao<Instractions, Integer> getNewsDao() {
		// Created lazily once; if getDao fails the field stays null, null is returned, and the
		// next call tries again.
		if (null == NewsDao) {
			try {
				NewsDao = getDao(Instractions.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return NewsDao;
	}
}
