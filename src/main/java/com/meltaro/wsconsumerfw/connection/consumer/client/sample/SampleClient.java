/*
 * Sample client that builds request parameters and sends them either through the inherited service
 * consumer or through an image uploader, then stores the reply. The constructor fixes the method
 * URL and whether images are involved. excute maps positional arguments to the names that
 * ServiceDescriptor lists for that URL and sends them. uploadImage, getAllSampleData and
 * isUserExist each call init first, which clears both executors' parameters and the stored
 * results, and then send to a fixed service URL. getResult returns the parsed list from
 * getAllSampleData when present, and otherwise the inherited short-value result.
 */
package com.meltaro.wsconsumerfw.connection.consumer.client.sample;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.meltaro.wsconnectionfw.R;
import com.meltaro.wsconsumerfw.connection.consumer.ImageUploaderExcuter;
import com.meltaro.wsconsumerfw.connection.consumer.client.TheConnectionClient;
import com.meltaro.wsconsumerfw.connection.consumer.datamodel.ComponentList;
import com.meltaro.wsconsumerfw.connection.data.ServiceDescriptor;

import java.io.IOException;

public class SampleClient extends TheConnectionClient {

	/**
	 * Set only by getAllSampleData; getResult falls back to the short result while it is null.
	 */
	ComponentList<SampleData> sampleDataList=null;
	/**
	 * Fixed at construction; it routes both the parameters and the send through imageExcuter
	 * instead of serviceConsumer.
	 */
	boolean containsImage;
	private static final String TAG = "SampleClient";
	String methodUrl;
	ImageUploaderExcuter imageExcuter ;
	
	public SampleClient(Context context,String methodURL,boolean containsImage, ServiceDescriptor serviceDescriptor) {
		super(context,serviceDescriptor);
		this.containsImage=containsImage;
		imageExcuter= new ImageUploaderExcuter();
		this.methodUrl = methodURL;
	}
    
     /**
      * Resets state so parameters from an earlier request are not sent again; excute does not call
      * it.
      */
     private void init() {
		sampleDataList=null;
		shortReturnValue=null;
		serviceConsumer.clearAllParameters();
		imageExcuter.clearAllParams();
	}
     
     /**
      * Bitmaps always go to the image uploader; other values become strings via String.valueOf, so
      * a null value is sent as the text "null".
      */
     private void addParam(String name,Object param){
    	 if(param instanceof Bitmap){
    		 imageExcuter.addImage(name,(Bitmap)param);
    	 }
    	 else if(containsImage)
		 imageExcuter.addParam(name,String.valueOf(param));
    	 else
    	 serviceConsumer.addParameter(name,String.valueOf(param)); 	 
     }
  
     public void addParams(Object [] params) {
		Log.d(TAG,"in execute = "+ serviceDescriptor);
    	 // Names come from a comma-separated list with spaces removed, so "a, b" gives ["a","b"];
    	 // params are matched to the names by position and must have at least that many entries.
    	 String [] paramsNames=serviceDescriptor.getRequestParams(methodUrl);
    	 Log.d(TAG,"in execute = "+ paramsNames.length+"  "+params.length);
 		for (int i = 0; i < paramsNames.length; i++) {
 			Log.d(TAG,"params = "+paramsNames[i]+"  "+params[i]);
 			addParam(paramsNames[i], params[i]);
 		}
	}
     
	
    /**
     * Keeps the last response; if a call throws, excute returns the previous value.
     */
    Object result;
    public Object excute(Object [] params)
    {
    	try {
			
			if(params!=null)
				addParams(params);
			if (containsImage) {
				imageExcuter.execute(methodUrl,context);
				result=imageExcuter.getResponse();
			}
			else
			result=serviceConsumer.consume(methodUrl,context);
		}catch (NullPointerException e) {
			Log.e("internet_connection","NULl pointer in checkppes client");
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}		
		catch (Exception e) {
			Log.e("internet_connection","Exception in get the checkppes client");
			e.printStackTrace();
		}
    	return result;
       }
  
    public synchronized void uploadImage(SampleData data) {
	    try {
	    	init();
	    	  imageExcuter.addParam("sampleId","1");
		      imageExcuter.addParam("sampleAddress","Cairo");
		      imageExcuter.addImage("1",BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
	    	  imageExcuter.addImage("2",BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher));
			  // The reply goes into shortReturnValue, which getResult reads only while
			  // sampleDataList is null, as init leaves it.
			  imageExcuter.execute(ServiceDescriptor.UPLOAD_SERVLET,context);
			  shortReturnValue=imageExcuter.getResponse();
		}catch (NullPointerException e) {
			Log.e("internet_connection","NULl pointer in checkppes client");
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}		
		catch (Exception e) {
			Log.e("internet_connection","Exception in get the checkppes client");
			e.printStackTrace();
		}
    }

    /*
     ** this service has large amount of data
     */
    public void getAllSampleData() {
    	try {
			
    		init();
      	    sampleDataList=(ComponentList<SampleData>)serviceConsumer.consume(ServiceDescriptor.LARGE_SERVICE,context);
			
		}catch (NullPointerException e) {
			Log.e("internet_connection","NULl pointer in checkppes client");
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}		
		catch (Exception e) {
			Log.e("internet_connection","Exceptionr in get the checkppes client");
			e.printStackTrace();
		}
	}
    
    /*
     ** this service simple and send short message
     */
    public void isUserExist(SampleData data) {
		try {
			init();
	  	     serviceConsumer.addParameter("userName",data.getUserName());
			 shortReturnValue=(String)serviceConsumer.consume(ServiceDescriptor.SIMPLE_SERVICE,context);
		}catch (NullPointerException e) {
			Log.e("internet_connection","NULl pointer in checkppes client");
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}		
		catch (Exception e) {
			Log.e("internet_connection","Exceptionr in get the checkppes client");
			e.printStackTrace();
		}
	}

	@Override
	public Object getResult() {
		
		return sampleDataList != null ? sampleDataList : getShortBooleanResult();
	}
	
}
