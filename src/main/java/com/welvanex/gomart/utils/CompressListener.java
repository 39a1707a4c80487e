/*
 * Adapts the compressor's completion events to ImageCompressor.CompressCallback. A finished file
 * is forwarded to the callback, while an error only shows the file_exception toast and never
 * reaches the callback.
 */
package com.welvanex.gomart.utils;

import android.content.Context;
import android.widget.Toast;

import com.welvanex.gomart.R;

import java.io.File;

class CompressListener implements d.a.a.e {

	final ImageCompressor.CompressCallback callback;
	final Context context;
	final ImageCompressor compressor;

	CompressListener(final ImageCompressor compressor, final ImageCompressor.CompressCallback callback, final Context context) {
		this.compressor = compressor;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void onStart() {

	}

	@Override
	public void a(File file) {
		callback.onCompressed(file);
	}

	@Override
	public void onError(Throwable e) {
		Toast.makeText(context, context.getResources().getString(R.string.file_exception), Toast.LENGTH_SHORT).show();
	}
}
