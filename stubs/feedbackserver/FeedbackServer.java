// Stand-in for the contact form's feedback server (https://feedback-api.example/api/, which can't be reached here):
// a small local server on the JDK's HTTP server that serves POST {base}/feedback/ as the app's FeedbackApi sends it.
// It keeps every request it receives and answers from the request: a well-formed feedback (a JSON object with a
// non-blank "feedback" and, if "email" isn't blank, an address there) is accepted (200), anything else refused (400;
// other paths 404, other methods 405).
// By hand: java stubs/feedbackserver/FeedbackServer.java [port]; it prints the URL to give the app (hovka.feedback.url).
package feedbackserver;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FeedbackServer {
    /** Every request received, in order, as "METHOD /path body". */
    public final List<String> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public FeedbackServer(int port, boolean echo) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String request = exchange.getRequestMethod() + " " + path + " " + body;
            received.add(request);
            if (echo) System.out.println(request);
            int status = !path.equals("/api/feedback/") ? 404 : !exchange.getRequestMethod().equals("POST") ? 405 : wellFormed(body) ? 200 : 400;
            byte[] answer = (status == 200 ? "{\"status\":\"received\"}" : "{\"error\":" + status + "}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** The base URL to point the app at (the system property hovka.feedback.url). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A JSON object with a non-blank "feedback"; its "email" is optional, but if given, it is an address. */
    static boolean wellFormed(String body) {
        String json = body.trim();
        String email = field(json, "email").trim();
        return json.startsWith("{") && json.endsWith("}") && !field(json, "feedback").isBlank()
                && (email.isEmpty() || email.matches(".+@.+"));
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }

    public static void main(String[] args) throws IOException {
        FeedbackServer server = new FeedbackServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, true);
        System.out.println("Feedback server stand-in at " + server.url() + " (run the app with -Dhovka.feedback.url=" + server.url() + ")");
    }
}
