/*
 * Inserts instructions into the local store through the DatabaseManager singleton. It checks
 * existence, reading, replacement by id, listing, and the latest last_updated stamp. Reset.all()
 * clears the singleton afterwards.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltaro.news.Instractions;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.Reset;

/** The local instruction store. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

	@After
	public void reset() throws Exception {
		Reset.all();
	}

	@Test
	public void storesReadsUpdatesListsAndGivesTheLatestTimestamp() throws Exception {
		DatabaseManager db = DatabaseManager.getInstance();

		assertFalse(db.isNewsExist(1));
		// An empty store has no latest stamp and gives null.
		assertNull(db.getLatestTimeStampInstractions());
		assertTrue(db.insertNews(instraction(1, "2014-09-01 08:00:00", "first")));
		assertTrue(db.insertNews(instraction(2, "2014-10-01 08:00:00", "second")));
		// A second insert with the same id replaces that row, so the list below still has 2
		// entries.
		assertTrue(db.insertNews(instraction(1, "2014-09-15 08:00:00", "first, updated")));

		assertTrue(db.isNewsExist(1));
		assertEquals("first, updated", db.getNews(1).getDescription());
		assertEquals(2, db.getAllNewssList().size());
		// The latest stamp is the greatest last_updated across rows. Here it is id 2's, not the
		// rewritten id 1's earlier one.
		assertEquals("2014-10-01 08:00:00", db.getLatestTimeStampInstractions());
	}

	/**
	 * Builds a row with is_deleted "0" and the given id, stamp and text.
	 */
	private static Instractions instraction(int id, String lastUpdated, String description) {
		Instractions instractions = new Instractions();
		instractions.setId(id);
		instractions.setLast_updated(lastUpdated);
		instractions.setDescription(description);
		instractions.setIs_deleted("0");
		return instractions;
	}
}
