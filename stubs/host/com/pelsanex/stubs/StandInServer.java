// Stand-in for the app's outside servers, which can't be had here: the calendar data host (the
// files under Cal/) and the currency converter (/api/v3/convert?q=FROM_TO&compact=ultra).
// It serves the files of a data folder and computes each rate from rates.properties there, where
// every currency has its value in one common unit.
package com.pelsanex.stubs;

import com.pelsanex.metadata.APIUrls;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Properties;

public class StandInServer {

	private final HttpServer server;
	private final File data;

	/** Serves data on 127.0.0.1:port; port 0 takes a free one. */
	public StandInServer(File data, int port) throws IOException {
		this.data = data;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/Cal/", new HttpHandler() {

			@Override
			public void handle(HttpExchange exchange) throws IOException {
				File file = new File(data, exchange.getRequestURI().getPath().substring("/Cal/".length()));
				if (file.isFile())
					send(exchange, 200, Files.readAllBytes(file.toPath()));
				else
					send(exchange, 404, new byte[0]);
			}
		});
		server.createContext("/api/v3/convert", new HttpHandler() {

			@Override
			public void handle(HttpExchange exchange) throws IOException {
				send(exchange, 200, convert(exchange.getRequestURI().getQuery()).getBytes("UTF-8"));
			}
		});
		server.start();
	}

	/** Answers {"FROM_TO": rate}, or {} for a currency it does not know. */
	private String convert(String query) throws IOException {
		String pair = "";
		for (String parameter : query == null ? new String[0] : query.split("&")) {
			if (parameter.startsWith("q="))
				pair = parameter.substring(2);
		}
		Properties values = new Properties();
		try (FileReader reader = new FileReader(new File(data, "rates.properties"))) {
			values.load(reader);
		}
		String[] codes = pair.split("_");
		if (codes.length != 2 || values.getProperty(codes[0]) == null || values.getProperty(codes[1]) == null)
			return "{}";
		double rate = Double.parseDouble(values.getProperty(codes[1])) / Double.parseDouble(values.getProperty(codes[0]));
		return "{\"" + pair + "\": " + rate + "}";
	}

	private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** Points the app's three server URLs at this server. */
	public void pointApp() {
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		APIUrls.yearEventsUrl = base + "/Cal/cal.html";
		APIUrls.yearMuratUrl = base + "/Cal/Vivah_lagna_Muharat.html";
		APIUrls.currencyUrl = base + "/api/v3/convert?q=";
	}

	public void stop() {
		server.stop(0);
	}
}
