/*
 * Feeds literal replies to the instructions and ads parsers and checks the fields the screens
 * read. It also checks that unknown keys are skipped and that a non-JSON body gives null.
 */
package connection.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import connection.parser.data.AdsList;
import connection.parser.data.InstractionsList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The replies of getInstructions and getAdsByApplication as the instructions screen reads them. */
@RunWith(RobolectricTestRunner.class)
public class ParsersTest {

	@Test
	public void parsersReadTheRepliesSkipUnknownKeysAndGiveNullForBadJson() {
		// new_key has no field and is skipped without failing. is_deleted stays a string.
		InstractionsList instractions = (InstractionsList) new InstractionsListParser().parse(
				"[{\"id\":3,\"is_deleted\":\"1\",\"last_updated\":\"2014-09-03 10:00:00\",\"related_station\":\"Giza\",\"new_key\":1}]\n");
		assertEquals(3, instractions.get(0).getId());
		assertEquals("1", instractions.get(0).isIs_deleted());
		assertEquals("Giza", instractions.get(0).getRelated_station());

		AdsList ads = (AdsList) new AdsListParser().parse("{\"adList\":[{\"adId\":12,\"applicationId\":5,\"landingUrl\":\"http://x/\",\"lastUpdate\":1}]}\n");
		assertEquals(12, ads.getAdList().get(0).getAdId());
		assertEquals("http://x/", ads.getAdList().get(0).getLandingUrl());

		// An HTML error page gives null instead of throwing.
		assertNull(new InstractionsListParser().parse("<html>error</html>\n"));
	}
}
