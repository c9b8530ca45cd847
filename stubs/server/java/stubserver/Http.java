package stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server: one HTTP/1.1 exchange on a socket (request line, headers, a Content-Length or
 * chunked body; the reply is sent with "Connection: close"). Header names of the reply go out exactly as given.
 */
final class Http {

    /**
     * A request: method, the host of an absolute-form target (a request sent to this server as an HTTP proxy, e.g.
     * "GET http://images.example/a.png HTTP/1.1"; else null), decoded path, raw query, headers (name as sent, value)
     * and body.
     */
    static final class Request {
        String method;
        String proxiedHost;
        String path;
        String rawQuery;
        final List<String[]> headers = new ArrayList<>();
        byte[] body;

        String header(String name) {
            for (String[] h : headers) {
                if (h[0].equalsIgnoreCase(name)) {
                    return h[1];
                }
            }
            return null;
        }

        List<String> headers(String name) {
            List<String> values = new ArrayList<>();
            for (String[] h : headers) {
                if (h[0].equalsIgnoreCase(name)) {
                    values.add(h[1]);
                }
            }
            return values;
        }
    }

    /** A reply: status, headers in the order and case given, body. */
    static final class Response {
        int status = 200;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
    }

    interface Handler {
        Response handle(Request request) throws IOException;
    }

    private Http() {
    }

    /**
     * Handles exactly one request per connection and then closes the socket, unlike a usual
     * HTTP/1.1 server, which keeps the connection open for more requests by default.
     */
    static void serve(Socket socket, Handler handler) throws IOException {
        try (Socket s = socket) {
            s.setSoTimeout(30_000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String requestLine = line(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            String[] parts = requestLine.split(" ");
            if (parts.length < 3) {
                return;
            }
            Request req = new Request();
            req.method = parts[0];
            String target = parts[1];
            if (target.regionMatches(true, 0, "http://", 0, 7)) {
                int slash = target.indexOf('/', 7);
                String authority = slash < 0 ? target.substring(7) : target.substring(7, slash);
                req.proxiedHost = authority.replaceFirst(":\\d*$", "").toLowerCase();
                target = slash < 0 ? "/" : target.substring(slash);
            }
            int q = target.indexOf('?');
            req.path = percentDecode(q < 0 ? target : target.substring(0, q));
            req.rawQuery = q < 0 ? null : target.substring(q + 1);
            for (String h; (h = line(in)) != null && !h.isEmpty(); ) {
                int colon = h.indexOf(':');
                if (colon > 0) {
                    req.headers.add(new String[]{h.substring(0, colon).trim(), h.substring(colon + 1).trim()});
                }
            }
            // The interim 100 Continue is sent as soon as the header is seen, so the handler never
            // gets to turn the body down before it is sent, as a full server can.
            if ("100-continue".equalsIgnoreCase(req.header("Expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
            req.body = body(in, req);
            Response res = handler.handle(req);
            StringBuilder head = new StringBuilder("HTTP/1.1 ").append(res.status).append(' ')
                    .append(reason(res.status)).append("\r\n");
            for (Map.Entry<String, String> e : res.headers.entrySet()) {
                head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
            }
            // Content-Length always gives the body's length, also for HEAD, whose body is then
            // left out.
            head.append("Content-Length: ").append(res.body.length).append("\r\n");
            head.append("Connection: close\r\n\r\n");
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            if (!req.method.equals("HEAD")) {
                out.write(res.body);
            }
            out.flush();
        }
    }

    private static byte[] body(InputStream in, Request req) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(req.header("Transfer-Encoding"))) {
            while (true) {
                String size = line(in);
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while (true) {
                        String trailer = line(in);
                        if (trailer == null || trailer.isEmpty()) {
                            break;
                        }
                    }
                    break;
                }
                copy(in, body, n);
                line(in);
            }
        } else if (req.header("Content-Length") != null) {
            copy(in, body, Long.parseLong(req.header("Content-Length")));
        }
        return body.toByteArray();
    }

    private static void copy(InputStream in, ByteArrayOutputStream to, long n) throws IOException {
        byte[] buf = new byte[8192];
        while (n > 0) {
            int r = in.read(buf, 0, (int) Math.min(buf.length, n));
            if (r < 0) {
                throw new IOException("body ended early");
            }
            to.write(buf, 0, r);
            n -= r;
        }
    }

    /** One CRLF-ended line (ISO-8859-1, as HTTP heads are), or null at end of stream. */
    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                int len = b.length();
                return len > 0 && b.charAt(len - 1) == '\r' ? b.substring(0, len - 1) : b.toString();
            }
            b.append((char) c);
        }
        return b.length() == 0 ? null : b.toString();
    }

    /** %XX sequences to UTF-8 text; '+' stays as it is (it is a plus sign in a path). */
    static String percentDecode(String s) {
        if (s.indexOf('%') < 0) {
            return s;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); ) {
            if (s.charAt(i) == '%' && i + 2 < s.length()) {
                bytes.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 3;
            } else {
                int cp = s.codePointAt(i);
                byte[] b = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8);
                bytes.write(b, 0, b.length);
                i += Character.charCount(cp);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Reason phrases are known only for these five codes, so any other status, even a standard one
     * such as 201 or 500, goes out with "Error".
     */
    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 400: return "Bad Request";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            case 502: return "Bad Gateway";
            default: return "Error";
        }
    }
}
