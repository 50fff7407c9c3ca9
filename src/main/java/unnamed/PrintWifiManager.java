/*
 * Manages a network label printer through an HTTP printer host. It keeps the printer's serial
 * number and key, plus the last label size sent, in SharedPreferences. It registers and deletes
 * the printer and turns text into a label markup command posted to print/label. One lazily created
 * instance is shared through getInstance and loads the saved values when it is built. postRequest
 * needs the activity from setActivity to reach the UI thread, and printLabels sends each text only
 * after the previous print succeeds.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.app.application.BaseApplication;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;

public class PrintWifiManager {
    public static PrintWifiManager instance;
    public SharedPreferences prefs;
    /**
     * Saved under the preference key "appSerect" and sent as sn or printer_id.
     */
    public String serialNumber;
    public String key;
    /**
     * Label width and height last sent in a size command, saved as "change" and "gao"; 0 until a
     * print succeeds.
     */
    public Integer cachedWidth = 0;
    public Integer cachedHeight = 0;
    /**
     * Used by postRequest to post results onto its UI thread and as the toast context.
     */
    public Activity activity;

    public interface PrintCallback {
        void block();

        void onFailure();
    }

    public static class ResultListener {
        public void onSuccess() {
        }

        public void onFailure(int code) {
        }
    }

    public static Activity getActivity(PrintWifiManager printWifiManager) {
        return printWifiManager.activity;
    }

    public void setActivity(Activity value) {
        this.activity = value;
    }

    public PrintWifiManager() {
        // Mode 0 is a private preferences file, loaded right away so saved credentials are there
        // from the start.
        SharedPreferences printWifiSp = BaseApplication.getInstance().getSharedPreferences("PrintWifiManager", 0);
        this.prefs = printWifiSp;
        loadPrefs();
    }


    /**
     * The first call builds the instance, which needs BaseApplication to be initialized.
     */
    public static synchronized PrintWifiManager getInstance() {
        PrintWifiManager printWifiManager;
        synchronized (PrintWifiManager.class) {
            if (instance == null) {
                instance = new PrintWifiManager();
            }
            printWifiManager = instance;
        }
        return printWifiManager;
    }

    /**
     * Renames the caller's fields to the host's names. Nothing is stored locally here;
     * setCredentials must be called separately.
     */
    public void addPrinter(JSONObject addPrinterPara, ResultListener resultListener) {

        JSONObject requestData = new JSONObject();
        requestData.put("sn", addPrinterPara.getString("sn"));
        requestData.put("key", addPrinterPara.getString("key"));
        requestData.put("merchant_phone", addPrinterPara.getString("phone"));
        requestData.put("printer_type", addPrinterPara.getString("type"));

        postRequest("add", requestData, resultListener);
    }

    /**
     * commit writes synchronously. The cached label size is kept.
     */
    public void clearCredentials() {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("appSerect", null);
        prefsEditor.putString("key", null);
        prefsEditor.commit();
        key = null;
        serialNumber = null;
    }

    public void deletePrinter() {
        deletePrinter(null);
    }

    /** onDeleted runs once the host has removed the printer and the credentials are cleared. */
    public void deletePrinter(final Runnable onDeleted) {
        JSONObject requestJson = new JSONObject();
        requestJson.put("sn", serialNumber);
        requestJson.put("key", key);
        // Credentials are cleared only when the host returns code 0; on any other code a failure
        // toast shows and they stay.
        postRequest("delete", requestJson, new ResultListener() {
            public void onSuccess() {
                clearCredentials();
                Toast.makeText(BaseApplication.getInstance(), "删除成功", Toast.LENGTH_SHORT).show();
                if (onDeleted != null) {
                    onDeleted.run();
                }
            }

            @Override
            public void onFailure(int resultCode) {
                Toast.makeText(BaseApplication.getInstance(), "删除失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public JSONObject getCredentials() {
        // Reloads first, which also replaces the in-memory size cache. Returns null when no key is
        // saved, and puts the serial number under "appSerect".
        loadPrefs();
        if (key == null) {
            return null;
        }
        JSONObject creds = new JSONObject();
        creds.put("key", key);
        creds.put("appSerect", serialNumber);
        return creds;
    }

    /**
     * Posts to the printer host setting (HostConfig). Only a successful HTTP response reaches the
     * listener, on the UI thread of the activity given to setActivity, which must be set by then.
     * Transport failures and error statuses call neither listener method.
     */
    public void postRequest(String localUrl, JSONObject requestData, final ResultListener resultListener) {
        // A new client is built for every request.
        OkHttpClient _client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(requestData));
        // The path is appended to the host, for example host plus "add".
        Request requestBuilder = new Request.Builder().url(HostConfig.getPrinterHost() + localUrl).post(requestBody).build();
        _client.newCall(requestBuilder).enqueue(new Callback() {

            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final JSONObject jsonObject = JSON.parseObject(response.body().string());
                    final int cmd = jsonObject.getInteger("code");

                    // OkHttp calls back on its own thread, so the toast and the listener are moved
                    // to the activity's UI thread.
                    getActivity(PrintWifiManager.this).runOnUiThread(() -> {
                        handleResult(cmd, resultListener, jsonObject);
                    });
                } else {
                    response.close();
                }
            }

            // Code 0 is success; any other code toasts the host's msg and passes the code on.
            private void handleResult(int cmd, ResultListener resultListener, JSONObject jsonObject) {
                if (cmd == 0) {
                    resultListener.onSuccess();
                } else {
                    Toast.makeText(getActivity(PrintWifiManager.this), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    resultListener.onFailure(cmd);
                }
            }

        });
    }

    /**
     * Unlike postRequest, it takes a full URL and reports transport failure as -1. Success means
     * response.success equals 1, and the listener runs on OkHttp's thread. An error HTTP status
     * calls neither listener method.
     */
    public void postRequestToUrl(String fullUrl, JSONObject requestData, final ResultListener callback) {
        OkHttpClient _client = new OkHttpClient();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(requestData));
        Request requestBuilder = new Request.Builder().url(fullUrl).post(requestBody).build();
        _client.newCall(requestBuilder).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(-1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    final JSONObject jsonObject = JSON.parseObject(response.body().string());
                    new StringBuilder().append("onResponse: ").append(jsonObject);
                    JSONObject responseJo = jsonObject.getJSONObject("response");

                    int success = responseJo.getInteger("success");

                    if (success == 1) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(success);
                    }
                } else {
                    response.close();
                }
            }

        });
    }

    /**
     * Removes texts from the caller's list as they print. An empty list prints nothing and never
     * calls printCallback. A failure stops the chain silently and leaves the unprinted texts in
     * the list.
     */
    public void printLabels(final ArrayList<String> texts, final PrintCallback printCallback) {
        if (texts.size() > 0) {
            printLabel(texts.get(0), new PrintCallback() {
                @Override
                public void block() {
                    texts.remove(0);
                    printLabels(texts, printCallback);
                    // The recursive call on an empty list returns at once, so block fires exactly
                    // once, after the last text is removed.
                    if (texts.size() == 0) {
                        if (printCallback != null) {
                            printCallback.block();
                        }
                    }
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    public void printLabel(String text, final PrintCallback callback) {
        Boolean change = false;
        //如果宽度或者高度发生改变
        if (cachedWidth != PrintStyleInfo.getInstance().getWidth() || cachedHeight != PrintStyleInfo.getInstance().getHeight()) {
            // A size command goes out only when the style size differs from the size last printed.
            change = true;
        }
        PrintStyleInfo labelInfo = PrintStyleInfo.getInstance();
        int width = labelInfo.getWidth();
        int height = labelInfo.getHeight();
        int fontSize = labelInfo.getFontSize();
        int alignment = labelInfo.getAlignment(); //0 center 1 left 2 right
        ArrayList<Integer> fontSizes = new ArrayList<>();
        // fontSize 1 to 5 picks the measuring size; any other value makes get throw.
        fontSizes.add(17);
        fontSizes.add(20);
        fontSizes.add(30);
        fontSizes.add(40);
        fontSizes.add(50);
        Paint paint = new TextPaint();
        paint.setTextSize(fontSizes.get(fontSize - 1));
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int textWidth = bounds.width();
        int textHeight = bounds.height();
        // Width and height are scaled by 8 and the measured text by 2. For example, width 40,
        // height 30 and text bounds 100 by 20 give x 320 and y (240-40)/2 = 100, with left 60 when
        // centred, 0 for left and 120 for right. Text wider than the label gives a negative left.
        int x = width * 8;
        //求出写字的位置
        int y = (height * 8 - textHeight * 2) / 2;
        int left = 0;
        if (alignment == 0) {
            left = (x - textWidth * 2) / 2;
        } else if (alignment == 1) {
            //左对齐
            left = 0;
        } else if (alignment == 2) {
            //对齐
            left = x - textWidth * 2;
        }
        String command = "";
        if (change) {
            //大小
            String sizeComand = "<SIZE>" + width + "," + height + "<SIZE>";
            command = command + sizeComand;
        }
        // The font index is used as both w and h.
        command = command + "<TEXT x=\"" + left + "\" y=\"" + y + "\" font=\"12\" w=\"" + fontSize + "\" h=\"" + fontSize + "\" r=\"0\" >" + text + "</TEXT>";

        JSONObject requestParaJo = new JSONObject();
        requestParaJo.put("content", command);
        requestParaJo.put("printer_id", serialNumber);
        requestParaJo.put("count", 1);

        postRequest("print/label", requestParaJo, new ResultListener() {
            public void onSuccess() {
                // Persisting the new size after a successful print means the size command is sent
                // again only after the width or height changes, across restarts too.
                if (cachedWidth != width || cachedHeight != height) {
                    cachedWidth = width;
                    cachedHeight = height;
                    savePrefs();
                }
                if (callback != null) {
                    callback.block();
                }
            }

            // Reached only for a host code other than 0, since postRequest reports nothing else.
            public void onFailure(int resultCode) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Overwrites every in-memory value; missing keys give null for strings and 0 for sizes.
     */
    public void loadPrefs() {
        String loaded_key = prefs.getString("key", null);
        String loaded_appSerect = prefs.getString("appSerect", null);
        cachedWidth = prefs.getInt("change", 0);
        cachedHeight = prefs.getInt("gao", 0);
        key = loaded_key;
        serialNumber = loaded_appSerect;
    }

    /**
     * Saves credentials and size together, committing synchronously on the caller's thread.
     */
    public void savePrefs() {
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString("key", key);
        prefsEditor.putString("appSerect", serialNumber);
        prefsEditor.putInt("change", cachedWidth);
        prefsEditor.putInt("gao", cachedHeight);
        prefsEditor.commit();
    }

    /**
     * Takes the serial number first and the key second.
     */
    public void setCredentials(String appSerect, String key) {
        this.key = key;
        this.serialNumber = appSerect;
        savePrefs();
    }
}
