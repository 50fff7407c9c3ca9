// Stand-in for the Xprinter SDK's print-data supplier (the app's obfuscated b13): builds the command list to send.
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> a();
}
