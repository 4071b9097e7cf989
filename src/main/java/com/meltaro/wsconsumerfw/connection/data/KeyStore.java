/*
 * Static holder for a raw keystore resource id and its password; the setters overwrite these
 * shared values for all later readers.
 */
package com.meltaro.wsconsumerfw.connection.data;

import com.meltaro.wsconnectionfw.R;

public class KeyStore {

	public static int KEY_STORE_ID = R.raw.mykeystore2;
	public static String KEY_STORE_PASSWORD = "KEY_STORE_PASSWORD_PLACEHOLDER";

	public static void setKeyStoreId(int keyStoreId ){
		KEY_STORE_ID = keyStoreId;
	}
	
	public static int getKeyStoreId(){
		return KEY_STORE_ID;
	}
		
	public static void setKeyStorePassword(String keyStorePassword ){
		KEY_STORE_PASSWORD = keyStorePassword;
	}
	
	public static String getKeyStorePassword(){
		return KEY_STORE_PASSWORD;
	}
}
