/*
 * Contract for turning a response string into an object kept for getResult.
 */
package com.meltaro.wsconsumerfw.consumer.parser;

public interface IParser {

	public Object parse(String response);
	public Object getResult();
}
