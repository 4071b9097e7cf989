/*
 * Maps exactly "true\n" or "false\n" to Boolean values and returns any other response unchanged as
 * a String.
 */
package com.meltaro.wsconsumerfw.consumer.parser;

public class PrimitiveParser implements IParser {

	Object object;
	@Override
	public Object parse(String response) {
		try {
			if(response.equals("true\n"))
			object=true;	
			else if(response.equals("false\n"))
				object=false;
			else
				object=response;
		} catch (Exception e) {
			return null;
		}
		return object;
	}

	@Override
	public Object getResult() {
		return object;
	}

}
