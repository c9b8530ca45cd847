package com.qy.material.ui.main.mine;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test support: the stand-in server logs each request on stdout ("METHOD /path {parameters} -> code"); this keeps
 * a copy of what is printed from start() on, so a test can read what the app sent.
 */
public final class ServerLog {
    private static ByteArrayOutputStream copy;

    private ServerLog() {
    }

    public static synchronized void start() {
        copy = new ByteArrayOutputStream();
        PrintStream out = System.out instanceof Tee ? ((Tee) System.out).original : System.out;
        System.setOut(new Tee(out, copy));
    }

    /** The logged lines that name the path, e.g. "/api-task/task/selectTaskList". */
    public static synchronized List<String> requests(String path) {
        List<String> found = new ArrayList<>();
        for (String line : Arrays.asList(copy.toString(StandardCharsets.UTF_8).split("\n"))) {
            if (line.contains(" " + path + " ")) {
                found.add(line);
            }
        }
        return found;
    }

    private static final class Tee extends PrintStream {
        final PrintStream original;

        Tee(PrintStream original, ByteArrayOutputStream copy) {
            super(new java.io.OutputStream() {
                @Override
                public void write(int b) {
                    original.write(b);
                    synchronized (ServerLog.class) {
                        copy.write(b);
                    }
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    original.write(b, off, len);
                    synchronized (ServerLog.class) {
                        copy.write(b, off, len);
                    }
                }
            }, true, StandardCharsets.UTF_8);
            this.original = original;
        }
    }
}
