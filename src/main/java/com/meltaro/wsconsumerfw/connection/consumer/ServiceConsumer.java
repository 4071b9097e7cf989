/*
 * Joins a ServiceExecuter to the per-URL settings of a ServiceDescriptor. consume sends the
 * request with the request type the descriptor gives for that URL. It then passes the body to the
 * descriptor's parser for that URL, or returns the raw text when there is none. Parameters and
 * headers added beforehand go into the one executer this consumer owns.
 */
package com.meltaro.wsconsumerfw.connection.consumer;

import android.content.Context;

import com.meltaro.wsconsumerfw.connection.data.ServiceDescriptor;
import com.meltaro.wsconsumerfw.consumer.parser.IParser;

import java.io.IOException;

/**
 * include the logic of calling the service
 *
 */
public class ServiceConsumer {
	private ServiceExecuter sExecuter;
	private ServiceDescriptor serviceDescriptor;
	private IParser parser;
	
	public ServiceConsumer(ServiceDescriptor serviceDescriptor) {	
		this.serviceDescriptor=serviceDescriptor;
		this.sExecuter=new ServiceExecuter();
	}

	/**
	 * Synchronized so that one thread's send and its read of the response are not interleaved with
	 * another thread's use of the same executer.
	 */
	public synchronized Object consume(String methodUrl, Context context) throws IOException, NullPointerException, Exception {
		sExecuter.execute(methodUrl,serviceDescriptor.getRequestType(methodUrl), context);
		
		parser=serviceDescriptor.getParser(methodUrl);
		// getResponse throws IOException when the request failed, so a failed call surfaces here
		// rather than in execute.
		return parser !=null ? parser.parse(sExecuter.getResponse()) :sExecuter.getResponse();
	}
	
	public synchronized void addParameter(String name, String value){
		sExecuter.addParam(name,value);
	}
	
	public synchronized void clearAllParameters(){
		sExecuter.clearAllParams();
	}
	public void addHeader(String name, String value) {
		sExecuter.addHeader(name, value);
	}
	
}
