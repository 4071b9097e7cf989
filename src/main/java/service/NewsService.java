/*
 * Wraps the Instractions DAO with methods that catch SQLException, log it, and return false, null
 * or nothing instead of throwing. Reads, writes and deletes all go through the one DAO passed to
 * the constructor.
 */
package service;

import android.util.Log;

import com.meltaro.news.Instractions;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;

import java.sql.SQLException;
import java.util.List;

public class NewsService {
	Dao<Instractions, Integer> newsDao;

	public NewsService(Dao<Instractions, Integer> newsDao) {

		this.newsDao = newsDao;
	}

	public boolean insertNews(Instractions NewsData) {

		try {

			// Inserts a new row or updates the existing one with the same id, so inserting a
			// duplicate id overwrites it.
			newsDao.createOrUpdate(NewsData);
			return true;

		} catch (SQLException e) {
			Log.e("DB", "error in inserting news");
			e.printStackTrace();
			return false;

		}
	}

	public Instractions getNewsData(int NewsId) {
		Instractions NewsData = null;

		try {
			NewsData = newsDao.queryForId(NewsId);

		} catch (SQLException e) {
			Log.e("DB", "error in inserting scavsGameData");
			e.printStackTrace();

		}

		return NewsData;
	}
	public boolean isNewsExist(int NewsId)

	{

		// A lookup error also yields null, so it reports the row as absent.
		return getNewsData(NewsId)!=null;
	} 

	public void deleteNews(Instractions NewsData) {
		try {
			newsDao.delete(NewsData);

		} catch (SQLException e) {
			Log.e("DB", "error in delete scavsGameData");
			e.printStackTrace();

		}
	}

	public void updateNews(Instractions NewsData) {
		try {
			newsDao.update(NewsData);

		} catch (SQLException e) {
			Log.e("DB", "error in updating scavsGameData");
			e.printStackTrace();

		}

	}

	public void deleteAllNewss() {
		try {
			newsDao.delete(getAllNewssList());

		} catch (SQLException e) {
			Log.e("DB", "error in delete");
			e.printStackTrace();

		}
	}

	public List<Instractions> getAllNews(int ID) {
		List<Instractions> NewssList = null;

		try {
			QueryBuilder<Instractions, Integer> queryBuilder = newsDao
					.queryBuilder();
			// Selects every row whose id column differs from ID; for ID 5 the result is all rows
			// except id 5.
			queryBuilder.where().ne("id", ID);
			PreparedQuery<Instractions> preparedQuery = queryBuilder.prepare();
			NewssList = newsDao.query(preparedQuery);
		} catch (SQLException e) {

			e.printStackTrace();
		}

		return NewssList;
	}

	public List<Instractions> getAllNewssList() {
		List<Instractions> NewssList = null;
		try {
			NewssList = newsDao.queryForAll();
		} catch (SQLException e) {

			e.printStackTrace();
		}

		return NewssList;

	}
	// Returns the newest last_updated value stored, or null if it could not be read.
	public String getLatestTimeStamp() {
		QueryBuilder<Instractions, Integer> qb = newsDao.queryBuilder();
		// The raw select replaces the column list, so the query returns one row holding only the
		// maximum; on an empty table that value is SQL null.
		qb.selectRaw("MAX(last_updated)");
		String[] values = null;
		try {
			values = newsDao.queryRaw(qb.prepareStatementString()).getFirstResult();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		String maxTimeStamp = null;
	 
		// values is null when the query threw; its first element can still be null for an empty
		// table.
		if(values!=null)
			maxTimeStamp=values[0];
		else
			Log.d("zz", "Message TIMESTAMP ::  IS NULL");
		
		return maxTimeStamp;

	}
}
