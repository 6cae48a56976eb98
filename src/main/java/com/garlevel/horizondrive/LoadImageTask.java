/*
 * Downloads one image off the UI thread and hands the decoded bitmap, or null on any failure, to
 * an ImageDownload callback on the UI thread. The URL is the first execute argument, and the index
 * passed in is stored with the task.
 */
package com.garlevel.horizondrive;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class LoadImageTask extends AsyncTask<String, Void, Bitmap> {

	ImageDownload download;
	private int index = -1;

	public LoadImageTask(ImageDownload download, int index) {
		this.download = download;
		this.index = index;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		
		Bitmap bitmap = null;
		try {
			System.out.println("playblazer: LoadingImageTask URL: "+params[0]);
			bitmap = download_Image(params[0]);
			System.out.println("playblazer: LoadingImageTask bitmap: "+bitmap);
		} catch (Exception e) {
			System.out.println("playblazer: LoadingImageTask Exception");
			e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		super.onPostExecute(result);
		download.imageDownloadComplete(result);

	}

	/**
	 * Uses a new client for each call and shuts its connections down in the outer finally. A
	 * status other than 200 or a response with no entity gives null. Any exception aborts the
	 * request and also gives null, and decodeStream returns null for data it cannot decode.
	 */
	private Bitmap download_Image(String url) {
		Bitmap bm = null;
		HttpEntity entity = null;
		HttpGet httpGet = null;
		DefaultHttpClient httpClient = new DefaultHttpClient();
		try {
			httpGet = new HttpGet(url);

			HttpResponse response = httpClient.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			if (statusCode != 200) {
				return null;
			}

			entity = response.getEntity();
			if (entity == null) {
				return null;
			}

			InputStream inputStream = null;

			try {
				inputStream = entity.getContent();
				// decode as inputstream
				bm = BitmapFactory.decodeStream(inputStream);
				return bm;

			} finally {

				// Runs even after the return above, closing the stream and releasing the entity
				// before the client is shut down.
				if (null != inputStream) {
					inputStream.close();
				}
				entity.consumeContent();
			}

		} catch (Exception e) {
			if (httpGet != null) {
				httpGet.abort();
			}

		} finally {
			httpClient.getConnectionManager().shutdown();
		}

		return null;

	}
}
