/*
 * Logs the raw ads JSON and converts it to an AdsList; getResult returns null, so results come
 * only from parse.
 */
package connection.parser;

import android.util.Log;

import com.meltaro.cairometro.Utilities;
import com.meltaro.wsconsumerfw.consumer.parser.IParser;

import connection.parser.data.AdsList;

public class AdsListParser implements IParser {

	@Override
	public Object getResult() {
		
		return null;
	}

	@Override
	public Object parse(String jsonString) {
		Log.d("seko",jsonString);
		return Utilities.convertStringToObject(jsonString, AdsList.class);
	}

}
