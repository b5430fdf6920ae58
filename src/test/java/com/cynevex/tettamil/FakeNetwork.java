/*
 * Routes every http and https connection of the test JVM through an in-memory handler. A test
 * calls reset before each case, then marks URLs as refused or switches dropping on, while the
 * app's own download code opens URLs as usual. Each opened URL passes through the factory's
 * handler, which records it and hands back a Connection. That Connection reads the refused set and
 * the drop flag on every call, so settings made after a connection was opened still apply to it.
 */
package com.cynevex.tettamil;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers every http and https URL of this JVM, so that no host is reached. A URL serves
 * body(url), unless the test refused it; while connections drop, the body breaks off halfway with
 * an exception that carries no message. Each request is recorded. The state lives in the system
 * properties, which the class loaders of all Robolectric sandboxes share.
 */
final class FakeNetwork {
    private FakeNetwork() {
    }

    /**
     * The JVM accepts only one URLStreamHandlerFactory and throws an Error on a second call, so
     * the property check and the lock let any sandbox's copy of this class call install
     * repeatedly. State sits in system properties rather than static fields because each sandbox
     * loads its own copy of the class, while the handler installed by the first copy stays for the
     * whole JVM.
     */
    @SuppressWarnings("unchecked")
    static synchronized void install() {
        Properties properties = System.getProperties();
        if (properties.get("fakeNetwork.refused") != null) {
            return;
        }
        // Concurrent collections, since a download may open its connection on a thread other than
        // the one the test asserts from.
        properties.put("fakeNetwork.refused", ConcurrentHashMap.newKeySet());
        properties.put("fakeNetwork.requests", new CopyOnWriteArrayList<String>());
        URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
            @Override
            public URLStreamHandler createURLStreamHandler(String protocol) {
                if (!protocol.equals("http") && !protocol.equals("https")) {
                    // Returning null lets the JVM keep its built-in handlers for other protocols
                    // such as file and jar.
                    return null;
                }
                return new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL url) {
                        // Recorded when the connection is opened, before any response is given, so
                        // refused and dropped URLs appear in the list too.
                        requests().add(url.toString());
                        return new Connection(url);
                    }
                };
            }
        });
    }

    @SuppressWarnings("unchecked")
    static Set<String> refused() {
        return (Set<String>) System.getProperties().get("fakeNetwork.refused");
    }

    @SuppressWarnings("unchecked")
    static List<String> requests() {
        return (List<String>) System.getProperties().get("fakeNetwork.requests");
    }

    /**
     * install runs first so that both properties exist before they are cleared.
     */
    static void reset() {
        install();
        refused().clear();
        requests().clear();
        dropConnections(false);
    }

    static void dropConnections(boolean drop) {
        // Read with Boolean.getBoolean each time a stream is opened, so a change affects the next
        // download, not one already streaming.
        System.setProperty("fakeNetwork.drop", String.valueOf(drop));
    }

    /**
     * The same URL always yields the same bytes, so a test can rebuild the expected file contents
     * from a recorded URL alone.
     */
    static byte[] body(String url) {
        return ("%PDF served for " + url).getBytes(StandardCharsets.UTF_8);
    }

    private static final class Connection extends HttpURLConnection {
        Connection(URL url) {
            super(url);
        }

        private boolean isRefused() {
            return refused().contains(url.toString());
        }

        @Override
        public void connect() {
            connected = true;
        }

        @Override
        public int getResponseCode() {
            return isRefused() ? HTTP_NOT_FOUND : HTTP_OK;
        }

        @Override
        public int getContentLength() {
            // -1 tells the reader that the length is unknown.
            return isRefused() ? -1 : body(url.toString()).length;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            if (isRefused()) {
                throw new FileNotFoundException(url.toString());
            }
            byte[] body = body(url.toString());
            if (!Boolean.getBoolean("fakeNetwork.drop")) {
                return new ByteArrayInputStream(body);
            }
            // SequenceInputStream drains the first half and then moves to the second stream, whose
            // first read throws: a 60-byte body delivers 30 bytes and then fails.
            return new SequenceInputStream(new ByteArrayInputStream(body, 0, body.length / 2), new InputStream() {
                @Override
                public int read() throws IOException {
                    throw new IOException();
                }
            });
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
