/*
 * Turns a JSON response string into a ComponentList. It logs the text in chunks, wraps the first
 * value in brackets when no array is present, and then maps the text with Jackson. The parsed list
 * is kept for getResult.
 */
package com.meltaro.wsconsumerfw.consumer.parser;

import android.util.Log;

import com.meltaro.wsconsumerfw.connection.consumer.datamodel.ComponentList;

import java.io.IOException;

import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;

public class GenericComponentListParser implements IParser {

	ComponentList<?> componentList;

	@Override
	public Object parse(String response) {
		Log.d("The response",response);
		int i =0;int maxLogSize = 1000;
		// Logs the text in 1000-character slices; a 2500-character response gives slices ending at
		// 1000, 2000 and 2500.
		for(i = 0; i <= response.length()/maxLogSize; i++) {
			int start = i*maxLogSize;
			int end = (i+1)*maxLogSize;
			end = end > response.length() ? response.length() : end;
			Log.v("RESTONSE ", response.substring(start, end));
		}
		
		 // wrap the value after the first ':' in a JSON array when the response has none
		 if(!response.contains("[")){
			 String temp = "";
			 boolean isEnter = false;
			// The closing bracket follows the third-to-last character, which leaves the last two
			// characters outside it.
			for(i = 0; i< response.length(); i++){
				temp += response.charAt(i);
				if(response.charAt(i) == ':'&&!isEnter){
					temp+="[";
				    isEnter = true;
 				} else if(isEnter&&i==response.length()-3)
					 temp+="]";
			}
				 response = temp;
		}
				
		ObjectMapper mapper = new ObjectMapper();
		try {
			// Errors are only printed, so the previous list, or null, is returned.
			componentList = mapper.readValue(
					response,
					ComponentList.class);
		} catch (JsonParseException e1) {
			e1.printStackTrace();
		} catch (JsonMappingException e1) {
			e1.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		  catch (Exception e){
			  e.printStackTrace();}

		return componentList;
	}

	@Override
	public Object getResult() {
		return componentList;
	}
}
