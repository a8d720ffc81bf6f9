/*
 * Stand-in for the afinal library's FinalBitmap image loader (no registry serves it), with only
 * the members this project calls: display loads the image at a URL off the UI thread, scales it
 * and sets it on the view on the UI thread. It keeps no cache.
 */
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalBitmap {

	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
	private Handler handler = new Handler(Looper.getMainLooper());
	private ExecutorService pool = Executors.newFixedThreadPool(2);

	/**
	 * Each call makes a new loader here, unlike afinal, which returns one shared instance.
	 */
	public static FinalBitmap create(Context context) {
		return new FinalBitmap();
	}

	public FinalBitmap configCompressFormat(Bitmap.CompressFormat format) {
		compressFormat = format;
		return this;
	}

	public void display(final ImageView imageView, final String url, final int width, final int height) {
		imageView.setTag(url);
		pool.execute(new Runnable() {
			public void run() {
				final Bitmap bitmap;
				try {
					InputStream in = new URL(url).openStream();
					try {
						Bitmap decoded = BitmapFactory.decodeStream(in);
						bitmap = decoded == null ? null : Bitmap.createScaledBitmap(decoded, width, height, true);
					} finally {
						in.close();
					}
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
				handler.post(new Runnable() {
					public void run() {
						// a recycled view may have been given another URL meanwhile
						if (bitmap != null && url.equals(imageView.getTag())) {
							imageView.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}
}
