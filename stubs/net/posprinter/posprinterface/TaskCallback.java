// Stand-in for the Xprinter SDK's task callback (the app's obfuscated c13): a() on success, b() on failure.
package net.posprinter.posprinterface;

public interface TaskCallback {
    void a();

    void b();
}
