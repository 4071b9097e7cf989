/*
 * Builds a multipart POST from queued bitmaps and text parameters and sends it through the
 * inherited executeRequest. Callers queue data with addParam and addImage, then call execute with
 * the target URL and read results through the inherited getters. execute does not empty the
 * queues, so clearAllParams is needed before the instance is reused for another upload.
 */
package com.meltaro.wsconsumerfw.connection.consumer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.meltaro.wsconsumerfw.connection.data.BitmapValuePair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;

public class ImageUploaderExcuter extends BaseServiceExecuter {
	
	private ArrayList<NameValuePair> params;
	private ArrayList<BitmapValuePair> images;
	
	public ImageUploaderExcuter(String url) {
		this.serviceUrl = url;
		this.params = new ArrayList<NameValuePair>();
		this.images= new ArrayList<BitmapValuePair>(); 
	}

	/**
	 * serviceUrl stays null here until execute sets it.
	 */
	public ImageUploaderExcuter() {
		this.params = new ArrayList<NameValuePair>();
		this.images= new ArrayList<BitmapValuePair>(); 
	}	
	
	// add parameter to the service
	public void addParam(String name, String value){
		this.params.add( new BasicNameValuePair(name, value) );
	}
	
	public void addImage(String name, Bitmap value){
		this.images.add( new BitmapValuePair(name, value) );
	}

	public void addImage(BitmapValuePair bitmapValuePair) {
		this.images.add(bitmapValuePair) ;
	}

	public void clearAllParams(){
		if(params != null){
			this.params.clear();
		}
		if (images != null) {
			this.images.clear();
		}
	}
	
	public void execute(String url, Context context){
		Log.i("server_connection","begin the executing of image uplaoding");
		// The URL passed here replaces any URL given to the constructor.
		serviceUrl = url;
		HttpPost postRequest = new HttpPost(serviceUrl);
		// Create the multipart entity
		MultipartEntity reqEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

		// Add the images
		// Each bitmap is compressed to JPEG
		for (BitmapValuePair bitmapPair : images) {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// Quality 75 on JPEG's 0–100 scale.
			bitmapPair.getBitmap().compress(Bitmap.CompressFormat.JPEG, 75, bos);
			byte[] data = bos.toByteArray();
			ByteArrayBody bab = new ByteArrayBody(data, "image/jpeg", bitmapPair.getImageName() + ".jpg");
			// Every image goes under the same part name "file", and its filename is the pair's
			// name plus ".jpg", e.g. "avatar" becomes "avatar.jpg".
			reqEntity.addPart("file", bab);
		}
		try {
			// Add the params
			for (NameValuePair p : params) {
				// StringBody's constructor can throw UnsupportedEncodingException, an IOException
				// caught below. In that case the request is never sent.
				reqEntity.addPart(p.getName(), new StringBody(p.getValue()));
			}
			postRequest.setEntity(reqEntity);

			// execute post request
			executeRequest(postRequest, context);
			
		} catch (IOException e) {
			Log.i("server_connection","error in the executing of image uploading");
			e.printStackTrace();
		}
	}
}
