package com.pelsanex.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL and hands back the response body as text.
 */
public class HTTPRequestHandler {

	/**
	 * Only GET (1) is asked for by the callers; the body is read as UTF-8.
	 */
	public String makeServiceCall(String url, int method) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			// HttpURLConnection throws IOException here for an error status of 400 or above, so
			// such a body is never returned.
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int read; (read = in.read(buffer)) != -1;)
				body.write(buffer, 0, read);
			// The body is decoded only after it is fully read, so a multi-byte UTF-8 character
			// split across two buffer reads stays intact.
			return body.toString("UTF-8");
		} finally {
			// Runs even when reading throws.
			connection.disconnect();
		}
	}
}
