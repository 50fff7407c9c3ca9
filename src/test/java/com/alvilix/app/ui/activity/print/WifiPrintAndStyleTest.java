package com.alvilix.app.ui.activity.print;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alvilix.app.R;
import com.alvilix.stubserver.PrinterServer;
import com.google.zxing.client.android.Intents;

import net.posprinter.service.PosprinterService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.FeatureFlags;
import unnamed.PrintBleManager;
import unnamed.PrintConfigStore;
import unnamed.PrintStyleInfo;
import unnamed.PrintWifiManager;
import unnamed.Screen;
import unnamed.SignedInCourier;

/**
 * A Wi-Fi cloud printer is added from a scanned QR code and removed against the
 * printer host setting; the print list prints on the Wi-Fi or the Bluetooth printer in use; the
 * label style is chosen, saved and previewed, and the next label is printed in it.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class WifiPrintAndStyleTest extends SignedInCourier {

    @Before
    public void printers() {
        PrintWifiManager.instance = null;
        PrintBleManager.sInstance = null;
        PrintBleManager.sPrinterBinder = null;
        PrintConfigStore.instance = null;
        PrintStyleInfo.instance = null;
        PosprinterService.received.clear();
        FeatureFlags.put("SP_PRINTER_HOST", server.printerUrl());
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, PosprinterService.class),
                new ComponentName(app, PosprinterService.class),
                Robolectric.setupService(PosprinterService.class).onBind(null));
    }

    /** The print list's cell at the position, scrolled into view on the screen. */
    private static RecyclerView.ViewHolder cell(PrintActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.print_list);
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position);
    }

    private static android.view.View shown(PrintActivity screen, int position) {
        return cell(screen, position).itemView;
    }

    private static android.view.View button(Activity screen, int text) {
        android.view.ViewGroup column = (android.view.ViewGroup) screen.findViewById(R.id.toolbar).getParent();
        for (int i = 0; i < column.getChildCount(); i++) {
            android.view.View child = column.getChildAt(i);
            if (child instanceof TextView && screen.getString(text).equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError(screen.getString(text) + " not on the screen");
    }

    private static void tapItem(int which) {
        android.widget.ListView items = ShadowAlertDialog.getLatestAlertDialog().getListView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Screen.tap(items.getChildAt(which));
        // A list row takes its click after the pressed-state delay.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    private PrinterServer.Printer addWifiPrinter(PrintActivity screen) throws Exception {
        Screen.tap(shown(screen, 1));
        tapItem(0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        PrintAddActivity add = Robolectric.buildActivity(PrintAddActivity.class, next).setup().get();
        Screen.tap(button(add, R.string.print_scan));
        ShadowActivity.IntentForResult scan = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(WLScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(add).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, "918500123:Ab3dE"));
        assertEquals("918500123", add.binding.printSnInput.getText().toString());
        Screen.save(add, "print-add");
        Screen.tap(button(add, R.string.print_add));
        await("printer added", add::isFinishing);
        return server.printer.printers.get("918500123");
    }

    @Test
    public void wifiPrinterIsAddedFromItsQrCodeAndRemoved() throws Exception {
        PrintActivity screen = Robolectric.buildActivity(PrintActivity.class).setup().get();
        PrinterServer.Printer printer = addWifiPrinter(screen);
        assertEquals("Ab3dE", printer.key);
        assertEquals("飞鹅", printer.type);

        PrintActivity list = Robolectric.buildActivity(PrintActivity.class).setup().get();
        Screen.save(list, "print-list");
        assertEquals("918500123", ((TextView) shown(list, 1).findViewById(R.id.print_base_name)).getText().toString());
        Screen.tap(shown(list, 1));
        tapItem(1);
        await("printer removed", () -> server.printer.printers.isEmpty());
        await("credentials cleared", () -> PrintWifiManager.getInstance().getCredentials() == null);
        assertEquals(-1, PrintConfigStore.getInstance().detectPrinterType());
        await("list still shows the printer", () -> shown(list, 1).findViewById(R.id.print_base_name) == null);
        Screen.tap(shown(list, 1));
        assertEquals("添加打印机", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void wifiPrinterIsAddedFromATypedSerialAndKey() throws Exception {
        PrintActivity screen = Robolectric.buildActivity(PrintActivity.class).setup().get();
        Screen.tap(shown(screen, 1));
        tapItem(0);
        PrintAddActivity add = Robolectric.buildActivity(PrintAddActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        add.binding.printSnInput.setText("918500123");
        add.binding.printKeyInput.setText("Ab3dE");
        Screen.tap(button(add, R.string.print_add));
        await("printer added", add::isFinishing);
        assertEquals("Ab3dE", server.printer.printers.get("918500123").key);
    }

    @Test
    public void printListSendsLabelsToTheWifiOrTheBluetoothPrinter() throws Exception {
        PrintActivity screen = Robolectric.buildActivity(PrintActivity.class).setup().get();
        PrinterServer.Printer printer = addWifiPrinter(screen);
        screen = Robolectric.buildActivity(PrintActivity.class).setup().get();
        ((TextView) cell(screen, 5).itemView.findViewById(R.id.print_one_input)).setText("A-12");
        Screen.save(screen, "print-list-one");
        Screen.tap(((unnamed.PrintOneItemBinding) ((unnamed.SectionAdapter.ItemViewHolder) cell(screen, 5)).getBinding()).inputButton);
        await("label printed on the Wi-Fi printer", () -> printer.labels.size() == 1);
        assertTrue(printer.labels.get(0), printer.labels.get(0).contains(">A-12</TEXT>"));

        PrintWifiManager.getInstance().clearCredentials();
        RuntimeEnvironment.getApplication().getSharedPreferences("PrintBleManager", 0).edit()
                .putString("name", "XP-365B").putString("mac", "00:11:22:33:44:55").commit();
        screen = Robolectric.buildActivity(PrintActivity.class).setup().get();
        RecyclerView.ViewHolder more = cell(screen, 7);
        ((TextView) more.itemView.findViewById(R.id.input_first)).setText("7");
        ((TextView) more.itemView.findViewById(R.id.input_second)).setText("2");
        Screen.save(screen, "print-list-more");
        Screen.tap(cell(screen, 7).itemView.findViewById(R.id.action_button));
        await("run printed on the Bluetooth printer", () -> sent().contains("\"8\"") && sent().split("PRINT").length == 3);
        assertTrue(sent(), sent().contains("\"7\""));
        assertEquals(1, printer.labels.size());
    }

    @Test
    public void runStartingAtANumberTooLongForAnIntIsTakenWithoutACrash() throws Exception {
        PrintActivity screen = Robolectric.buildActivity(PrintActivity.class).setup().get();
        ((TextView) cell(screen, 7).itemView.findViewById(R.id.input_first)).setText("12345678901");
        assertEquals("12345678901", screen.adapter.printer.moreFirst);
    }

    @Test
    public void labelOnABluetoothPrinterThatDoesNotConnectClosesItsProgress() throws Exception {
        // The stand-in printer connects to no address that is not a whole Bluetooth address.
        RuntimeEnvironment.getApplication().getSharedPreferences("PrintBleManager", 0).edit()
                .putString("name", "XP-365B").putString("mac", "00:11:22:33:44").commit();
        PrintActivity screen = Robolectric.buildActivity(PrintActivity.class).setup().get();
        ((TextView) cell(screen, 5).itemView.findViewById(R.id.print_one_input)).setText("A-12");
        Screen.tap(((unnamed.PrintOneItemBinding) ((unnamed.SectionAdapter.ItemViewHolder) cell(screen, 5)).getBinding()).inputButton);
        assertEquals(PrintConfigStore.getInstance().progressDialog, ShadowAlertDialog.getLatestDialog());
        await("progress still open", () -> !PrintConfigStore.getInstance().progressDialog.isShowing());
        assertTrue(PosprinterService.received.isEmpty());
    }

    @Test
    public void labelPrintedBeforeThePrintServiceConnectsClosesItsProgress() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("PrintBleManager", 0).edit()
                .putString("name", "XP-365B").putString("mac", "00:11:22:33:44:55").commit();
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, PosprinterService.class));
        PrintActivity screen = Robolectric.buildActivity(PrintActivity.class).setup().get();
        ((TextView) cell(screen, 5).itemView.findViewById(R.id.print_one_input)).setText("A-12");
        Screen.tap(((unnamed.PrintOneItemBinding) ((unnamed.SectionAdapter.ItemViewHolder) cell(screen, 5)).getBinding()).inputButton);
        assertEquals("连接失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(PrintConfigStore.getInstance().progressDialog, ShadowAlertDialog.getLatestDialog());
        await("progress still open", () -> !PrintConfigStore.getInstance().progressDialog.isShowing());
    }

    @Test
    public void labelStyleIsSavedPreviewedAndPrinted() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("PrintBleManager", 0).edit()
                .putString("name", "XP-365B").putString("mac", "00:11:22:33:44:55").commit();
        Robolectric.buildActivity(PrintActivity.class).setup();
        PrintStyleActivity style = Robolectric.buildActivity(PrintStyleActivity.class).setup().get();
        int widthAt40 = style.contentLayoutParams.width;

        Screen.tap(style.findViewById(R.id.print_set_size));
        style.sizePicker.wheels.get(0).setValue(59);
        style.sizePicker.wheels.get(1).setValue(39);
        confirm(style.sizePicker);
        Screen.tap(style.findViewById(R.id.print_set_rate));
        style.ratePicker.wheels.get(0).setValue(2);
        confirm(style.ratePicker);
        Screen.tap(style.findViewById(R.id.print_set_item));
        style.itemPicker.wheels.get(0).setValue(2);
        confirm(style.itemPicker);

        assertEquals("60*40", ((TextView) style.findViewById(R.id.print_set_size)).getText().toString());
        assertEquals(Math.round(widthAt40 * 60 / 40f), style.contentLayoutParams.width, 1);
        assertEquals(Math.round(style.contentLayoutParams.width * 40 / 60f), style.contentLayoutParams.height, 1);
        assertEquals(android.view.Gravity.RIGHT | android.view.Gravity.CENTER, style.previewText.getGravity());
        PrintStyleInfo.instance = null;
        PrintStyleActivity reopened = Robolectric.buildActivity(PrintStyleActivity.class).setup().get();
        assertEquals("60*40", ((TextView) reopened.findViewById(R.id.print_set_size)).getText().toString());
        assertEquals("3", ((TextView) reopened.findViewById(R.id.print_set_rate)).getText().toString());
        assertEquals("居右", ((TextView) reopened.findViewById(R.id.print_set_item)).getText().toString());

        Screen.save(reopened, "print-style");
        Screen.tap(reopened.findViewById(R.id.button4));
        await("sample label printed", () -> sent().contains("PRINT"));
        assertTrue(sent(), sent().contains("SIZE 60 mm,40 mm"));
        assertTrue(sent(), sent().contains("\"TSS24.BF2\",0,3,3,"));
    }

    private static void confirm(unnamed.OptionsPickerView<String> picker) {
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) picker.dialog.findViewById(android.R.id.content)).getChildAt(0);
        Screen.tap(((android.view.ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    private static String sent() {
        StringBuilder sb = new StringBuilder();
        for (PosprinterService.Sent command : PosprinterService.received) {
            sb.append(new String(command.command, java.nio.charset.Charset.forName("GBK")));
        }
        return sb.toString();
    }
}
