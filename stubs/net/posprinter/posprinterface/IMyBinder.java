// Stand-in for the Xprinter SDK's printer binder (the app's obfuscated z03): connect, disconnect and write.
package net.posprinter.posprinterface;

public interface IMyBinder {
    /** Connects to the Bluetooth printer at address. */
    void c(String address, TaskCallback callback);

    /** Disconnects the current printer. */
    void b(TaskCallback callback);

    /** Builds the commands with data and sends them to the connected printer. */
    void e(TaskCallback callback, ProcessData data);
}
