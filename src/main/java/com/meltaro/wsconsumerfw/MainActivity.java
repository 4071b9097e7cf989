/*
 * Shows a button that decodes the launcher icon and passes it to the shared ClientManager as an
 * image upload to the upload servlet, run on a worker thread. The service's answer comes back
 * through updateView, which only logs it.
 */
package com.meltaro.wsconsumerfw;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.meltaro.wsconnectionfw.R;
import com.meltaro.wsconsumerfw.connection.consumer.client.manager.ClientManager;
import com.meltaro.wsconsumerfw.connection.consumer.datamodel.onUpdateViewListener;
import com.meltaro.wsconsumerfw.connection.data.ServiceDescriptor;

public class MainActivity extends Activity implements onUpdateViewListener {

	private static final String TAG = "WS_CONSUMER" ;
	
	Button btnTest;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		btnTest = (Button) findViewById(R.id.btnTest);
		btnTest.setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				
				Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
				
				// getInstance uses these arguments only on its first call; after that the cached
				// manager is returned and this new ServiceDescriptor is ignored.
				ClientManager.getInstance(MainActivity.this, new ServiceDescriptor()).
					executeWithImage(ServiceDescriptor.UPLOAD_SERVLET, new Object[]{icon}  , MainActivity.this);
					
			}
		});
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public void updateView(Object responseResult) {
		// ClientManager calls this from its worker thread, not the UI thread, so updating views
		// here would need a post to the UI thread.
		Log.d(TAG , "response " + responseResult);
	}

}
