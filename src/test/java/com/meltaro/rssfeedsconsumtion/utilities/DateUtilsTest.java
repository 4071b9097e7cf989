/*
 * Checks DateUtils.parseDate on the date forms feeds use and formatDateRelativeToNow on ages from
 * seconds to weeks. Expected instants come from the helper at(), either in GMT or in the default
 * zone, so the local-time cases hold on any machine.
 */
package com.meltaro.rssfeedsconsumtion.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class DateUtilsTest {

	/**
	 * Builds the instant for 10 June 2025 at hour:minute in the given zone. clear() zeroes the
	 * seconds and milliseconds, so the value can be compared exactly with a parsed date.
	 */
	private static long at(String zone, int hour, int minute) {
		Calendar c = Calendar.getInstance(TimeZone.getTimeZone(zone));
		c.clear();
		c.set(2025, Calendar.JUNE, 10, hour, minute);
		return c.getTimeInMillis();
	}

	@Test
	public void parsesTheFeedsDateForms() {
		String local = TimeZone.getDefault().getID();
		assertEquals(at("GMT", 14, 30), DateUtils.parseDate("Tue, 10 Jun 2025 14:30:00 GMT").getTime());
		// A numeric offset is applied: 14:30 at +0300 is 11:30 GMT.
		assertEquals(at("GMT", 11, 30), DateUtils.parseDate("Tue, 10 Jun 2025 14:30:00 +0300").getTime());
		assertEquals(at("GMT", 12, 30), DateUtils.parseDate("2025-06-10T14:30:00+0200").getTime());
		// RFC 3339 offsets with a colon are not read: the time counts as local
		assertEquals(at(local, 14, 30), DateUtils.parseDate("2025-06-10T14:30:00+03:00").getTime());
		assertEquals(at(local, 14, 30), DateUtils.parseDate("2025-06-10 14:30:00").getTime());
		// A date with no time gives midnight in the default zone.
		assertEquals(at(local, 0, 0), DateUtils.parseDate("2025-06-10").getTime());
		long now = System.currentTimeMillis();
		// Text that cannot be parsed gives the current time rather than null, so only a 5 s window
		// is checked.
		assertTrue(Math.abs(DateUtils.parseDate("soon").getTime() - now) < 5000);
	}

	@Test
	public void formatsRelativeToNow() throws Exception {
		long now = System.currentTimeMillis();
		// Units are whole and truncated: 30.5 s shows as 30, and the extra half second leaves room
		// for the time the test takes.
		assertEquals("30 ث", DateUtils.formatDateRelativeToNow(new Date(now - 30500)));
		// 330000 ms is 5.5 minutes, shown as 5.
		assertEquals("5 ق", DateUtils.formatDateRelativeToNow(new Date(now - 330000)));
		// 3.5 hours is shown as 3.
		assertEquals("3 س", DateUtils.formatDateRelativeToNow(new Date(now - 3 * 3600000 - 1800000)));
		// A date in the future gives null, not a label.
		assertNull(DateUtils.formatDateRelativeToNow(new Date(now + 3600000)));

		// This is today's local midnight. Milliseconds are not cleared, so each case below is a
		// few milliseconds past 0:00.
		Calendar midnight = Calendar.getInstance();
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		// One day back gets the yesterday label and the time.
		midnight.add(Calendar.DATE, -1);
		assertEquals("أمس, 0:00", DateUtils.formatDateRelativeToNow(midnight.getTime()));
		midnight.add(Calendar.DATE, -1);
		assertEquals("من يومين, 0:00", DateUtils.formatDateRelativeToNow(midnight.getTime()));
		// Four days back gets the this-week label.
		midnight.add(Calendar.DATE, -2);
		assertEquals("هذا الاسبوع, 0:00", DateUtils.formatDateRelativeToNow(midnight.getTime()));
		// Ten days back falls back to month name and day, in the default locale's MMMM d pattern.
		midnight.add(Calendar.DATE, -6);
		assertEquals(new SimpleDateFormat("MMMM d").format(midnight.getTime()), DateUtils.formatDateRelativeToNow(midnight.getTime()));
	}
}
