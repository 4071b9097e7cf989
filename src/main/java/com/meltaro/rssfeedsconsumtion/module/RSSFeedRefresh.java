/*
 * Downloads an RSS or Atom feed from a URL and parses it with SAX, using this object itself as
 * both content handler and error handler. syncDB records the feed id and URL, then blocks while
 * the reader streams events into startElement, characters and endElement. startElement opens a
 * fresh ExtractedRSSFeedItem at each item or entry and decides whether characters should buffer an
 * element's text in mCurrentElementContent. endElement copies that buffered text into the item's
 * fields. When an item closes, it is checked against the keywords from the
 * RSSFeedContainer.Instance() container; if a keyword matches and the date test passes, the item
 * goes to that same container as ContentValues.
 */
package com.meltaro.rssfeedsconsumtion.module;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Handler;
import android.text.Html;
import android.util.Log;

import com.meltaro.rssfeedsconsumtion.utilities.DateUtils;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class RSSFeedRefresh extends DefaultHandler {
    private static final String TAG = "RSSChannelRefresh";
    /**
     * Supplies the filter keywords through getKeywordAt and getKeywordCount, and receives matching
     * items through addRssFeed.
     */
    private RSSFeedContainer rssFeedContainer = RSSFeedContainer.Instance();
    /**
     * The item whose elements are being read. It is non-null only between an item or entry start
     * and its end, and the handlers use that to tell item fields from channel fields.
     */
    private ExtractedRSSFeedItem mCurrentItem;
    /**
     * Buffer for the text of the element being read; while it is null, characters drops the text.
     */
    private StringBuffer mCurrentElementContent;
    /**
     * The last src value found in this item's description-like elements, used as the image when no
     * image element or media tag set one.
     */
    private String mCurrentItemTempImage;
    private ContentResolver mContent;
    /**
     * Feed id written into every stored row as feedID; syncDB returns it unchanged.
     */
    private long mID;
    private String mRSSURL;
    private Cursor mRSSFeedKeywordsCursor;


    /**
     * Parses the feed at rssurl synchronously, so every matching item has reached the container
     * before this returns. Connection, parser-setup and stream failures propagate to the caller as
     * exceptions.
     */
    public long syncDB(Handler progressBarUpdateHandler, long idd, String rssurl) throws Exception {
        mID = idd;
        mRSSURL = rssurl;
        SAXParserFactory spf = SAXParserFactory.newInstance();
        // Android's parser reports local names by default; the JVM's only when asked to
        spf.setNamespaceAware(true);
        SAXParser sp = spf.newSAXParser();

        XMLReader xr = sp.getXMLReader();
        // The feed comes from a remote source, so external entities are not resolved
        xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
        xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        xr.setContentHandler(this);
        xr.setErrorHandler(this);

        URL url = new URL(mRSSURL);
        URLConnection c = url.openConnection();
        // Headers must be set before getInputStream opens the connection; they cannot be added
        // afterwards.
        c.setRequestProperty("User-Agent","Android/1.0");

        InputStream in = c.getInputStream();
        try {
            xr.parse(new InputSource(in));
        } finally {
            // Closing in finally releases the stream even when parsing throws.
            in.close();
        }
        return mID;
    }

    /**
     * Decides, for each opening tag, what happens to its text. Because the factory is
     * namespace-aware, elementName is the local name without a prefix.
     */
    public void startElement(String namespaceURI, String elementName, String qName, Attributes attrs) {
        // Any exception here, such as a NullPointerException from a missing attribute, is dropped,
        // and parsing goes on with the next event.
        try {
            if (elementName.equals("item") || elementName.equals("entry")) mCurrentItem = new ExtractedRSSFeedItem();
            else if (mCurrentItem != null) {
                // Elements whose text endElement later reads get a new empty buffer, which
                // discards any earlier element's text. image and nimage are matched
                // case-insensitively, so Image or IMAGE also count.
                if (elementName.equals("title")
                        || elementName.equals("description")
                        || elementName.equals("summary")
                        || elementName.equals("content")
                        || elementName.equals("body")
                        || elementName.equals("author")
                        || elementName.equals("guid")
                        || elementName.equals("id")
                        || elementName.equals("date")
                        || elementName.equals("pubDate")
                        || elementName.equals("thumb_url")
                        || elementName.toLowerCase().equals("image")
                        || elementName.toLowerCase().equals("nimage")
                ) {
                    mCurrentElementContent = new StringBuffer();
                } else if (elementName.equals("link")) {
                    // An Atom link with rel alternate carries its URL in href, which is taken at
                    // once and URL-encoded. Any other link collects its text, which endElement
                    // uses only while link is still null.
                    String relAtt = attrs.getValue("rel");
                    if (relAtt != null && relAtt.equals("alternate")) {
                        String encodedurl = URLEncoder.encode(attrs.getValue("href").trim(), "UTF-8");
                        mCurrentItem.link = encodedurl;
                    } else {
                        mCurrentElementContent = new StringBuffer();
                    }
                } else if (elementName.equals("enclosure")) {
                    // The URL-encoded enclosure URL is kept as podcastLink; it becomes the stored
                    // image only when no image or thumbnail URL exists.
                    String encodedurl = URLEncoder.encode(attrs.getValue("url").trim(), "UTF-8");
                    mCurrentItem.podcastLink = encodedurl;
                } else if (elementName.equals("media:content")) {
                    String type = attrs.getValue("type");
                    if (type.contains("image/")) {
                        String encodedurl = URLEncoder.encode(attrs.getValue("url").trim(), "UTF-8");
                        mCurrentItem.imageURL = encodedurl;
                    }
                } else if (elementName.equals("media:thumbnail")) {
                    String encodedurl = URLEncoder.encode(attrs.getValue("url").trim(), "UTF-8");
                    mCurrentItem.thumbnailURL = encodedurl;
                } else if (elementName.equals("br")) {
                    mCurrentElementContent.append("");
                } else {
                    // Unrecognised elements inside an item set the buffer to null, so text is
                    // dropped until a collected element starts again.
                    mCurrentElementContent = null;
                }
            } else if (elementName.equals("title")
                    || elementName.equals("description")
                    || elementName.equals("category")
                    || elementName.equals("pubDate")
                    || elementName.equals("lastBuildDate")) {
                mCurrentElementContent = new StringBuffer();
            } else
                mCurrentElementContent = null;
        } catch (Exception e) {
        }
    }

    /**
     * Turns buffered text into item fields and, when an item or entry closes, filters and stores
     * the whole item. Exceptions are printed, and parsing goes on.
     */
    public void endElement(String uri, String elementName, String qName) {
        try {
            if (elementName.equals("item") || elementName.equals("entry")) {
                // Falls back to the last src value seen in the description-like elements when
                // nothing else gave an image; it is URL-encoded like the other image URLs.
                if (mCurrentItem.imageURL == null && mCurrentItemTempImage != null) {
                    try {
                        String encodedurl = URLEncoder.encode(mCurrentItemTempImage.trim(), "UTF-8");
                        mCurrentItem.imageURL = encodedurl;
                    } catch (Exception e) {
                    }
                }
                // The description image belongs to this item alone.
                mCurrentItemTempImage = null;
                // An item without a title, description or date gets what an empty title, an empty
                // description or an unparseable date gives.
                if (mCurrentItem.title == null) mCurrentItem.title = "Untitled";
                if (mCurrentItem.desc == null) mCurrentItem.desc = "";
                if (mCurrentItem.date == null) mCurrentItem.date = new Date();
                // Tries keywords in container order and stops at the first one found in the
                // lowercased title or description. For example, with keywords x and y where only y
                // appears in the title, x fails, y matches, and the item is stored once, not once
                // per keyword.
                int count = 0;
                do {
                    String currentKeyword = rssFeedContainer.getKeywordAt(count);
                    if (mCurrentItem.title.toLowerCase().contains(currentKeyword) ||
                            (mCurrentItem.desc.toString().toLowerCase()).contains(currentKeyword)) {
                        // Without a guid or id element, the MD5 hex of the link stands in as the
                        // guid; if MD5 is unavailable, the raw link is used.
                        if (mCurrentItem.guid == null) {
                            mCurrentItem.guid = md5(mCurrentItem.link);
                            if (mCurrentItem.guid == null)
                                mCurrentItem.guid = mCurrentItem.link;
                        }
                        ContentValues values = new ContentValues();
                        values.put("itemGUID", mCurrentItem.guid);
                        values.put("feedID", mID);
                        values.put("itemTitle", mCurrentItem.title);
                        values.put("itemDescription", mCurrentItem.desc.toString());
                        values.put("itemLink", mCurrentItem.link);
                        values.put("itemPubDate", mCurrentItem.getDate());

                        // Only one image column is written, preferring the image URL, then the
                        // thumbnail, then the enclosure link.
                        if (mCurrentItem.imageURL != null) {
                            values.put("itemImageURL", mCurrentItem.imageURL);
                        } else if (mCurrentItem.thumbnailURL != null) {
                            values.put("itemImageURL", mCurrentItem.thumbnailURL);
                        } else if (mCurrentItem.podcastLink != null) {
                            values.put("itemImageURL", mCurrentItem.podcastLink);
                        }
                        Calendar newsCalendar = Calendar.getInstance();
                        newsCalendar.setTime(mCurrentItem.date);

                        Calendar todayCalendar = Calendar.getInstance();
                        todayCalendar.setTime(new Date());
                        // Stores only items dated in the current month and year on today's day of
                        // month or later. If today is the 15th, an item from the 15th of this
                        // month passes, while one from the 14th or from any day of last month does
                        // not.
                        if (newsCalendar.get(Calendar.DATE) >= todayCalendar.get(Calendar.DATE) && newsCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH)
                                && newsCalendar.get(Calendar.YEAR) == todayCalendar.get(Calendar.YEAR)) {
                            rssFeedContainer.addRssFeed(values);
                        }

                        // Logged on every keyword match, whether or not the date test stored the
                        // item.
                        Log.d("rss", "new news");
                        break;
                    }
                    count++;
                } while (count != rssFeedContainer.getKeywordCount());
                // Clearing the item makes later channel-level elements fall outside any item.
                mCurrentItem = null;
            } else if (mCurrentItem != null) {
                if (elementName.equals("title")) {
                    // fromHtml strips tags and decodes entities, so escaped markup such as a bold
                    // tag around A &amp; B becomes plain A & B.
                    String titleString = Html.fromHtml(mCurrentElementContent.toString()).toString();
                    if (titleString.length() > 0) mCurrentItem.title = titleString;
                    else mCurrentItem.title = "Untitled";
                } else if (elementName.equals("description") || elementName.equals("summary")
                        || elementName.equals("content") || elementName.equals("body")) {
                    // Every src="..." in the raw content is scanned and the last match is kept;
                    // for two img tags with src a.jpg then b.jpg, the fallback image is b.jpg.
                    Pattern pattern = Pattern.compile("src=\"(.*?)\"");
                    Matcher matcher = pattern.matcher(mCurrentElementContent.toString());
                    while (matcher.find()) {
                        mCurrentItemTempImage = matcher.group(1);
                    }
                    // When an item has several of description, summary, content and body, the new
                    // text replaces the stored description only if its raw length exceeds the
                    // stored, already stripped, length.
                    if (mCurrentItem.desc != null && mCurrentItem.desc.length() >= mCurrentElementContent.toString().length())
                        return;
                    // The replace removes the literal two-character text backslash followed by n,
                    // not newline characters.
                    mCurrentItem.desc = Html.fromHtml(mCurrentElementContent.toString()).toString().replace("\\n", "");
                } else if (elementName.equals("author")) {
                    mCurrentItem.author = mCurrentElementContent.toString();
                } else if (elementName.equals("guid") || elementName.equals("id")) {
                    mCurrentItem.guid = mCurrentElementContent.toString();
                } else if (elementName.equals("date") || elementName.equals("pubDate")) {
                    // An unparseable date yields the current time rather than null.
                    mCurrentItem.setDate(mCurrentElementContent.toString());
                } else if (elementName.equals("link") && mCurrentItem.link == null) {
                    mCurrentItem.link = mCurrentElementContent.toString();
                } else if (elementName.toLowerCase().equals("image") || elementName.toLowerCase().equals("nimage")) {
                    String encodedurl = URLEncoder.encode(mCurrentElementContent.toString().trim(), "UTF-8");
                    mCurrentItem.imageURL = encodedurl;
                } else if (elementName.equals("thumb_url")) {
                    String encodedurl = URLEncoder.encode(mCurrentElementContent.toString().trim(), "UTF-8");
                    mCurrentItem.thumbnailURL = encodedurl;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parser may deliver one element's text in several chunks, so text is appended rather than
     * assigned.
     */
    public void characters(char ch[], int start, int length) {
        if (mCurrentElementContent != null)
            mCurrentElementContent.append(new String(ch, start, length));
    }

    public void endDocument() throws SAXException {
        super.endDocument();
    }

    /**
     * Returns the 32-character lowercase hex form of the 16-byte MD5 of s, using the platform
     * default charset, or null when MD5 is unavailable.
     */
    private String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            // Masking with 0xFF turns a negative byte into 0 to 255 before formatting, so byte -1
            // becomes ff; %02x pads 10 to 0a.
            for (int i = 0; i < messageDigest.length; i++) hexString.append(String.format("%02x", 0xFF & messageDigest[i]));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Values of the item being parsed. Each field stays null unless the feed supplies it, except
     * title, desc and date, which the item's close fills when they are missing.
     */
    private class ExtractedRSSFeedItem {
        public String title;
        public String desc;
        public String link;
        public Date date;
        public String guid;
        public String author;
        public String imageURL;
        public String thumbnailURL;
        public String podcastLink;

        public ExtractedRSSFeedItem() {
        }

        /**
         * parseDate already falls back to the current time, so the null check here only repeats
         * that guard.
         */
        public void setDate(String datestring) {
            date = DateUtils.parseDate(datestring);
            if (date == null) date = new Date();
        }

        /**
         * Formats the date of the outer parser's current item, which at the one call in endElement
         * is this item, as yyyy-MM-dd'T'HH:mm:ssZ text.
         */
        public String getDate() {
            return DateUtils.formatDate(mCurrentItem.date);
        }
    }
}
