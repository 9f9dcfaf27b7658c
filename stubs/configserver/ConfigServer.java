package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the app's config server, on 127.0.0.1: the config's path (config_url) answers with
 * config, at status; any other path answers with that file of the folder it serves (the CPA
 * images), or 404.
 */
public final class ConfigServer {
    public final HttpServer server;
    public final String configPath;
    public final Path folder;
    public volatile byte[] config;
    public volatile int status = 200;

    public ConfigServer(String configUrl, Path folder, byte[] config) throws IOException {
        URI address = URI.create(configUrl);
        this.configPath = address.getPath();
        this.folder = folder;
        this.config = config;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(address.getHost()), address.getPort()), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            Path file = folder.resolve(path.substring(1)).normalize();
            byte[] body;
            int code;
            if (path.equals(configPath)) {
                body = this.config;
                code = status;
            } else if (file.startsWith(folder) && Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
                code = 200;
            } else {
                body = new byte[0];
                code = 404;
            }
            exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }
}
