/*
 * Base for clients that own a ServiceConsumer built from the given descriptor, along with the
 * context and a shortReturnValue text that subclasses fill. getShortBooleanResult turns that text
 * into a Boolean.
 */
package com.meltaro.wsconsumerfw.connection.consumer.client;

import android.content.Context;

import com.meltaro.wsconsumerfw.connection.consumer.ServiceConsumer;
import com.meltaro.wsconsumerfw.connection.data.ServiceDescriptor;

public abstract class TheConnectionClient {
	protected ServiceConsumer serviceConsumer ;
	protected ServiceDescriptor serviceDescriptor ; 
	protected String shortReturnValue ;
	protected Context context;
	public TheConnectionClient(Context context , ServiceDescriptor serviceDescriptor) {
		serviceConsumer = new ServiceConsumer(serviceDescriptor) ; 
		this.serviceDescriptor = serviceDescriptor;
		this.context = context;
	}
	public Object getShortBooleanResult(){
		Object ret = null ;
		try {
			// The trailing newline matches the "\n" the response reader appends to each line. A
			// body "true" arrives as "true\n", while "TRUE" or a body of several lines is returned
			// as the string itself.
			if (shortReturnValue.equals("true\n")) {
				return Boolean.valueOf(true);
			}
			else if (shortReturnValue.equals("false\n")) {
				return Boolean.valueOf(false);
			}
			else {
				ret = shortReturnValue;
			}
		} catch (Exception e) {
			// a missing value yields null
		}
		return ret; 
	}
	public abstract Object getResult();
}
