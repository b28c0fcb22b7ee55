package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (http://<host>:8014/medgretraining/..., which cannot be had): answers the
 * app's paths on 127.0.0.1 from data kept in memory (Data, seeded from seed.json beside it). Each area
 * registers its own paths (Account, Addresses, Pages, Adverts, Articles, Forum, QuestionBank, Lectures,
 * Mall, Wallet, Version, Files); Call reads the fields and writes the answer.
 */
public class StubServer {

    final Data data;
    private final HttpServer http;
    private final Map<String, Handler> paths = new HashMap<>();

    /** 功能:一个路径的处理 */
    interface Handler {
        void handle(Call c) throws IOException;
    }

    private StubServer() throws IOException {
        data = Data.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        Account.register(this);
        Addresses.register(this);
        Adverts.register(this);
        Version.register(this);
        QuestionBank.register(this);
        Files.register(this);
        Lectures.register(this);
        Articles.register(this);
        Forum.register(this);
        Pages.register(this);
        Mall.register(this);
        Wallet.register(this);
        http.start();
    }

    /** 功能:在 127.0.0.1 的空闲端口启动, 数据由 seed.json 重新播种 */
    public static StubServer start() throws IOException {
        return new StubServer();
    }

    /** 功能:如 "http://127.0.0.1:<port>/" */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** 功能:登记路径(/medgretraining/ 之后的部分) */
    void on(String path, Handler h) {
        paths.put("/medgretraining/" + path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        Handler h = paths.get(ex.getRequestURI().getPath());
        Call c = new Call(ex, this);
        try {
            if (h == null) {
                c.send(404, null, new byte[0]);
            } else {
                h.handle(c);
            }
        } catch (Call.Fail f) {
            c.reply(0, f.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            c.send(500, null, new byte[0]);
        }
    }
}
