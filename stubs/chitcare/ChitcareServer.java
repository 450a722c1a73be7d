/*
 * Stand-in for the fund's member web service (ChitcareServices.svc), which can't be had here.
 * Not the real service: a small HTTP server on 127.0.0.1 port 80, for tests and the example.
 * It answers POST /ChitcareServices.svc/<Method> with {"<Method>Result": [...]}: the records that its data lists
 * under <Method> whose fields equal every field of the same name in the JSON request body.
 * A method its data does not list gets 404 and an empty object; a body that is not sent as JSON gets 415.
 */
package chitcare;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChitcareServer {

	private static final String PATH = "/ChitcareServices.svc/";

	private final JSONObject data;
	private HttpServer server;

	/** @param data method name to the array of its records */
	public ChitcareServer(JSONObject data) {
		this.data = data;
	}

	public void start() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext(PATH, this::handle);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestURI().getPath().substring(PATH.length());
		String contentType = exchange.getRequestHeaders().getFirst("Content-type");
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		try {
			if (contentType == null || !contentType.startsWith("application/json")) {
				send(exchange, 415, "");
			} else if (!data.has(method)) {
				send(exchange, 404, "{}");
			} else {
				JSONObject request = new JSONObject(body.isEmpty() ? "{}" : body);
				JSONArray records = data.getJSONArray(method);
				JSONArray result = new JSONArray();
				for (int i = 0; i < records.length(); i++) {
					if (matches(records.getJSONObject(i), request)) {
						result.put(records.getJSONObject(i));
					}
				}
				send(exchange, 200, new JSONObject().put(method + "Result", result).toString());
			}
		} catch (JSONException e) {
			send(exchange, 400, "");
		}
	}

	private static boolean matches(JSONObject record, JSONObject request) {
		for (Iterator<String> keys = request.keys(); keys.hasNext();) {
			String key = keys.next();
			if (record.has(key) && !String.valueOf(record.opt(key)).equals(String.valueOf(request.opt(key)))) {
				return false;
			}
		}
		return true;
	}

	private static void send(HttpExchange exchange, int status, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
