/*
 * Stand-in for the chat bot server (ProgramD) that the app posts to at /programd/, which can't be
 * had here. It runs on 127.0.0.1 with the JDK's HTTP server and knows only what it is taught:
 * "addCategory <answer>" teaches it the answer to the last other input it was sent.
 */
package programd;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ChatServer implements HttpHandler {
	private static final String TEACH = "addCategory ";

	private final HttpServer server;
	/** pattern (an input, a space after each character) to template (its answer) */
	private final Map<String, String> categories = new HashMap<String, String>();
	private String lastInput;

	/** Starts the server on a free port of 127.0.0.1. */
	public ChatServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/programd/", this);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String reply = "";
		int status = 200;
		if (!"POST".equals(exchange.getRequestMethod()))
			status = 405;
		else if ("/programd/SendToBot".equals(path))
			reply = URLEncoder.encode(answer(input(exchange.getRequestBody())), "UTF-8");
		else if (!"/programd/".equals(path))
			status = 404;
		byte[] body = reply.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** The form field input; the client URL-encodes its value before the form encoding. */
	private static String input(InputStream body) throws IOException {
		String form = new String(body.readAllBytes(), StandardCharsets.UTF_8);
		for (String field : form.split("&"))
			if (field.startsWith("input="))
				return URLDecoder.decode(URLDecoder.decode(field.substring(6), "UTF-8"), "UTF-8");
		return "";
	}

	private synchronized String answer(String input) {
		if (input.startsWith(TEACH)) {
			if (lastInput == null)
				return "还没有可以教的话：先对我说一句，再教我怎么回答。";
			String template = input.substring(TEACH.length()).trim();
			categories.put(lastInput, template);
			return "学会了：你说 " + lastInput + "，我说 " + template;
		}
		lastInput = input.trim();
		String template = categories.get(lastInput);
		return template != null ? template : "这句话我还不会回答，按 Teach me 按钮教我吧。";
	}
}
