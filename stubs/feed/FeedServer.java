package stubs.feed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the sports feed and its picture hosts, which cannot be reached here. It is reached
 * as an HTTP proxy (http.proxyHost/http.proxyPort), and answers a GET of http://HOST/PATH with the
 * file DATA_DIR/HOST/PATH, or DATA_DIR/HOST/PATH.json, and with 404 when there is none.
 *
 * Run: java stubs/feed/FeedServer.java PORT DATA_DIR
 */
public class FeedServer {

	private final HttpServer server;
	private final Path dataDir;

	public FeedServer(int port, Path dataDir) throws IOException {
		this.dataDir = dataDir.toAbsolutePath().normalize();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		URI uri = exchange.getRequestURI();
		// A proxy request names its host in the request line; a direct one only in its header.
		String host = uri.getHost() != null ? uri.getHost()
				: exchange.getRequestHeaders().getFirst("Host").replaceFirst(":.*", "");
		Path file = dataDir.resolve(host + uri.getPath()).normalize();
		if (!Files.isRegularFile(file)) {
			file = Paths.get(file + ".json");
		}
		if (!file.startsWith(dataDir) || !Files.isRegularFile(file)) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = Files.readAllBytes(file);
		String name = file.getFileName().toString();
		exchange.getResponseHeaders().set("Content-Type", name.endsWith(".json")
				? "application/json; charset=utf-8" : name.endsWith(".png") ? "image/png" : "image/jpeg");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		FeedServer feed = new FeedServer(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("Feed stand-in on 127.0.0.1:" + feed.getPort() + " serving " + args[1]);
	}
}
