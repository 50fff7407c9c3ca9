/*
 * Accepts TCP connections on a configurable port and runs a ClientHandler for each socket on a
 * fixed pool of 20 threads. Host, port, allowed users and allowed IPs must be set before run,
 * because openSocket reads them once to build the socket and the DefaultAccessChecker. run loops
 * on accept until stop clears running. stop closes the socket, shuts the pool down and calls c()
 * on each tracked client. Handlers remove themselves from clients through onClientFinished.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pl.com.salsoft.sqlitestudioremote.internal.ClientHandler;

public class SocketServer implements Runnable, ClientHandlerListener {

    public int port = 12121;
    public String host;

    public List<String> allowedUsers;
    public List<String> allowedIps;

    /**
     * Read and written under the object lock by isRunning and stop, so the accept loop sees a stop
     * made from another thread.
     */
    public boolean running = true;
    public ServerSocket serverSocket;

    public ThreadPoolExecutor executor;
    public List<ClientHandler> clients;
    public Context context;
    public BlockingDeque<Runnable> taskQueue;

    public AccessChecker protocol;

    public SocketServer(Context context) {
        this.context = context;
    }

    @Override
    public void onClientFinished(ClientHandler clientHandler) {
        clients.remove(clientHandler);
    }

    public synchronized void stop() {
        running = false;

        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException e) {
            }
            serverSocket = null;
        }

        // Both exist only after openSocket has succeeded; before that there is no pool or client
        // list to shut down.
        if (executor != null && clients != null) {
            executor.shutdown();

            for (ClientHandler c : clients) {
                c.c();
            }

            try {
                // Waits up to ten seconds for running handlers to end; an interrupt only ends the
                // wait early.
                executor.awaitTermination(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
            }
        }
    }

    public final boolean openSocket() {
        try {
            serverSocket = new ServerSocket(port, 5);
            // Bounds each accept to one second, so the loop in run rechecks running at least that
            // often even when no client connects.
            serverSocket.setSoTimeout(ACCEPT_TIMEOUT_MS);
        } catch (IOException e) {
            return false;
        }

        // A queue of capacity one allows at most 20 running handlers plus one waiting. Any further
        // execute call throws RejectedExecutionException.
        taskQueue = new LinkedBlockingDeque<>(1);
        clients = new CopyOnWriteArrayList<>();
        executor = new ThreadPoolExecutor(20, 20, 10, TimeUnit.SECONDS, taskQueue);
        protocol = new DefaultAccessChecker(host, allowedUsers, allowedIps);
        return true;
    }

    public static final int ACCEPT_TIMEOUT_MS = 1000;

    public final synchronized boolean isRunning() {
        return running;
    }

    public void setAllowedUsers(List<String> users) {
        this.allowedUsers = users;
    }

    public void setAllowedIps(List<String> allowedIps) {
        this.allowedIps = allowedIps;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void setPort(int port) {
        this.port = port;
    }

    @Override
    public void run() {
        if (!openSocket()) return;

        while (isRunning()) {
            try {
                // A timeout throws SocketTimeoutException, an IOException, which the outer catch
                // swallows so the loop can recheck running.
                Socket socket = serverSocket.accept();
                ClientHandler clientHandler = new ClientHandler(socket, context, this, protocol);
                clients.add(clientHandler);
                try {
                    executor.execute(clientHandler);
                } catch (RejectedExecutionException e) {
                    // When the pool is full the connection is closed and the handler is untracked,
                    // so stop won't call c() on it.
                    clients.remove(clientHandler);
                    socket.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
