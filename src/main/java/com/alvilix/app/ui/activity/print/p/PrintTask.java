/*
 * A Callable that sends each list item to the printer as its own job once the connection callback
 * runs it.
 */
package com.alvilix.app.ui.activity.print.p;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import unnamed.PrintInfoHandler;

public class PrintTask implements Callable<Void> {
    final public XprinterManager manager;
    final public ArrayList items;
    final public PrintInfoHandler.PrintProgressCallback callBack;

    public PrintTask(XprinterManager manager, ArrayList arr, PrintInfoHandler.PrintProgressCallback callBack) {
        this.manager = manager;
        this.items = arr;
        this.callBack = callBack;
    }

    @Override
    public Void call() {
        // When the manager is not marked connected, nothing is sent and callBack is never called.
        if (manager.connected) {
            for (int i = 0; i < items.size(); i++) {
                // Items are cast to String, so a non-String element throws ClassCastException and
                // ends the loop.
                String text = (String) items.get(i);
                manager.printText(text, new ItemCallback(this));
            }

        }
        return null;
    }
}
