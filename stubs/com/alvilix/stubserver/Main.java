// Stand-in for the app's courier back end and its goim push server: starts both on 127.0.0.1; the
// Wi-Fi cloud printer host (PrinterServer) is served under /printer/ on the same HTTP port.
// Usage: Main <http-port> [push-port]  (push port defaults to http port + 1; 0 picks a free port).
// Point the app at it with the host setting SP_SELECTED_HOST = http://127.0.0.1:<http-port>/;
// the push address reaches the app in the logged-in user's im_ip; the printer host setting
// SP_PRINTER_HOST = http://127.0.0.1:<http-port>/printer/.
package com.alvilix.stubserver;

import java.io.IOException;

public class Main {

    public final Store store = new Store();
    public final ApiServer api = new ApiServer(store);
    public final PushServer push = new PushServer(store);
    public final PrinterServer printer = new PrinterServer();
    public int httpPort;
    public int pushPort;

    public Main start(int httpPort, int pushPort) throws IOException {
        this.pushPort = push.start(pushPort);
        store.pushAddress = "127.0.0.1:" + this.pushPort;
        this.httpPort = api.start(httpPort);
        api.server.createContext("/printer/", printer);
        return this;
    }

    public String baseUrl() {
        return api.base;
    }

    public String printerUrl() {
        return api.base + "printer/";
    }

    public void stop() throws IOException {
        api.stop();
        push.stop();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: Main <http-port> [push-port]");
            System.exit(2);
        }
        int http = Integer.parseInt(args[0]);
        int pushPort = args.length > 1 ? Integer.parseInt(args[1]) : (http == 0 ? 0 : http + 1);
        Main main = new Main().start(http, pushPort);
        System.out.println("[stub-server] HTTP " + main.baseUrl() + "  push 127.0.0.1:" + main.pushPort);
    }
}
