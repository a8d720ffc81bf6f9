/*
 * Stand-in for the shop server that Connection calls, which can't be had here. It listens on
 * loopback and answers Connection's calls from the data in stubs/shopserver/shop.properties:
 *   /shop/json/guanggao/getguanggaolist.aspx?type=T   the ads of type T (index, news)
 *   /shop/json/info/getNewsBoard.aspx                  the news boards
 *   /shop/recruit/PATH                                 the image file stubs/recruit/PATH
 * Anything else answers 404 with an empty body.
 * Run from the project root: java -cp target/classes shopserver.ShopServer PORT
 */
package shopserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

public class ShopServer {

	/** Starts the server on the loopback port (0 takes a free one), serving the files under root. */
	public static HttpServer start(int port, final File root) throws IOException {
		final Properties data = new Properties();
		try (Reader reader = new InputStreamReader(new FileInputStream(new File(root, "shopserver/shop.properties")),
				StandardCharsets.UTF_8)) {
			data.load(reader);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				exchange.getRequestBody().readAllBytes();
				String path = exchange.getRequestURI().getPath();
				String query = exchange.getRequestURI().getQuery();
				String elements = null;
				if (path.equals("/shop/json/guanggao/getguanggaolist.aspx")) {
					String type = query != null && query.startsWith("type=") ? query.substring(5) : "";
					elements = data.getProperty("ads." + type, "");
				} else if (path.equals("/shop/json/info/getNewsBoard.aspx")) {
					elements = data.getProperty("boards", "");
				}
				byte[] body = new byte[0];
				int status = 404;
				if (elements != null) {
					body = ("{\"result\":0,\"elements\":[" + elements + "]}").getBytes(StandardCharsets.UTF_8);
					status = 200;
				} else if (path.startsWith("/shop/recruit/") && !path.contains("..")) {
					File file = new File(root, path.substring("/shop/".length()));
					if (file.isFile()) {
						body = Files.readAllBytes(file.toPath());
						status = 200;
					}
				}
				exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File("stubs"));
		System.out.println("Shop server at http://127.0.0.1:" + server.getAddress().getPort() + "/shop");
	}
}
