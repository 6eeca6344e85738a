/*
 * Camera screen used for postcards that adds no behaviour of its own: each of its three overrides
 * only passes the call on to TakePictureActivity.
 */
package org.syvorio.gweather.postcard;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.syvorio.gweather.camera.TakePictureActivity;

public class PostcardCameraActivity extends TakePictureActivity {
	
	@Override
	public void onClick(View view) {
		super.onClick(view);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return super.onTouch(view, event);
	}
}
