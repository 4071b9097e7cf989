/*
 * Process-wide access point to the local news store: init builds one DatabaseHelper and one
 * NewsService over its DAO, and the instance methods delegate to that service.
 */
package model;

import android.content.Context;
import android.util.Log;

import com.meltaro.news.Instractions;

import java.util.List;

import service.NewsService;

public class DatabaseManager {

	private static final String TAG = "DatabaseManager";

	static private DatabaseManager instance;
	
	NewsService newsService;
	

	static public void init(Context ctx) {
		// Only the first init creates the instance and keeps its context; getInstance returns null
		// until init has run.
		if (null == instance) {
			instance = new DatabaseManager(ctx);
		}
	}

	static public DatabaseManager getInstance() {
		return instance;
	}

	private DatabaseHelper helper;

	private DatabaseManager(Context ctx) {
		Log.d(TAG, "Getting DatabaseHelper");
		helper = new DatabaseHelper(ctx);
		Log.d(TAG, "Got DatabaseHelper");
		// helper must be assigned first, because getHelper() reads it to obtain the DAO.
		newsService = new NewsService(getHelper().getNewsDao());
	}

	private DatabaseHelper getHelper() {
		return helper;
	}

	public List<Instractions> getAllNewssList() {
		return newsService.getAllNewssList();
	}

	public boolean isNewsExist(int NewsId) {
		return newsService.isNewsExist(NewsId);
		
		
	}
	public boolean insertNews(Instractions NewsData) {
		
		// Catches any exception, not only SQL errors, and reports it as false.
		try {
			Log.d("DB","Doneee");
			return newsService.insertNews(NewsData);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	
	}

	
	public Instractions getNews(Integer NewsId) {
		return newsService.getNewsData(NewsId);
	}
	
	
	
	public String getLatestTimeStampInstractions()
	{
		
		return newsService.getLatestTimeStamp();
		
	}
	
	
	
}
