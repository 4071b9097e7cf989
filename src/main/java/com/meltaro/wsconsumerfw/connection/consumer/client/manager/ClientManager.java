/*
 * Holds one SampleClient and ServiceDescriptor for the process and runs service calls on new
 * threads, reporting each result through onUpdateViewListener. The two-argument getInstance
 * creates and caches the single instance on its first call and ignores later arguments. Each call
 * method starts a fresh Thread, does the blocking work there and calls updateView from that
 * thread. execute and executeWithImage build a new SampleClient per call. isUserExist,
 * getAllSampleData and uploadPhoto all share the cached sampleClient across their threads.
 */
package com.meltaro.wsconsumerfw.connection.consumer.client.manager;

import android.content.Context;

import com.meltaro.wsconsumerfw.connection.consumer.client.sample.SampleClient;
import com.meltaro.wsconsumerfw.connection.consumer.client.sample.SampleData;
import com.meltaro.wsconsumerfw.connection.consumer.datamodel.ComponentList;
import com.meltaro.wsconsumerfw.connection.consumer.datamodel.onUpdateViewListener;
import com.meltaro.wsconsumerfw.connection.data.ServiceDescriptor;

public class ClientManager {
	
	protected static final String TAG = "ClientManager" ;
	
	private SampleClient sampleClient;
	
	private Context context ;
	private ServiceDescriptor serviceDescriptor;
	
	private static ClientManager clientManager = null  ;
	
	private ClientManager(Context context , ServiceDescriptor serviceDescriptor) {
		this.context = context ;
		this.serviceDescriptor = serviceDescriptor;
		init() ;
	}
	/**
	 * context stays null on this path, so clients built from this instance get a null context.
	 */
	private ClientManager() {
		this.serviceDescriptor = new ServiceDescriptor();
		init();
	}
	private void init () {
		// A descriptor passed in from outside is initialised here, so callers need not call init
		// on it first.
		serviceDescriptor.init() ;
		sampleClient = new SampleClient(context, null, false, serviceDescriptor) ;
	}
	public static ClientManager getInstance(Context context , ServiceDescriptor serviceDescriptor) {
		if (clientManager == null) {
			clientManager = new ClientManager(context, serviceDescriptor) ;
		}
		return clientManager;
	}
	// returns the shared instance, or a new uncached one when none exists yet
	public static ClientManager getInstance() {
		if (clientManager == null) {
			return new ClientManager() ; 
		}
		return clientManager;
	}
	public void execute (final String methodUrl , final Object [] paramsValues , final onUpdateViewListener onUpdateViewListener) {
		Thread thread = new Thread(new Runnable() {			
			@Override
			public void run() {
				SampleClient client = new SampleClient(context, methodUrl, false , serviceDescriptor) ;
				// The listener runs on this worker thread with whatever excute returned, null
				// included.
				onUpdateViewListener.updateView(client.excute(paramsValues));
			}
		});
		thread.start();
	}
	public void executeWithImage (final String methodUrl , final Object [] paramsValues , final onUpdateViewListener onUpdateViewListener) {
		Thread thread = new Thread(new Runnable() {			
			@Override
			public void run() {
				// Differs from execute only in passing true as SampleClient's third argument.
				SampleClient client = new SampleClient(context, methodUrl, true , serviceDescriptor) ;
				onUpdateViewListener.updateView(client.excute(paramsValues));
			}
		});
		thread.start();
	}
	
	
	public void isUserExist(final SampleData userData , final onUpdateViewListener onUpdateViewListener) {

		Thread thread = new Thread( new Runnable() {

			@Override
			public void run() {
				sampleClient.isUserExist(userData);
				onUpdateViewListener.updateView(sampleClient.getResult());
			}
		});
		thread.start();
	}
	
	public void getAllSampleData (final onUpdateViewListener onUpdateViewListener) {
		Thread thread = new Thread( new Runnable() {

			@Override
			public void run() {
				boolean result = true ;
				sampleClient.getAllSampleData() ;
				ComponentList<SampleData> sampleList = (ComponentList<SampleData>) sampleClient.getResult();
				if (sampleList == null) {
					// Always ends false, so the listener gets true when a list came back and false
					// when getResult returned null; the list itself is not passed on.
					result = result & false ;
				}
				onUpdateViewListener.updateView(result);
			}
		});
		thread.start();
	}
	public void uploadPhoto ( final SampleData imageData , final onUpdateViewListener onUpdateViewListener ) {
		Thread thread = new Thread( new Runnable() {

			@Override
			public void run() {
				sampleClient.uploadImage(imageData) ;
				onUpdateViewListener.updateView(sampleClient.getResult()) ;
			}
		});
		thread.start();
	}
}
