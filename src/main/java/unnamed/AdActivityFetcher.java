/*
 * Fetches the user's activity data over HTTP and delivers it to a callback as an
 * AdverResponseEntity. requestActivity calls onStart, runs fetchActivity on an AsyncTask
 * background thread, and parses the returned body in onPostExecute on the main thread. Missing
 * ids, an HTTP error, unreadable JSON and a zero success flag each end in an onFailure call with
 * an ApiError2. The parsed entity goes to onSuccess. The class has no fields, so each request
 * builds its own client and task.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alvilix.lib.model.msg.AdverResponseEntity;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import android.os.AsyncTask;

public class AdActivityFetcher  {


    /**
     * INSTANCE is created when this nested class is first loaded, and the first getInstance call
     * triggers that load.
     */
    public static class SingletonHolder {
        public static final AdActivityFetcher INSTANCE = new AdActivityFetcher();
    }

    public static AdActivityFetcher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public AdActivityFetcher(){

    }

    /**
     * Runs synchronously on the calling thread, so it must not run on the main thread. A non-2xx
     * response is closed and turned into an IOException. A successful one returns its open body,
     * which the caller must close, as ResponseBody.string() does.
     */
    public ResponseBody fetchActivity(String clientId, String phone) throws IOException {
        // Signed the way the app signs its other courier pages: the client id with the phone.
        String token = GoimUtils.createToken(clientId, phone);
        OkHttpClient client = new OkHttpClient();
        // The path is appended with no separator, so the selected host must end with a slash.
        String url = HostConfig.getSelectedHost() + "v1/user/activity";
        Request request = new Request.Builder()
                .url(url)
                .header("Content-Type", "gzip")
                .header("User-Agent", System.getProperty("http.agent"))
                .header("client-id", clientId)
                .header("phone", phone)
                .header("token", token)
                .build();

        Logger3.log(url+" request start!!! ");

        Response response = client.newCall(request).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected code " + response);
        }
        return response.body();
    }

    public void requestActivity(final String clientId, final String phone, final DataCallback<AdverResponseEntity> callback) {

        // onStart runs on the caller's thread before the task is queued, so it comes before
        // onSuccess or onFailure.
        callback.onStart();
        AsyncTask<Void, Void, ResponseBody> requestAsync = new AsyncTask<Void, Void, ResponseBody>() {
            @Override
            public ResponseBody doInBackground(Void... voids) {
                try {
                    // With a null id or phone no request is sent and null is returned, so
                    // onPostExecute reports the failure.
                    if(clientId != null && phone != null){
                        return fetchActivity(clientId,phone);
                    }else{
                        Logger3.log("https://api.activity.example/v1/user/activity ERROR : phone or clientId is null ");
                        ApiError2 error = new ApiError2();
                        error.setMessage("获取活动信息失败");
                    }

                } catch (Exception e) {
                    // Any exception from fetchActivity lands here, including the IOException for a
                    // non-2xx status, and falls through to the null return.
                    Logger3.log("https://api.activity.example/v1/user/activity ERROR : Exception>>> "+e.getMessage());
                    ApiError2 error = new ApiError2();
                    error.setMessage("获取活动信息失败");
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public void onPostExecute(ResponseBody rst) {
                try {
                    if (rst == null) {
                        Logger3.log("https://api.activity.example/v1/user/activity ERROR : rst is null");
                        ApiError2 error = new ApiError2();
                        error.setMessage("获取活动信息失败");
                        callback.onFailure(error);
                        return;
                    }
                    // string() reads the whole body and closes it, which releases the response
                    // that fetchActivity left open.
                    String response = rst.string();

                    Logger3.log("https://api.activity.example/v1/user/activity response:\n"+response);
                    JSONObject jsonObj = JSON.parseObject(response);
                    // A null parse result or a missing success key goes to the else branch.
                    // Example: {"success":"0","error":"busy"} fails with the message busy, and
                    // {"success":1,"responsedata":{...}} is parsed into the entity.
                    if (jsonObj != null && jsonObj.containsKey("success")) {
                        // First checks whether the value's string form is "0", then whether it
                        // converts to the integer 0. If neither matches and the conversion doesn't
                        // throw, the response counts as successful.
                        if (jsonObj.containsKey("success") && (jsonObj.getString("success").equals("0") || jsonObj.getInteger
                                ("success") == 0)) {
                            Logger3.log("https://api.activity.example/v1/user/activity ERROR : success-mark is false");
                            ApiError2 error = new ApiError2();
                            error.setMessage(jsonObj.containsKey("error") ? jsonObj.getString("error") : "获取活动信息失败");
                            callback.onFailure(error);
                        } else {
                            if (jsonObj.containsKey("responsedata")) {
                                // This try also covers onSuccess, so an exception thrown by the
                                // callback itself is followed by an onFailure call.
                                try {
                                    AdverResponseEntity adverResponse = JSON.parseObject(jsonObj.getString("responsedata"), AdverResponseEntity.class);
                                    callback.onSuccess(adverResponse);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ApiError2 error = new ApiError2();
                                    error.setMessage("获取活动信息失败");
                                    callback.onFailure(error);
                                }
                            } else {
                                Logger3.log("https://api.activity.example/v1/user/activity ERROR : responsedata null");
                                ApiError2 error = new ApiError2();
                                error.setMessage("获取活动信息失败");
                                callback.onFailure(error);
                            }

                        }
                    } else {
                        if(jsonObj == null){
                            Logger3.log("https://api.activity.example/v1/user/activity ERROR : jsonObj null");
                        }else{
                            Logger3.log("https://api.activity.example/v1/user/activity ERROR : jsonObj.containsKey(success) 》》"+jsonObj.containsKey("success"));
                        }
                        ApiError2 error = new ApiError2();
                        error.setMessage("获取活动信息失败");
                        callback.onFailure(error);
                    }
                } catch (Exception e) {
                    // Catches anything thrown while reading or parsing the body, including the
                    // NullPointerException from a null success value, and reports the fixed
                    // failure message.
                    Logger3.log("https://api.activity.example/v1/user/activity ERROR : Exception>>> "+e.getMessage());
                    ApiError2 error = new ApiError2();
                    error.setMessage("获取活动信息失败");
                    callback.onFailure(error);
                    e.printStackTrace();
                }
            }


        };
        // Per AsyncTask's rules, execute must be called on the main thread.
        requestAsync.execute();


    }


}
