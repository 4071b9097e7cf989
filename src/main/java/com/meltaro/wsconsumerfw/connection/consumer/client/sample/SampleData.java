/*
 * Holds one user name, set once in the constructor.
 */
package com.meltaro.wsconsumerfw.connection.consumer.client.sample;

public class SampleData {

	private String userName;

	public SampleData(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}
}
